/*
 * Recomposition entry point for AgentScreens.agentDetailScreen. The constructor captures sixteen
 * screen arguments and two changed flag words; invoke casts its first argument to Composer, checks
 * that the second is a non-null Integer, recomputes both flag words and calls the screen with the
 * same arguments in the same order.
 */
package app.ui2;

import app.chat.ChatUiState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

/**
 * Holds every argument of AgentScreens.agentDetailScreen, so invoke can call the screen again with the
 * same values and the composer it is given.
 */
public final class ScrollableContentLambda implements Function2 {
    public final ChatUiState uiState;
    public final Function0 onBack;
    public final Function2 content;
    public final Function2 header;
    public final Function1 onSelect;
    public final Function5 onSuspend;
    public final Function1 onDelete;
    public final Function1 onEdit;
    public final Function0 onDismiss;
    public final String title;
    public final Function1 onOpen;
    public final boolean enabled;
    public final String label;
    public final boolean visible;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final int changedFlags;
    public final int changedFlags2;

    /**
     * Parameter order follows agentDetailScreen; many neighbours share a type, such as the
     * Function1 callbacks, so swapping two of them still compiles but passes the wrong callback.
     */
    public ScrollableContentLambda(
        ChatUiState uiState, Function0 onBack, Function2 content, Function2 header, Function1 onSelect, Function5 onSuspend,
        Function1 onDelete, Function1 onEdit, Function0 onDismiss, String title, Function1 onOpen, boolean enabled,
        String label, boolean visible, Function1 onClick, Function1 onLongClick, int changedFlags, int changedFlags2) {
        this.uiState = uiState;
        this.onBack = onBack;
        this.content = content;
        this.header = header;
        this.onSelect = onSelect;
        this.onSuspend = onSuspend;
        this.onDelete = onDelete;
        this.onEdit = onEdit;
        this.onDismiss = onDismiss;
        this.title = title;
        this.onOpen = onOpen;
        this.enabled = enabled;
        this.label = label;
        this.visible = visible;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on only in the first flag word. The second word is passed to updateChangedFlags
        // without any OR.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Example: changedFlags 4 goes in as 5, while changedFlags2 4 goes in as 4.
        int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        AgentScreens.agentDetailScreen(this.uiState, this.onBack, this.content, this.header, this.onSelect, this.onSuspend,
            this.onDelete, this.onEdit, this.onDismiss, this.title, this.onOpen, this.enabled, this.label,
            this.visible, this.onClick, this.onLongClick, composer, changed, changed2);
        return Unit.INSTANCE;
    }
}

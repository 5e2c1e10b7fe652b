/*
 * Holds every argument of AgentScreens.ChatScreen and replays the call on invoke with the given
 * Composer. Each of the three flag words goes through updateChangedFlags before the call, but only
 * the first gets bit 0 forced on. Nothing else is computed: the captured fields reach ChatScreen
 * in constructor order, with the Composer placed before the three flags.
 */
package app.ui2;

import java.util.List;
import app.chat.ChatUiState;
import app.chat.UpdateState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScreenContent2 implements Function2 {
    public final ChatUiState screenState;
    public final Function1 titleSlot;
    public final Function0 leadingSlot;
    public final Function0 trailingSlot;
    public final Function2 topContent;
    public final Function2 bottomContent;
    public final boolean enabled;
    public final UpdateState layoutParams;
    public final int columnCount;
    public final Function0 onRetry;
    public final Function1 onItemClick;
    public final Function2 onSelect;
    public final Function3 onRefresh;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final Function0 onEdit;
    public final List itemList;
    public final Function1 iconSlot;
    public final Function2 labelSlot;
    public final Function1 helperSlot;
    public final Function1 errorSlot;
    public final Function2 footerSlot;
    public final Function2 actionSlot;
    public final Function0 onLongPress;
    public final Function0 onDoubleTap;
    public final String title;
    public final GrokSidebarActions layoutSpec;
    public final int flagsA;
    public final int flagsB;
    public final int flagsC;

    /**
     * Only stores its arguments; there are no checks, so a null slot or callback reaches
     * ChatScreen unchanged.
     */
    public ScreenContent2(ChatUiState screenState, Function1 titleSlot, Function0 leadingSlot, Function0 trailingSlot, Function2 topContent, Function2 bottomContent, boolean enabled, UpdateState layoutParams, int columnCount, Function0 onRetry, Function1 onItemClick, Function2 onSelect, Function3 onRefresh, Function0 onDismiss, Function0 onConfirm, Function0 onCancel, Function0 onEdit, List itemList, Function1 iconSlot, Function2 labelSlot, Function1 helperSlot, Function1 errorSlot, Function2 footerSlot, Function2 actionSlot, Function0 onLongPress, Function0 onDoubleTap, String title, GrokSidebarActions layoutSpec, int flagsA, int flagsB, int flagsC) {
        this.screenState = screenState;
        this.titleSlot = titleSlot;
        this.leadingSlot = leadingSlot;
        this.trailingSlot = trailingSlot;
        this.topContent = topContent;
        this.bottomContent = bottomContent;
        this.enabled = enabled;
        this.layoutParams = layoutParams;
        this.columnCount = columnCount;
        this.onRetry = onRetry;
        this.onItemClick = onItemClick;
        this.onSelect = onSelect;
        this.onRefresh = onRefresh;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onEdit = onEdit;
        this.itemList = itemList;
        this.iconSlot = iconSlot;
        this.labelSlot = labelSlot;
        this.helperSlot = helperSlot;
        this.errorSlot = errorSlot;
        this.footerSlot = footerSlot;
        this.actionSlot = actionSlot;
        this.onLongPress = onLongPress;
        this.onDoubleTap = onDoubleTap;
        this.title = title;
        this.layoutSpec = layoutSpec;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.flagsC = flagsC;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The integer second argument is only checked by getClass, which throws on null; its value
        // is not used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only flagsA gets bit 0 forced on before updateChangedFlags. flagsB and flagsC pass through unchanged.
        // For example, flagsA 0 becomes 1 while flagsB 0 stays 0.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1);
        int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flagsB);
        int iUpdateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.flagsC);
        GrokSidebarActions grokSidebarActions = this.layoutSpec;
        // The argument order must match ChatScreen's parameters. onRetry, onDismiss, onConfirm,
        // onCancel, onEdit, onLongPress and onDoubleTap are all Function0, so swapping two of them
        // would still compile and wire the wrong action.
        AgentScreens.ChatScreen(this.screenState, this.titleSlot, this.leadingSlot, this.trailingSlot, this.topContent, this.bottomContent, this.enabled, this.layoutParams, this.columnCount, this.onRetry, this.onItemClick, this.onSelect, this.onRefresh, this.onDismiss, this.onConfirm, this.onCancel, this.onEdit, this.itemList, this.iconSlot, this.labelSlot, this.helperSlot, this.errorSlot, this.footerSlot, this.actionSlot, this.onLongPress, this.onDoubleTap, this.title, grokSidebarActions, composer, iUpdateChangedFlags, iUpdateChangedFlags2, iUpdateChangedFlags3);
        return Unit.INSTANCE;
    }
}

/*
 * Restart lambda that replays one AgentScreens.renderPinnedItem call with the arguments captured
 * at construction when Compose invokes it with a Composer; the incoming int is unboxed but unused.
 */
package app.ui2;

import app.chat.ChatUiState;
import app.model.AgentSummary;
import app.model.ConversationGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ToolbarLambda implements Function2 {
    public final boolean enabled;
    public final boolean expanded;
    public final int flags;
    public final AgentSummary icon;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final ConversationGroup style;
    public final String title;
    public final ChatUiState colors;
    public final boolean visible;

    /**
     * Constructor parameters come in renderPinnedItem's argument order, and i, the caller's
     * original change mask, is stored in flags.
     */
    public ToolbarLambda(String str, AgentSummary agentSummary, ConversationGroup conversationGroup, ChatUiState chatUiState, boolean z, boolean z2, boolean z3, Function0 function0, Function0 function02, int i) {
        this.title = str;
        this.icon = agentSummary;
        this.style = conversationGroup;
        this.colors = chatUiState;
        this.enabled = z;
        this.visible = z2;
        this.expanded = z3;
        this.onClick = function0;
        this.onLongClick = function02;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Setting bit 0 forces the replay, so renderPinnedItem runs its body instead of skipping
        // even when every argument compares equal.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        AgentScreens.renderPinnedItem(this.title, this.icon, this.style, this.colors, this.enabled, this.visible, this.expanded, this.onClick, this.onLongClick, composer, changedFlags);
        return Unit.INSTANCE;
    }
}

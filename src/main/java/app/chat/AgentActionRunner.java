package app.chat;

import com.zallanor.edaclaw.android.MainActivity;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument action chosen by variant. 0 hides the dialog, 1 drops the cached conversations and
 * reopens the current one, 2 selects the current agent, 3 starts a new conversation with it, and
 * any other value sets the flag and opens the create sheet.
 */
public final class AgentActionRunner implements Function0 {
    public final int variant;
    public final MainActivity activity;
    public final MutableState state;

    public AgentActionRunner(MainActivity mainActivity, MutableState state, int variant) {
        this.variant = variant;
        this.activity = mainActivity;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        // This one field holds a Boolean for variant 0 and the default case, but a ChatUiState for
        // variants 1 to 3. The wrong kind fails with ClassCastException.
        MutableState mutableState = this.state;
        switch (this.variant) {
            case 0:
                {
                    mutableState.setValue(Boolean.FALSE);
                    mainActivity.getViewModel().dismissDialog();
                    return unit;
                }
            case 1:
                {
                    mainActivity.getViewModel().controller.clearCaches();
                    String groupId = ((ChatUiState) mutableState.getValue()).currentGroupId;
                    String target;
                    // Group conversations are addressed as "group:<id>", otherwise the current agent is used.
                    if (groupId != null) {
                        // For example, groupId "g1" gives target "group:g1".
                        target = "group:".concat(groupId);
                        if (target == null) {
                            target = ((ChatUiState) mutableState.getValue()).currentAgentId;
                        }
                    } else {
                        target = ((ChatUiState) mutableState.getValue()).currentAgentId;
                    }
                    // With neither a group nor a current agent, nothing is reopened.
                    if (target != null) {
                        mainActivity.getViewModel().switchConversation(target);
                    }
                    return unit;
                }
            case 2:
                {
                    String str3 = ((ChatUiState) mutableState.getValue()).currentAgentId;
                    if (str3 != null) {
                        MainActivity.selectAgent(mainActivity, str3);
                    }
                    return unit;
                }
            case 3:
                {
                    String str4 = ((ChatUiState) mutableState.getValue()).currentAgentId;
                    if (str4 != null) {
                        mainActivity.getViewModel().startChatWithAgent(str4);
                    }
                    return unit;
                }
            default:
                {
                    // The main bot intro's 创建主 Bot: the create sheet opens, and what is picked there becomes the main bot
                    // (ComputerTabHandler 1 reads the flag).
                    mutableState.setValue(Boolean.TRUE);
                    mainActivity.getViewModel().openCreateAgent();
                    return unit;
                }
        }
    }
}

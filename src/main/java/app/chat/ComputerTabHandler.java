/*
 * One-argument UI callbacks on the activity's view model, with kind choosing which one runs. The
 * shared MutableState must hold a Boolean for kinds 0 and 1 and a ChatUiState for the rest, or the
 * casts fail. Kinds 0, 1, 3 and the default return Unit. Kind 2 returns a message string, the
 * group send result, or null.
 */
package app.chat;

import com.zallanor.edaclaw.android.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;

public final class ComputerTabHandler implements Function1 {
    public final int kind;
    public final MainActivity activity;
    public final MutableState state;

    /**
     * Both constructors set the same fields and differ only in parameter order.
     */
    public ComputerTabHandler(MutableState state, MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.state = state;
        this.activity = mainActivity;
    }

    public ComputerTabHandler(MainActivity mainActivity, MutableState state, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        MainActivity mainActivity = this.activity;
        MutableState state = this.state;
        switch (this.kind) {
            case 0:
                String voiceId = (String) obj;
                Intrinsics.checkNotNullParameter(voiceId, "it");
                mainActivity.getViewModel().switchVoice(voiceId);
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                String id = (String) obj;
                Intrinsics.checkNotNullParameter(id, "id");
                // The flag must be read before it is reset to false, or the branch would always
                // open the agent chat. True starts a bot session for id instead.
                boolean startBot = ((Boolean) state.getValue()).booleanValue();
                state.setValue(Boolean.FALSE);
                mainActivity.getViewModel().dismissDialog();
                if (startBot) {
                    mainActivity.getViewModel().controller.startBotSession(id);
                } else {
                    mainActivity.getViewModel().openAgentChat(id);
                }
                return Unit.INSTANCE;
            case 2:
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "text");
                // An open group takes priority: the text goes to sendGroupMessage and that call's
                // result is returned.
                if (((ChatUiState) state.getValue()).inGroup()) {
                    return mainActivity.getViewModel().controller.sendGroupMessage(text);
                }
                if (((ChatUiState) state.getValue()).hasExchangePeer()) {
                    // With an exchange peer set, the text is refused with a "collaboration record
                    // is read-only" message.
                    return "协作记录是只读的";
                }
                String agentId = ((ChatUiState) state.getValue()).currentAgentId;
                if (agentId != null) {
                    // The text is stored in the agent's composer before send, so send picks it up.
                    // With no current agent nothing happens, and null is returned either way.
                    mainActivity.getViewModel().composer.setText(agentId, text);
                    mainActivity.getViewModel().composer.send(agentId);
                }
                return null;
            case 3:
                boolean enabled = ((Boolean) obj).booleanValue();
                String groupId = ((ChatUiState) state.getValue()).currentGroupId;
                // With no group open, the toggle is ignored.
                if (groupId != null) {
                    mainActivity.getViewModel().setGroupSetting(groupId, enabled);
                }
                return Unit.INSTANCE;
            default:
                boolean routineEnabled = ((Boolean) obj).booleanValue();
                String currentAgentId = ((ChatUiState) state.getValue()).currentAgentId;
                // With no agent open, the routine toggle is ignored.
                if (currentAgentId != null) {
                    mainActivity.getViewModel().controller.ensureAgentRoutine(currentAgentId, routineEnabled);
                }
                return Unit.INSTANCE;
        }
    }
}

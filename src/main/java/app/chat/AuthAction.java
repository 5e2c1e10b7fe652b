/*
 * Wraps one of two view-model actions as a no-argument function. Kind 0 shows the login screen
 * with a session-expired message. Kind 1 deletes the current group and, when that returns null,
 * moves the app state to the LIST screen. invoke always returns Unit.
 */
package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class AuthAction extends AdaptedFunctionReference implements Function0 {
    public final int kind;

    /**
     * Always builds kind 0; the receiver must be a ChatViewModel or the cast in invoke fails.
     */
    public AuthAction(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = 0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((ChatViewModel) this.receiver).showLogin("登录已失效，请重新登录");
                break;
            default:
                ChatViewModel chatViewModel = (ChatViewModel) this.receiver;
                ChatController chatController = chatViewModel.controller;
                // Back to the list once the current group has been deleted.
                if (chatController.deleteGroup(((ChatUiState) chatController.stateHolder.getValue()).currentGroupId) == null) {
                    MutableStateFlow stateHolder = chatViewModel.state;
                    stateHolder.setValue(AppState.copy((AppState) stateHolder.getValue(), Screen.LIST, null, null, 0.0f, false, null, false, false, null, false, false, false, false, false, 0, false, null, false, null, null, null, false, null, false, null, false, 134217726));
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds kind 1, a function reference to deleteGroup bound to the given view model.
     */
    public AuthAction(ChatViewModel chatViewModel) {
        super(0, chatViewModel, ChatViewModel.class, "deleteGroup", "deleteGroup()Ljava/lang/String;", 8);
        this.kind = 1;
    }
}

/*
 * Adapts two five-argument operations to one Function5. The agent update returns the controller's
 * String result. The registration submit checks the invite code against the registration state
 * before launching registration, and returns Unit. Registration state lives in the view model's
 * uiState flow. Each outcome replaces it with a copied AppState whose register part differs, and
 * the launch happens only in the accepted case.
 */
package app.chat;

import java.util.List;

import app.model.AgentUtils;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function5;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Callable reference that picks its target by kind. Kind 0 forwards five arguments to
 * ChatController.updateAgent; any other kind runs the registration submit on the ChatViewModel
 * held in the inherited field receiver.
 */
public final class UpdateAgentRef extends FunctionReferenceImpl implements Function5 {
    /**
     * Set once per reference at construction; ComposeLambda's agent detail wiring passes 0.
     */
    public final int kind;

    public UpdateAgentRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3, Object o4) {
        switch (kind) {
            case 0: {
                String s = (String) o;
                String s2 = (String) o1;
                String s3 = (String) o2;
                String s4 = (String) o3;
                List list = (List) o4;
                // Each argument is null-checked before the call, so a null from the UI throws here
                // instead of reaching updateAgent.
                Intrinsics.checkNotNullParameter(s, "p0");
                Intrinsics.checkNotNullParameter(s2, "p1");
                Intrinsics.checkNotNullParameter(s3, "p2");
                Intrinsics.checkNotNullParameter(s4, "p3");
                Intrinsics.checkNotNullParameter(list, "p4");
                return ((ChatController) this.receiver).updateAgent(s, s2, s3, s4, list);
            }
            default: {
                String s = (String) o;
                String s2 = (String) o1;
                String s3 = (String) o2;
                String s4 = (String) o3;
                // Raw invite input from the form; only the code that extractInviteCode derives
                // from it is compared and sent.
                String inviteInput = (String) o4;
                Intrinsics.checkNotNullParameter(s, "p0");
                Intrinsics.checkNotNullParameter(s2, "p1");
                Intrinsics.checkNotNullParameter(s3, "p2");
                Intrinsics.checkNotNullParameter(s4, "p3");
                Intrinsics.checkNotNullParameter(inviteInput, "p4");
                ChatViewModel viewModel = (ChatViewModel) this.receiver;
                MutableStateFlow state = viewModel.uiState;
                RegisterUi registration = ((AppState) state.getValue()).register;
                // Submission is ignored unless the form is open, not busy and without a success
                // result, so repeated taps while a request runs do nothing.
                if (registration.open && !registration.busy && registration.success == null) {
                    String code = AgentUtils.extractInviteCode(inviteInput);
                    boolean blank = StringsKt.isBlank(code);
                    String verifiedCode = registration.inviteToken;
                    // For example, with verified token A, a typed code B fails here, a typed A
                    // passes on to the launch, and a blank code skips this check.
                    if (!blank && !code.equals(verifiedCode)) {
                        // an entered code must match the one already verified
                        state.setValue(
                                AppState.copy((AppState) state.getValue(), null, null, null, 0.0F, false, null, false, false, null,
                                        false, false, false, false, false, 0, false, null, false, null,
                                        RegisterUi.copy(registration, false, "\u8bf7\u5148\u6838\u9a8c\u516c\u53f8\u9080\u8bf7\u7801", null, null,
                                                null, false, null, 251), null, false, null, false, null, false, 133693439));
                    } else if (StringsKt.isBlank(code) && registration.options.inviteRequired) {
                        // Reached only for a blank code while an invite is required; a blank code
                        // with that option off falls through to registration.
                        state.setValue(
                                AppState.copy((AppState) state.getValue(), null, null, null, 0.0F, false, null, false, false, null,
                                        false, false, false, false, false, 0, false, null, false, null,
                                        RegisterUi.copy(registration, false, "\u8bf7\u586b\u5199\u9080\u8bf7\u7801\u6216\u9080\u8bf7\u94fe\u63a5",
                                                null, null, null, false, null, 251), null, false, null, false, null, false,
                                        133693439));
                    } else {
                        // Any non-blank code that gets here equals verifiedCode, so the verified
                        // token is sent; a blank code sends an empty string.
                        String inviteCode = StringsKt.isBlank(code) ? "" : verifiedCode;
                        // The register part is replaced with true and no message, where the error
                        // branches pass false and a message. The pre-submit registration snapshot,
                        // the four fields and inviteCode then go to RegisterResultHandler.
                        state.setValue(
                                AppState.copy((AppState) state.getValue(), null, null, null, 0.0F, false, null, false, false, null,
                                        false, false, false, false, false, 0, false, null, false, null,
                                        RegisterUi.copy(registration, true, null, null, null, null, false, null, 249), null, false, null, false,
                                        null, false, 133693439));
                        // The task starts only after the state copy above, so the new registration
                        // state is in place before RegisterResultHandler runs.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                new RegisterResultHandler(viewModel, s, s2, s3, s4, inviteCode, registration));
                    }
                }
                // Every path, including submissions that were ignored or rejected, returns Unit.
                return Unit.INSTANCE;
            }
        }
    }
}

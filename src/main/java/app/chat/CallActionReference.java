package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound no-argument references to the call controls of ChatViewModel, picked by caseIndex: 4 is
 * toggleCallMute and any other value hangupCall.
 */
public final class CallActionReference extends FunctionReferenceImpl implements Function0 {
    public final int caseIndex;

    public CallActionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseIndex) {
        super(arity, receiver, owner, name, signature, flags);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        ChatViewModel viewModel = (ChatViewModel) this.receiver;
        switch (this.caseIndex) {
            case 4:
                viewModel.toggleCallMute();
                break;
            default:
                viewModel.hangupCall();
                break;
        }
        return Unit.INSTANCE;
    }
}

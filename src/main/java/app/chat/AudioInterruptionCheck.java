package app.chat;

import L2.CoroutineScope;
import app.model.Session2;
import m2.ResultKt;
import m2.Unit;
import q2.Continuation;
import s2.SuspendLambda;
import z2.Function2;

/**
 * One-shot check tied to a single call. It sets the status label only when that call is still the
 * current, active session.
 */
public final class AudioInterruptionCheck extends SuspendLambda implements Function2 {
    public final ChatController viewModel;

    public final String callId;

    public AudioInterruptionCheck(ChatController viewModel, String callId, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.callId = callId;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // h ignores the scope argument and runs a fresh copy built by k straight away.
        AudioInterruptionCheck audioInterruptionCheck = (AudioInterruptionCheck) k((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.a;
        audioInterruptionCheck.m(unit);
        return unit;
    }

    @Override
    public final Continuation k(Object obj, Continuation continuation) {
        ChatController viewModel = this.viewModel;
        return new AudioInterruptionCheck(viewModel, this.callId, continuation);
    }

    @Override
    public final Object m(Object obj) {
        ResultKt.e(obj);
        ChatController controller = this.viewModel;
        // Matching callId keeps a late check from an earlier call from labelling a newer one.
        if (A2.Intrinsics.a(((Session2) controller.chatState.getValue()).callId, this.callId) && ((Session2) controller.chatState.getValue()).isActive()) {
            controller.setStatusLabel("通话被系统音频打断，请重新拨打");
        }
        return Unit.a;
    }
}

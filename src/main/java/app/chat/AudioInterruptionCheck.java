/*
 * A coroutine body that sets a fixed status label on the chat controller, but only when the
 * session in chatState still has the callId this check was created with and is still active. A
 * check that runs after that call has ended, or after another call has replaced it, therefore
 * leaves the label as it is.
 */
package app.chat;

import kotlinx.coroutines.CoroutineScope;
import app.model.Session2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class AudioInterruptionCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatController viewModel;

    public final String callId;

    public AudioInterruptionCheck(ChatController viewModel, String callId, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.callId = callId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create builds a fresh instance for the given continuation, then the body runs once and
        // Unit is returned whatever the body yields.
        AudioInterruptionCheck audioInterruptionCheck = (AudioInterruptionCheck) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        audioInterruptionCheck.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ChatController viewModel = this.viewModel;
        return new AudioInterruptionCheck(viewModel, this.callId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ChatController controller = this.viewModel;
        // Intrinsics.areEqual treats two nulls as equal, so both callIds being null counts as a
        // match; isActive must also be true before the label is set.
        if (Intrinsics.areEqual(((Session2) controller.chatState.getValue()).callId, this.callId) && ((Session2) controller.chatState.getValue()).isActive()) {
            controller.setStatusLabel("通话被系统音频打断，请重新拨打");
        }
        return Unit.INSTANCE;
    }
}

/*
 * Suspend lambda that sets a fixed status label once a call has failed. It keeps the id of the
 * call it was created for and acts only if that call is still the current one and still active.
 * Each invoke builds a fresh copy and runs it straight away.
 */
package app.chat;

import app.model.Session2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CallEndCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatController controller;
    public final String callId;

    public CallEndCoroutine(ChatController chatController, String callId, Continuation continuation) {
        super(2, continuation);
        this.controller = chatController;
        this.callId = callId;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CallEndCoroutine coroutine = (CallEndCoroutine) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The lambda never suspends, so the result of invokeSuspend is discarded and Unit is
        // returned directly.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CallEndCoroutine(this.controller, this.callId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ChatController chatController = this.controller;
        // Only end the call if it is still the same active call.
        if (Intrinsics.areEqual(((Session2) chatController.chatState.getValue()).callId, this.callId) && ((Session2) chatController.chatState.getValue()).isActive()) {
            chatController.setStatusLabel("\u9ea6\u514b\u98ce\u6216\u626c\u58f0\u5668\u5f02\u5e38\uff0c\u901a\u8bdd\u5df2\u7ed3\u675f");
        }
        return Unit.INSTANCE;
    }
}

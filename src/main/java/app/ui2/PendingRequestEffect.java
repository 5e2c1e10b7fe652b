/*
 * A one-shot coroutine body. When the pending flag is set and keepVisible is false, it clears the
 * flag and, unless a message is present, completes the request through the edit state. invoke
 * makes a fresh copy through create and runs invokeSuspend with Unit; the body has no suspension
 * point, so it finishes in a single pass.
 */
package app.ui2;

import app.model.AgentSummary;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

public final class PendingRequestEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean keepVisible;
    public final String message;
    public final AgentEditState controller;
    public final AgentSummary request;
    public final MutableState pending;

    public PendingRequestEffect(boolean keepVisible, String str, AgentEditState agentEditState, AgentSummary agentSummary, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.keepVisible = keepVisible;
        this.message = str;
        this.controller = agentEditState;
        this.request = agentSummary;
        this.pending = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PendingRequestEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AgentSummary agentSummary = this.request;
        MutableState mutableState = this.pending;
        // The copy carries all five captured values; the scope argument to create is not used.
        return new PendingRequestEffect(this.keepVisible, this.message, this.controller, agentSummary, mutableState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutableState mutableState = this.pending;
        // pending is read when the body runs, not when the instance was created. With keepVisible
        // true, or pending already false, nothing changes.
        if (((Boolean) mutableState.getValue()).booleanValue() && !this.keepVisible) {
            mutableState.setValue(Boolean.FALSE);
            // The flag is cleared first, and complete(request) follows only when message is null.
            if (this.message == null) {
                this.controller.complete(this.request);
            }
        }
        return Unit.INSTANCE;
    }
}

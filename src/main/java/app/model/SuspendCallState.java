/*
 * Coroutine continuation for ApiClient.updateDesktopAccount. When resumed, it stores the incoming
 * result and re-enters that method with itself as the continuation, passing on the suspended
 * marker unchanged.
 */
package app.model;

import app.ui2.ComposeJava;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Result;

public final class SuspendCallState extends ContinuationImpl {
    public final ApiClient owner;
    public Object result;
    public int label;

    public SuspendCallState(ApiClient authApi, ContinuationImpl continuation) {
        super(continuation);
        this.owner = authApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this continuation as being resumed. The called
        // function's state machine checks that bit to continue from its saved label instead of
        // starting over.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.updateDesktopAccount(null, null, null, null, null, null, false, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return ComposeJava.boxResult(outcome, null);
    }
}

/*
 * Suspension frame for ApiClient.changePassword: invokeSuspend stores the resume value, sets the
 * sign bit of label and calls changePassword again with null arguments and this frame. A suspended
 * marker is returned unchanged; anything else goes through ComposeJava.boxResult with the Failure
 * exception, or null.
 */
package app.model;

import app.ui2.ComposeJava;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExchangeContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ApiClient api;

    public ExchangeContinuation(ApiClient auth, ContinuationImpl continuation) {
        super(continuation);
        this.api = auth;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object changePassword = this.api.changePassword(null, null, null, this);
        return changePassword == CoroutineSingletons.COROUTINE_SUSPENDED ? changePassword : ComposeJava.boxResult(changePassword, changePassword instanceof Result.Failure ? ((Result.Failure) changePassword).exception : null);
    }
}

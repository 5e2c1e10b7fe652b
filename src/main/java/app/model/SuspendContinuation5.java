/*
 * Continuation that resumes EdaClient.execute after a suspension. It stores the resumed value,
 * sets the sign bit of label to mark re-entry and calls execute again with itself. The suspension
 * marker is passed straight through, and any other result is boxed.
 */
package app.model;

import app.ui2.ComposeJava;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation5 extends ContinuationImpl {
    public Object result;
    public int label;
    public final EdaClient owner;

    public SuspendContinuation5(EdaClient edaClient, ContinuationImpl continuation) {
        super(continuation);
        this.owner = edaClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objExecute = this.owner.execute(null, this);
        return objExecute == CoroutineSingletons.COROUTINE_SUSPENDED ? objExecute : ComposeJava.boxResult(objExecute, null);
    }
}

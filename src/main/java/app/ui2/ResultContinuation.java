/*
 * Resume frame for SuspendTarget.execute. It stores the resumed result and sets the sign bit of
 * label, the usual Kotlin marker of a resumption, then re-enters execute with a null first
 * argument.
 */
package app.ui2;

import app.ui.SuspendTarget;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendTarget body;

    public ResultContinuation(SuspendTarget suspendTarget, Continuation continuation) {
        super(continuation);
        this.body = suspendTarget;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.body.execute(null, this);
    }
}

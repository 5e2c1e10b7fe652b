/*
 * Holds the suspended state of AttachmentLinkResolver.pollWithDelay: three longs, a resolver, a
 * callback, the resume label and the value it resumes with.
 */
package app.model;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class WorkerContinuation extends ContinuationImpl {
    public long J$0;
    public long J$1;
    public long J$2;
    public AttachmentLinkResolver L$0;
    public Function2 L$1;
    public int label;
    public Object result;
    public final AttachmentLinkResolver this$0;

    public WorkerContinuation(AttachmentLinkResolver AttachmentLinkResolver, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = AttachmentLinkResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label flags a resumption before pollWithDelay is re-entered with
        // this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.pollWithDelay(null, 0L, null, this);
    }
}

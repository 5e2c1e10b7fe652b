/*
 * Keeps the paused state of AttachmentService.handleEvent as a coroutine continuation: when
 * resumed, invokeSuspend stores the incoming value in result and calls handleEvent again with this
 * same object.
 */
package app.model;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AttachmentService$handleEvent$1 extends ContinuationImpl {
    public AttachmentService L$0;
    public int label;
    public Object result;
    public final AttachmentService this$0;

    public AttachmentService$handleEvent$1(AttachmentService attachmentService, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = attachmentService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing with Integer.MIN_VALUE sets only the sign bit and leaves the other bits of label
        // as they were.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleEvent(this);
    }
}

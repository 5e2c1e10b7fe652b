/*
 * Resumable state for a suspended AttachmentLinkResolver.requestLink call. On resume it stores the
 * result, marks the resume in state and calls requestLink again with itself, returning whatever
 * that call returns.
 */
package app.model;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation4 extends ContinuationImpl {

    public final AttachmentLinkResolver function;
    /**
     * result holds the value delivered on resume for requestLink to read.
     */
    public Object result;
    public int state;
    public AttachmentLinkResolver caller;

    public SuspendContinuation4(AttachmentLinkResolver function, ContinuationImpl completion) {
        super(completion);
        this.function = function;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the resume so the suspend function continues from its saved state.
        this.state |= Integer.MIN_VALUE;
        return this.function.requestLink(this);
    }
}

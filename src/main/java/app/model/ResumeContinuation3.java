/*
 * Continuation object for a suspended AttachmentUploader.uploadAttachment call. When resumed, it
 * stores the incoming result, sets the sign bit of label, and calls uploadAttachment again with
 * placeholder arguments and itself as the continuation.
 */
package app.model;

import app.ui2.ComposeJava;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final AttachmentUploader owner;

    public ResumeContinuation3(AttachmentUploader attachmentUploader, ContinuationImpl continuation) {
        super(continuation);
        this.owner = attachmentUploader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering. uploadAttachment receives this object,
        // and with it result and label.
        this.label |= Integer.MIN_VALUE;
        // Only the continuation argument carries state here. The other arguments are passed as
        // null or 0.
        Object objUploadAttachment = this.owner.uploadAttachment(null, null, null, 0L, null, this);
        // A suspended marker is returned unchanged. Any other result is wrapped in Result.
        return objUploadAttachment == CoroutineSingletons.COROUTINE_SUSPENDED ? objUploadAttachment : ComposeJava.boxResult(objUploadAttachment, null);
    }
}

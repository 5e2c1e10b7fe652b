/*
 * Holds the suspended state of AttachmentOpener.downloadAndVerify. On resume it stores the
 * delivered result, sets the sign bit of label and re-enters that method with null arguments and
 * itself as the continuation.
 */
package app.chat;

import app.model.ChatAttachment;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation3 extends ContinuationImpl {
    public int label;
    public final AttachmentOpener owner;
    public AttachmentOpener step;
    public ChatAttachment config;
    public Object result;

    public OwnerContinuation3(AttachmentOpener attachmentOpener, ContinuationImpl continuation) {
        super(continuation);
        this.owner = attachmentOpener;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.downloadAndVerify(null, null, this);
    }
}

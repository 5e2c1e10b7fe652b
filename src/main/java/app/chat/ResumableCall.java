/*
 * Holds the suspended state of AttachmentOpener.isAttachmentAvailable between resumptions. On
 * resume it stores the delivered value in result, flags resumeState and calls
 * isAttachmentAvailable again with a null first argument and itself as the continuation.
 */
package app.chat;

import app.model.ChatAttachment;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableCall extends ContinuationImpl {
    public AttachmentOpener sourceCall;
    public ChatAttachment stateHolder;
    public final AttachmentOpener opener;
    public String label;
    public Object result;
    public int resumeState;

    public ResumableCall(AttachmentOpener attachmentOpener, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.opener = attachmentOpener;
    }

    @Override
    public final Object invokeSuspend(Object resultValue) {
        this.result = resultValue;
        // Sets only the sign bit and leaves the low bits as they were: a state of 1 becomes
        // -2147483647.
        this.resumeState |= Integer.MIN_VALUE;
        return this.opener.isAttachmentAvailable(null, this);
    }
}

package app.chat;

import app.model.ChatAttachment;

/**
 * These fields keep values across repeated entries into isAttachmentAvailable.
 */
public final class ResumableCall extends s2.c_2 {
    public AttachmentOpener sourceCall;
    public ChatAttachment stateHolder;
    public final AttachmentOpener opener;
    public String label;
    public Object result;
    public int resumeState;

    public ResumableCall(AttachmentOpener attachmentOpener, s2.c_2 continuationImpl) {
        super(continuationImpl);
        this.opener = attachmentOpener;
    }

    @Override
    public final Object m(Object resultValue) {
        this.result = resultValue;
        // Sets the sign bit and keeps the low bits. For example, 1 becomes -2147483647.
        this.resumeState |= Integer.MIN_VALUE;
        return this.opener.isAttachmentAvailable(null, this);
    }
}

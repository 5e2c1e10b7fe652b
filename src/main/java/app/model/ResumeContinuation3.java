package app.model;

public final class ResumeContinuation3 extends s2.c_2 {
    public Object result;
    public int label;
    public final AttachmentUploader owner;

    public ResumeContinuation3(AttachmentUploader attachmentUploader, s2.c_2 continuation) {
        super(continuation);
        this.owner = attachmentUploader;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // Stores the result and sets the top bit of label, then calls back into uploadAttachment
        // with this object as its last argument.
        this.label |= Integer.MIN_VALUE;
        Object objUploadAttachment = this.owner.uploadAttachment(null, null, null, 0L, null, this);
        // A suspended marker is returned unchanged. Any other result is wrapped in m2.m_2.
        return objUploadAttachment == r2.a_2.COROUTINE_SUSPENDED ? objUploadAttachment : new m2.m_2(objUploadAttachment);
    }
}

package app.model;

import app.ui2.AttachmentDownloader;

/**
 * Holds the suspended state of AttachmentDownloader.download. The L$ fields carry values across a
 * suspension.
 */
public final class SuspendContinuation extends s2.c_2 {
    public AttachmentDownloader L$0;
    public Object L$1;
    public String L$2;
    public z2.c_2 L$3;
    public T2.a_2 function;
    public Object result;
    public int label;
    public final AttachmentDownloader owner;

    public SuspendContinuation(AttachmentDownloader attachmentDownloader, s2.c_2 continuation) {
        super(continuation);
        this.owner = attachmentDownloader;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resumed call. download is re-entered with
        // null arguments, so anything it needs must already be in the fields above.
        this.label |= Integer.MIN_VALUE;
        return this.owner.download(null, null, null, this);
    }
}

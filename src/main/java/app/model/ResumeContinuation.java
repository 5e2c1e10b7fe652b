/*
 * Continuation frame for AttachmentClient.transcodeRequest, holding the value delivered on resume
 * plus the saved stage and flow fields for the outer client.
 */
package app.model;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import okhttp3.HttpUrl;

// Continuation that re-enters AttachmentClient.transcodeRequest when resumed.
public final class ResumeContinuation extends ContinuationImpl {

    public Object result;
    public AttachmentClient stage;
    public HttpUrl flow;

    public int resumeFlags;
    public final AttachmentClient outer;

    public ResumeContinuation(AttachmentClient attachmentClient, ContinuationImpl continuation) {
        super(continuation);
        this.outer = attachmentClient;
    }

    public final Object invokeSuspend(Object obj) {
        Object transcodeRequest;
        this.result = obj;
        // The OR sets only the sign bit and keeps the low bits; for example, resumeFlags 2 becomes
        // 0x80000002.
        this.resumeFlags |= Integer.MIN_VALUE;
        transcodeRequest = this.outer.transcodeRequest(null, null, false, this);
        return transcodeRequest;
    }
}

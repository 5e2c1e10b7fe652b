/*
 * Suspension frame for UploadApi.uploadChunk: invokeSuspend stores the resumed value in result,
 * sets the sign bit of flags, and calls uploadChunk again with null and zero arguments plus
 * itself, so uploadChunk can pick up its saved state from this object.
 */
package app.model;

import java.io.UnsupportedEncodingException;
import upload.UploadApi;

public final class SuspendContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public UploadApi pending;
    public Object result;
    public int flags;
    public final UploadApi this$0;

    public SuspendContinuation2(UploadApi uploadApi, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = uploadApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.this$0.uploadChunk(null, 0, null, null, this);
    }
}

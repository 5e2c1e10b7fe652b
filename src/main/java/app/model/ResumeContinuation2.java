/*
 * Holds the owning UploadApi, the latest resume value and saved state for one pending initUpload
 * call; on resume it calls initUpload again with a null first argument and itself.
 */
package app.model;

import java.io.IOException;
import upload.UploadApi;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation of UploadApi.initUpload: stores the result and re-enters the suspended call.
public final class ResumeContinuation2 extends ContinuationImpl {

    public UploadApi caller;
    public Object result;
    public final UploadApi owner;
    public int stateBits;
    public ChunkedInitRequest state;

    public ResumeContinuation2(UploadApi uploadApi, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = uploadApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of stateBits and keeps the lower bits.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.initUpload(null, this);
    }
}

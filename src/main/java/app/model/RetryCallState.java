/*
 * Continuation that keeps AppGateway.uploadChunkWithRetry's state between suspensions; on resume
 * it stores the result, sets the sign bit of label and calls the method again with itself, so the
 * method continues from the stored fields.
 */
package app.model;

import app.core.AppGateway;
import java.io.UnsupportedEncodingException;

public final class RetryCallState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AppGateway client;
    public int attempt;
    public int maxAttempts;
    public String path;
    public String contentType;
    public byte[] body;
    public Object result;
    public int label;
    public final AppGateway outer;

    public RetryCallState(AppGateway outer, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super((kotlin.coroutines.Continuation) continuationImpl);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.uploadChunkWithRetry(null, 0, null, null, this);
    }
}

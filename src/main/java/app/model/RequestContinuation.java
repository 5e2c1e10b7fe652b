/*
 * Holds the suspended state of AppGateway.uploadMissingChunks between resumptions. The L$ fields
 * and I$0 keep its locals, label keeps its resume point and result keeps the value it resumes
 * with.
 */
package app.model;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;
import java.util.Set;
import app.core.AppGateway;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

public final class RequestContinuation extends ContinuationImpl {
    public AppGateway L$0;
    public String L$1;
    public UploadContext L$2;
    public UploadProgress L$3;
    public Set L$4;
    public Function0 L$5;
    public Iterator L$6;
    public int I$0;
    public Object result;
    public int label;
    public final AppGateway this$0;

    public RequestContinuation(AppGateway AppGateway, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = AppGateway;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption. Because nulls are passed
        // below, the arguments must be read back from this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.uploadMissingChunks(null, null, null, null, null, null, this);
    }
}

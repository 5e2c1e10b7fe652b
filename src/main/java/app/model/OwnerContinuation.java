/*
 * Keeps the suspended state of AppGateway.uploadChunks. The L$ and I$ fields hold its locals
 * across suspensions, and label records where to resume.
 */
package app.model;

import app.core.AppGateway;
import java.util.Set;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class OwnerContinuation extends ContinuationImpl {
    public AppGateway L$0;
    public Object L$1;
    public Object L$2;
    public Function1 L$3;
    public Object L$4;
    public Object L$5;
    public Set L$6;
    public int I$0;
    public int I$1;
    public int I$2;
    public Object result;
    public int label;
    public final AppGateway this$0;

    public OwnerContinuation(AppGateway appGateway, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = appGateway;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit flags a resumption. uploadChunks is then re-entered with null
        // arguments and takes its state from this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.uploadChunks(null, null, null, this);
    }
}

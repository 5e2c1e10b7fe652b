/*
 * Continuation that holds a suspended collect call's list and result; resuming it stores the
 * result, sets the top bit of stateBits while keeping the lower bits, and re-enters flow.collect
 * with itself.
 */
package app.chat;

import java.util.ArrayList;

import app.video.FlowBuilder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendState extends ContinuationImpl {
    public ArrayList items;
    public Object result;
    public int stateBits;
    public final FlowBuilder flow;

    public SuspendState(FlowBuilder flow, ContinuationImpl continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.stateBits = this.stateBits | -2147483648;
        return flow.collect(null, this);
    }
}

/*
 * Records the state of a suspended call that emits into a captured FlowCollector: invokeSuspend
 * stores the resumed result and flags the label, then calls emit again with this continuation.
 */
package app.ui2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class ResultContinuation2 extends ContinuationImpl {
    public final FlowCollector $handler$inlined;
    public Object result;
    public int label;

    public ResultContinuation2(FlowCollector handler, Continuation continuation) {
        super(continuation);
        this.$handler$inlined = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // emit receives null as its value here.
        return this.$handler$inlined.emit(null, this);
    }
}

/*
 * Suspension state for ChatUtilsKt.awaitReady: it keeps a LazyListState, the resumed result and a
 * label, and invokeSuspend re-enters awaitReady with a null first argument and itself as the
 * continuation.
 */
package app.ui2;

import androidx.compose.foundation.lazy.LazyListState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AwaitReadyContinuation extends ContinuationImpl {
    public LazyListState L$0;
    public Object result;
    public int label;

    public AwaitReadyContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return ChatUtilsKt.awaitReady(null, this);
    }
}

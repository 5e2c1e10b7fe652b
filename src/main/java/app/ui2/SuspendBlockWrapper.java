package app.ui2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.foundation.lazy.LazyListState;
import kotlin.Triple;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collector that waits on the held state for every emitted value; both kinds behave the same.
 */
public final class SuspendBlockWrapper implements FlowCollector {
    public final int kind;
    public final LazyListState block;

    public SuspendBlockWrapper(LazyListState block, int kind) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The emitted value is cast to Triple, so any other type throws ClassCastException before
        // the wait begins.
        switch (kind) {
            case 0: {
                Triple emitted = (Triple) value;
                Object result = ChatComponents.awaitReady(block, continuation);
                // A suspended result passes through so the caller suspends too; any other result
                // means the wait finished and becomes Unit.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            default: {
                Triple emitted = (Triple) value;
                Object result = ChatComponents.awaitReady(block, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
        }
    }
}

/*
 * A coroutine body that calls ButtonHelpers.update on the captured state holder unless the
 * captured stopped flag is set. create copies the flag and holder for a new continuation, and
 * invoke runs that copy at once.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CancelJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean stopped;
    public final MutableState stateHolder;

    public CancelJob(boolean stopped, MutableState stateHolder, Continuation continuation) {
        super(2, continuation);
        this.stopped = stopped;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CancelJob(this.stopped, this.stateHolder, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke builds a fresh instance through create, so the captured values are reused
        // but no run state is shared. The scope argument must be a CoroutineScope or the cast
        // throws.
        CancelJob job = (CancelJob) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, before the state holder is touched.
        ResultKt.throwOnFailure(result);
        if (!this.stopped) {
            ButtonHelpers.update(this.stateHolder);
        }
        return Unit.INSTANCE;
    }
}

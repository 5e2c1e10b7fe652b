/*
 * Coroutine body that resets three UI state holders when the captured row state is null: the
 * selection becomes null, the visibility flag turns false through ChatActions.setFlag and the busy
 * flag becomes false. invoke builds a fresh copy bound to the given continuation through create
 * and runs its body at once.
 */
package app.ui2;

import app.model.RoutineRowState;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ClearStateEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RoutineRowState source;
    public final MutableState selectedState;
    public final MutableState visibleState;
    public final MutableState busyState;

    public ClearStateEffect(RoutineRowState routineRowState, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Continuation continuation) {
        super(2, continuation);
        this.source = routineRowState;
        this.selectedState = mutableState;
        this.visibleState = mutableState2;
        this.busyState = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body has no suspension point, so calling invokeSuspend directly finishes the whole
        // reset before invoke returns Unit.
        ClearStateEffect clearStateEffect = (ClearStateEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        clearStateEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearStateEffect(this.source, this.selectedState, this.visibleState, this.busyState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Only a missing row state triggers the reset; with any non-null value all three holders
        // stay as they were.
        if (this.source == null) {
            this.selectedState.setValue(null);
            ChatActions.setFlag(this.visibleState, false);
            this.busyState.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}

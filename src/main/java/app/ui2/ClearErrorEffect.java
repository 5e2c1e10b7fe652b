/*
 * Coroutine body that clears an error: invoke creates a fresh instance through create and runs
 * invokeSuspend on it. invokeSuspend sets errorState to null unless keepError is true. It returns
 * Unit without suspending.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public final class ClearErrorEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean keepError;
    public final MutableState errorState;

    public ClearErrorEffect(boolean keepError, MutableState errorState, Continuation continuation) {
        super(2, continuation);
        this.keepError = keepError;
        this.errorState = errorState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((ClearErrorEffect) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; only keepError and errorState carry over to the new
        // instance.
        return new ClearErrorEffect(this.keepError, this.errorState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(result);
        // When keepError is true the stored error is left exactly as it was.
        if (!this.keepError) {
            this.errorState.setValue(null);
        }
        return unit;
    }
}

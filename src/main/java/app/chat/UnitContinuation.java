/*
 * One-argument suspend lambda with an empty body. invoke builds a new instance with the given
 * continuation as its completion, runs invokeSuspend at once and returns Unit. invokeSuspend only
 * rethrows a failed result.
 */
package app.chat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class UnitContinuation extends SuspendLambda implements Function1<Object, Object> {

    public UnitContinuation(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object p1) {
        UnitContinuation continuation = new UnitContinuation(1, (Continuation) p1);
        Unit unit = Unit.INSTANCE;
        // The value returned by invokeSuspend is dropped; invoke returns Unit either way, and a
        // failure would surface as a thrown exception.
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}

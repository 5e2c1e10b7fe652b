/*
 * Acts as a suspend predicate over an Int. invoke builds a fresh instance through create, holding
 * the number, and runs invokeSuspend, which returns whether it is above zero. For example, 3 gives
 * true, while 0 and -2 give false.
 */
package app.ui2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PositiveCountCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create from the first argument before invokeSuspend reads it.
     */
    public int count;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int value = ((Number) obj).intValue();
        Continuation continuation = (Continuation) obj2;
        return ((PositiveCountCheck) create(Integer.valueOf(value), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PositiveCountCheck positiveCountCheck = new PositiveCountCheck(2, continuation);
        positiveCountCheck.count = ((Number) obj).intValue();
        return positiveCountCheck;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failed result. Otherwise the body finishes without
        // suspending.
        ResultKt.throwOnFailure(obj);
        // Returned as a boxed Boolean.
        return count > 0;
    }

    public PositiveCountCheck(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}

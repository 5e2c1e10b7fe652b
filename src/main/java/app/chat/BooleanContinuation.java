/*
 * A two-argument suspend lambda that takes a Boolean and hands the same value back without
 * suspending. invoke unboxes its first argument and calls create, which builds a new instance
 * holding that value in flag, with the second argument as its completion. invokeSuspend then runs
 * at once and returns the boxed flag, unless the resumed result is a failure.
 */
package app.chat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BooleanContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Written only by create and read only by invokeSuspend, so each instance carries one fixed
     * value.
     */
    public boolean flag;

    public BooleanContinuation(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A non-Boolean first argument throws ClassCastException before any instance is built.
        boolean value = ((Boolean) p1).booleanValue();
        // Each call builds a fresh instance through create, so the flag is never shared between
        // invocations.
        return ((BooleanContinuation) create(Boolean.valueOf(value), (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BooleanContinuation booleanContinuation = new BooleanContinuation(2, continuation);
        booleanContinuation.flag = ((Boolean) obj).booleanValue();
        return booleanContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed Result passed in at resume is rethrown here, so the flag is returned only on
        // success.
        ResultKt.throwOnFailure(obj);
        return Boolean.valueOf(this.flag);
    }
}

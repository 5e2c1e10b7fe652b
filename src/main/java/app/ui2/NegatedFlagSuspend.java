/*
 * A suspend lambda that takes a Kotlin Triple and returns the negation of its third element as a
 * Boolean. invoke builds a fresh instance through create, which stores the Triple in L$0, then
 * runs invokeSuspend at once with Unit.INSTANCE.
 */
package app.ui2;

import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NegatedFlagSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;

    public NegatedFlagSuspend(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NegatedFlagSuspend) create((Triple) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        NegatedFlagSuspend negatedFlagSuspend = new NegatedFlagSuspend(2, continuation);
        negatedFlagSuspend.L$0 = obj;
        return negatedFlagSuspend;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The third element must be a non-null Boolean. True yields false and false yields true.
        return Boolean.valueOf(!((Boolean) ((Triple) this.L$0).getThird()).booleanValue());
    }
}

/*
 * Suspend function that returns the logical negation of its Boolean input. invoke passes the input
 * to create, which stores it in value on a new instance, and invokeSuspend returns !value; for
 * example, true yields false. It never suspends.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class InvertBooleanEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean value;

    public InvertBooleanEffect(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object input, Object continuation) {
        // The cast and the later unboxing mean that a null or non-Boolean input throws before any
        // coroutine work happens.
        Boolean flag = (Boolean) input;
        return ((InvertBooleanEffect) create(flag, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        InvertBooleanEffect invertEffect = new InvertBooleanEffect(2, continuation);
        invertEffect.value = (Boolean) input;
        return invertEffect;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return Boolean.valueOf(!this.value);
    }
}

/*
 * Coroutine body for a one-shot effect: invoke builds a fresh instance through create and runs
 * invokeSuspend on it. invokeSuspend calls onReady only when enabled and ready are both true,
 * items is empty and key is null, and otherwise does nothing. It returns Unit directly and never
 * suspends.
 */
package app.ui2;

import java.util.List;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AutoSubmitEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public final Function0 onReady;
    public final boolean ready;
    public final String key;
    public final List items;

    public AutoSubmitEffect(boolean enabled, boolean ready, List items, String key, Function0 onReady, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.ready = ready;
        this.items = items;
        this.key = key;
        this.onReady = onReady;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((AutoSubmitEffect) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; the five captured inputs are copied unchanged into a new
        // instance bound to the given continuation.
        return new AutoSubmitEffect(this.enabled, this.ready, this.items, this.key, this.onReady, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        // Rethrows any failure carried in result before the check runs.
        ResultKt.throwOnFailure(result);
        // All four conditions must hold together; for example, a single entry in items or any
        // non-null key skips onReady even when enabled and ready are true.
        if (this.enabled && this.ready && this.items.isEmpty() && this.key == null) {
            this.onReady.invoke();
        }
        return unit;
    }
}

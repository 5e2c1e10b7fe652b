/*
 * Coroutine body that clears a boolean Compose state when it starts with `active` false, and
 * otherwise does nothing. It never suspends, so it finishes in one step.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ResetFlagCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean active;
    public final MutableState flagState;

    public ResetFlagCoroutine2(boolean z, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.active = z;
        this.flagState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every invocation builds a fresh instance through `create` and runs it immediately, so a
        // run never reuses an earlier one's state.
        return ((ResetFlagCoroutine2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetFlagCoroutine2(this.active, this.flagState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any state is touched.
        ResultKt.throwOnFailure(obj);
        // Clear the flag once the trigger is no longer active
        if (!this.active) {
            this.flagState.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}

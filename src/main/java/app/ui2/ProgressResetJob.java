/*
 * invoke builds a fresh instance through create, carrying the editing flag and both states, and
 * runs its body once. The body has no suspension points, so it finishes inside that call.
 */
package app.ui2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

/**
 * Coroutine that, outside editing mode, sets the float state to 1.0f and stores Offset 0L in
 * updateIcon.
 */
public final class ProgressResetJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * When true, the job changes nothing.
     */
    public final boolean $editing;
    public final MutableFloatState $persistent;
    public final MutableState $updateIcon;

    public ProgressResetJob(boolean z, MutableFloatState floatState, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.$editing = z;
        this.$persistent = floatState;
        this.$updateIcon = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope is cast only to satisfy the signature; this job never uses it.
        ProgressResetJob progressResetJob = (ProgressResetJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        progressResetJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProgressResetJob(this.$editing, this.$persistent, this.$updateIcon, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result, before any state is
        // touched.
        ResultKt.throwOnFailure(obj);
        if (!this.$editing) {
            // The float value is written before the offset. A reader that observes the two states
            // separately can briefly see the new float with the old offset.
            this.$persistent.setFloatValue(1.0f);
            this.$updateIcon.setValue(ComposeJava.offsetBox(0L));
        }
        return Unit.INSTANCE;
    }
}

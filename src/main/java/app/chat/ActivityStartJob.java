/*
 * Runs once in a coroutine scope and starts three child coroutines there, an
 * ActivityFlowCollector, an ActivityFlowObserver and an ActivityStartupJob, all built on the same
 * MainActivity. The calls must come in a fixed order: create copies the activity into a fresh
 * instance and stores the scope, and invokeSuspend reads that scope to launch the children. invoke
 * does both steps in a row with Unit as the resumed value. The body never suspends: it returns
 * Unit as soon as the three launches are queued, so the children then run on their own.
 */
package app.chat;

import com.zallanor.edaclaw.android.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

public final class ActivityStartJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Null until create sets it; invokeSuspend casts it to CoroutineScope, so running the body on
     * an instance that create did not make would fail there.
     */
    public Object scope;
    public final MainActivity activity;

    public ActivityStartJob(MainActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ActivityStartJob job = (ActivityStartJob) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        ActivityStartJob job = new ActivityStartJob(activity, continuation);
        job.scope = scope;
        return job;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows the failure if the coroutine was resumed with a failed Result, so no child is
        // launched in that case.
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.scope;
        MainActivity activity;
        // All three children use the default start and an empty context, so they inherit the
        // scope's dispatcher and job and are cancelled along with the scope.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActivityFlowCollector(activity = this.activity));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActivityFlowObserver(activity));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActivityStartupJob(activity));
        return Unit.INSTANCE;
    }
}

/*
 * Suspend block that takes a CoroutineScope as its receiver and starts three child coroutines,
 * DelayedPulse, DelayedPulseTask and SlowPulseTask, one for each animatable. It then returns at
 * once. create makes the per-run copy that holds the scope, and invoke chains create and
 * invokeSuspend.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.animation.core.Animatable;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Hands each of the three animatables to its own task through BuildersKt.launch on the one scope it
 * receives.
 */
public final class LaunchAllCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Animatable $freqAnim;
    public final Animatable $phaseAnim;
    public final Animatable $strengthAnim;
    /**
     * Holds the scope given to create; invokeSuspend reads it back.
     */
    public Object L$0;

    public LaunchAllCoroutine(Animatable animatable, Animatable animatable2, Animatable animatable3, Continuation continuation) {
        super(2, continuation);
        this.$freqAnim = animatable;
        this.$phaseAnim = animatable2;
        this.$strengthAnim = animatable3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        LaunchAllCoroutine launchAllCoroutine = (LaunchAllCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend has no suspension point and always returns Unit, so its result can be
        // dropped and Unit returned directly.
        launchAllCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        Animatable animatable2 = this.$phaseAnim;
        Animatable animatable3 = this.$strengthAnim;
        LaunchAllCoroutine launchAllCoroutine = new LaunchAllCoroutine(this.$freqAnim, animatable2, animatable3, continuation);
        // The scope is stored on the new copy, not on this instance, so one instance can be
        // created against several scopes.
        launchAllCoroutine.L$0 = obj;
        return launchAllCoroutine;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the continuation was resumed with a failure, before any task is launched.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        // Each launch returns immediately; the tasks run concurrently, and invokeSuspend does not
        // wait for them.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedPulse(this.$freqAnim, null));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedPulseTask(this.$phaseAnim, null));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SlowPulseTask(this.$strengthAnim, null));
        return Unit.INSTANCE;
    }
}

package app.ui2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Hands each of the three animatables to its own task through L2.z_2.u on the one scope it
 * receives.
 */
public final class LaunchAllCoroutine extends SuspendLambda implements Function2 {
    public final o.c_2 $freqAnim;
    public final o.c_2 $phaseAnim;
    public final o.c_2 $strengthAnim;
    public Object L$0;

    public LaunchAllCoroutine(o.c_2 animatable, o.c_2 animatable2, o.c_2 animatable3, Continuation continuation) {
        super(2, continuation);
        this.$freqAnim = animatable;
        this.$phaseAnim = animatable2;
        this.$strengthAnim = animatable3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        LaunchAllCoroutine launchAllCoroutine = (LaunchAllCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is thrown away and callers always get Unit.
        // VisibilityCheckCoroutine, by contrast, returns its result.
        launchAllCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        o.c_2 animatable2 = this.$phaseAnim;
        o.c_2 animatable3 = this.$strengthAnim;
        LaunchAllCoroutine launchAllCoroutine = new LaunchAllCoroutine(this.$freqAnim, animatable2, animatable3, continuation);
        // The scope is kept so invokeSuspend can start all three tasks on it.
        launchAllCoroutine.L$0 = obj;
        return launchAllCoroutine;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        m2.a_2.e(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        // The three calls only set the start order. freq goes to DelayedPulse, phase to
        // DelayedPulseTask and strength to SlowPulseTask, so mixing them up pairs an animatable
        // with the wrong task.
        L2.z_2.u(coroutineScope, null, null, new DelayedPulse(this.$freqAnim, null), 3);
        L2.z_2.u(coroutineScope, null, null, new DelayedPulseTask(this.$phaseAnim, null), 3);
        L2.z_2.u(coroutineScope, null, null, new SlowPulseTask(this.$strengthAnim, null), 3);
        return Unit.INSTANCE;
    }
}

/*
 * Infinite animation spec that replays a wrapped duration-based spec, either restarting each cycle
 * or alternating direction. repetitionPlayTime maps global play time into one cycle shifted by
 * tNs, and repetitionStart picks the starting vector. Both feed the value and velocity lookups on
 * the inner spec.
 */
package app.model;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedAnimationSpec;
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

public final class TriangleWaveFunction implements VectorizedAnimationSpec {
    public final Object baseFn;
    public int dir;
    public final long pNs;
    public final long tNs;

    public TriangleWaveFunction(VectorizedDurationBasedAnimationSpec innerFn, int startDirection, long startPhaseMs) {
        this.baseFn = innerFn;
        this.dir = startDirection;
        // Milliseconds become nanoseconds: delay 0 and duration 300 give pNs = 300,000,000.
        this.pNs = (innerFn.getDelayMillis() + innerFn.getDurationMillis()) * 1000000L;
        this.tNs = startPhaseMs * 1000000;
    }

    /** As the connection's backoff, dir counts the failed attempts. */
    public int getAttempts() {
        return this.dir;
    }

    /**
     * repetitionPlayTime reads dir as its direction rule, so setting it to 1 switches to
     * forward-only cycles.
     */
    public void setAttempts(int attempts) {
        this.dir = attempts;
    }

    /**
     * Stores Random.Default in baseFn with fixed pNs and tNs. The animation methods cast baseFn to
     * VectorizedDurationBasedAnimationSpec, so they need the other constructor.
     */
    public TriangleWaveFunction() {
        Random random = Random.Default;
        Intrinsics.checkNotNullParameter(random, "random");
        this.pNs = 500L;
        this.tNs = 30000L;
        this.baseFn = random;
    }

    public long repetitionPlayTime(long playTimeNanos) {
        long offsetTime = playTimeNanos + this.tNs;
        if (offsetTime <= 0) {
            return 0L;
        }
        long period = this.pNs;
        long iteration = offsetTime / period;
        // dir 1 always plays forward; any other value runs odd cycles backward. Example: pNs
        // 1,000,000,000, tNs 0 and play time 1,300,000,000 give iteration 1. With dir 1 the result
        // is 300,000,000; otherwise it is 2,000,000,000 - 1,300,000,000 = 700,000,000.
        if (this.dir == 1 || iteration % 2 == 0) {
            return offsetTime - (iteration * period);
        }
        return ((iteration + 1) * period) - offsetTime;
    }

    public AnimationVector repetitionStart(long playTimeNanos, AnimationVector prev, AnimationVector fallback, AnimationVector end) {
        long offsetTime = playTimeNanos + this.tNs;
        long period = this.pNs;
        // Up to the end of the first period the passed fallback is returned unchanged. After that,
        // the start comes from the inner spec's velocity at period - tNs.
        if (offsetTime <= period) {
            return fallback;
        }
        return ((VectorizedDurationBasedAnimationSpec) this.baseFn).getVelocityFromNanos(period - this.tNs, prev, end, fallback);
    }

    @Override
    public final boolean isInfinite() {
        return true;
    }

    @Override
    public final long getDurationNanos(AnimationVector prev, AnimationVector curr, AnimationVector cancellation) {
        return Long.MAX_VALUE;
    }

    @Override
    public final AnimationVector getValueFromNanos(long playTimeNanos, AnimationVector prev, AnimationVector curr, AnimationVector cancellation) {
        // cancellation is passed to repetitionStart as its fallback and curr as its end, and the
        // result becomes the inner spec's last argument.
        return ((VectorizedDurationBasedAnimationSpec) this.baseFn).getValueFromNanos(repetitionPlayTime(playTimeNanos), prev, curr, repetitionStart(playTimeNanos, prev, cancellation, curr));
    }

    @Override
    public final AnimationVector getVelocityFromNanos(long playTimeNanos, AnimationVector prev, AnimationVector curr, AnimationVector cancellation) {
        return ((VectorizedDurationBasedAnimationSpec) this.baseFn).getVelocityFromNanos(repetitionPlayTime(playTimeNanos), prev, curr, repetitionStart(playTimeNanos, prev, cancellation, curr));
    }
}

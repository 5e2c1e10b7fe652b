package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

/**
 * Seeded random numbers in [0, 1): each call advances the shared seed by one mulberry32 step (the
 * same mixing as the avatar preset pick in AgentIconKt), so a given seed always yields the same
 * sequence.
 */
public final class SeededNumbers implements Function0 {
    public final int kind;
    public final Ref.IntRef seed;

    public SeededNumbers(int kind, Ref.IntRef seed) {
        this.kind = kind;
        this.seed = seed;
    }

    @Override
    public final Object invoke() {
        int state = this.seed.element + 1831565813;
        this.seed.element = state;
        int step = (state >>> 15 ^ state) * (state | 1);
        step ^= (step >>> 7 ^ step) * (step | 61) + step;
        return Double.valueOf((0xffffffffL & (step ^ step >>> 14)) / 4.294967296E09);
    }
}

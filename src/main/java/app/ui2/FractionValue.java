/*
 * Supplies $fraction divided by 100 as a boxed Float on every call; 45 yields 0.45f.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;

public final class FractionValue implements Function0 {
    public final int $fraction;

    public FractionValue(int i) {
        this.$fraction = i;
    }

    @Override
    public final Object invoke() {
        return Float.valueOf(this.$fraction / 100.0f);
    }
}

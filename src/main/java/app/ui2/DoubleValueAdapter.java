/*
 * Adapts a MutableFloatState into a read-only State that reports the current float widened to a
 * boxed Double, reading backing on every call.
 */
package app.ui2;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.State;
import kotlin.jvm.internal.Intrinsics;

/**
 * Exposes backing.getFloatValue() as a boxed double.
 */
public final class DoubleValueAdapter
implements State {
    public final MutableFloatState backing;

    public DoubleValueAdapter(MutableFloatState backing) {
        Intrinsics.checkNotNullParameter(backing, "backing");
        this.backing = backing;
    }

    @Override
    public final Object getValue() {
        // Float-to-double widening is exact, so a stored 0.1f reads back as 0.10000000149011612,
        // not 0.1.
        return (double) this.backing.getFloatValue();
    }
}

package app.ui2;

/**
 * Exposes backing.f() as a boxed double.
 */
public final class DoubleValueAdapter
implements O.Z0_2 {
    public final O.g0_2 backing;

    public DoubleValueAdapter(O.g0_2 backing) {
        A2.k_2.e(backing, "backing");
        this.backing = backing;
    }

    @Override
    public final Object getValue() {
        // Reads backing on every call; no value is cached.
        return (double) this.backing.f();
    }
}

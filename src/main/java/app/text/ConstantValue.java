package app.text;

import O.Z0_2;

/**
 * Holds one boolean fixed at construction and always returns it.
 */
public final class ConstantValue implements Z0_2 {
    public final boolean enabled;

    public ConstantValue(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object getValue() {
        return enabled;
    }
}

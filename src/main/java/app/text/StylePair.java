package app.text;

import A0.U0_2;

import O.k0_2;

/**
 * Holder pairing a k0_2 with a U0_2; both fields are final.
 */
public final class StylePair {
    public final k0_2 primary;
    public final U0_2 secondary;

    public StylePair(k0_2 primary, U0_2 secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}

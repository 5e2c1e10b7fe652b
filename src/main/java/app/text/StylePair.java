/*
 * Holder that pairs a MutableState with a U0_2 and has no behaviour of its own.
 */
package app.text;

import A0.U0_2;

import androidx.compose.runtime.MutableState;

public final class StylePair {
    public final MutableState primary;
    public final U0_2 secondary;

    public StylePair(MutableState primary, U0_2 secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}

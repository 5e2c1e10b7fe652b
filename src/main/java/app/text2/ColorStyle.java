/*
 * Wraps a packed color value as a text style that has no brush; its alpha is derived from the
 * color itself through ComposeJava.colorAlpha.
 */
package app.text2;

import androidx.compose.ui.graphics.Brush;

import app.ui2.ComposeJava;

public final class ColorStyle implements TextStyle {
    public final long value;

    /**
     * The field is set before the check, but a value of 16 aborts construction with
     * IllegalArgumentException, so no instance ever holds it.
     */
    public ColorStyle(long value) {
        this.value = value;
        if (value == 16) {
            throw new IllegalArgumentException("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
        }
    }

    @Override // app.text2.TextStyle
    public final float getAlpha() {
        return ComposeJava.colorAlpha(this.value);
    }

    @Override // app.text2.TextStyle
    public final long getColor() {
        return this.value;
    }

    @Override // app.text2.TextStyle
    public final Brush getBrush() {
        return null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorStyle)) {
            return false;
        }
        // Equality goes through ComposeJava.colorEquals, while hashCode hashes the raw long.
        return ComposeJava.colorEquals(this.value, ((ColorStyle) obj).value);
    }

    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    public final String toString() {
        return "ColorStyle(value=" + ComposeJava.colorToString(this.value) + ")";
    }
}

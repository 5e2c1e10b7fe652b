package app.text2;

import h0.p_2;
import h0.u_2;

/**
 * Style holding a packed colour long. It never supplies a brush.
 */
public final class ColorStyle implements TextStyle {
    public final long value;

    public ColorStyle(long value) {
        this.value = value;
        // The field is set before this check, but a value of 16 still throws, so no instance
        // holding 16 is ever returned.
        if (value == 16) {
            throw new IllegalArgumentException("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
        }
    }

    @Override // app.text2.TextStyle
    public final float getAlpha() {
        return u_2.e(this.value);
    }

    @Override // app.text2.TextStyle
    public final long getColor() {
        return this.value;
    }

    @Override // app.text2.TextStyle
    public final p_2 getBrush() {
        return null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorStyle)) {
            return false;
        }
        return u_2.d(this.value, ((ColorStyle) obj).value);
    }

    public final int hashCode() {
        int i = u_2.h;
        return Long.hashCode(this.value);
    }

    public final String toString() {
        return "ColorStyle(value=" + u_2.j(this.value) + ")";
    }
}

package app.text2;

import h0.p_2;
import h0.u_2;

public final class UnspecifiedStyle implements TextStyle {
    public static final UnspecifiedStyle UNSPECIFIED = new UnspecifiedStyle();

    @Override // app.text2.TextStyle
    public final float getAlpha() {
        // Alpha is NaN, and NaN never equals itself, so test it with Float.isNaN rather than ==.
        return Float.NaN;
    }

    @Override // app.text2.TextStyle
    public final long getColor() {
        int i = u_2.h;
        return u_2.g;
    }

    @Override // app.text2.TextStyle
    public final p_2 getBrush() {
        return null;
    }
}

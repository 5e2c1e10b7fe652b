package app.text2;

import app.ui2.CommonUtils;
import h0.M_2;
import h0.p_2;
import h0.u_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Style backed by a brush object plus an alpha. getColor ignores both fields and always returns
 * u_2.g.
 */
public final class BrushStyle implements TextStyle {
    public final M_2 value;
    public final float alpha;

    public BrushStyle(M_2 value, float alpha) {
        this.value = value;
        this.alpha = alpha;
    }

    @Override // app.text2.TextStyle
    public final float getAlpha() {
        return this.alpha;
    }

    @Override // app.text2.TextStyle
    public final long getColor() {
        int i = u_2.h;
        return u_2.g;
    }

    @Override // app.text2.TextStyle
    public final p_2 getBrush() {
        return this.value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrushStyle)) {
            return false;
        }
        BrushStyle brushStyle = (BrushStyle) obj;
        if (!Intrinsics.areEqual(this.value, brushStyle.value)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f. This matches
        // the Float.hashCode used below.
        return Float.compare(this.alpha, brushStyle.alpha) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.alpha) + (this.value.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("BrushStyle(value=");
        sb.append(this.value);
        sb.append(", alpha=");
        return CommonUtils.appendFloatChar(sb, this.alpha, ')');
    }
}

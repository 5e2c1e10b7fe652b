/*
 * Holds a shader brush and an alpha as a text style: getBrush hands back the brush, getAlpha the
 * stored alpha, and value equality covers both fields.
 */
package app.text2;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ShaderBrush;
import app.ui2.ComposeJava;
import kotlin.jvm.internal.Intrinsics;

/**
 * Style backed by a brush object plus an alpha. getColor ignores both fields and always returns
 * Color.Unspecified.
 */
public final class BrushStyle implements TextStyle {
    public final ShaderBrush value;
    public final float alpha;

    public BrushStyle(ShaderBrush value, float alpha) {
        this.value = value;
        this.alpha = alpha;
    }

    @Override // app.text2.TextStyle
    public final float getAlpha() {
        return this.alpha;
    }

    @Override // app.text2.TextStyle
    public final long getColor() {
        return ComposeJava.getUnspecifiedColor();
    }

    @Override // app.text2.TextStyle
    public final Brush getBrush() {
        return this.value;
    }

    /**
     * The brush is compared through Intrinsics.areEqual, which accepts null on either side, while
     * alpha uses Float.compare, so two NaN alphas count as equal and 0.0f differs from -0.0f.
     */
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
        return Float.compare(this.alpha, brushStyle.alpha) == 0;
    }

    /**
     * Mixes value.hashCode() * 31 with Float.hashCode(alpha), so hashing needs a non-null brush
     * even though equals tolerates one.
     */
    public final int hashCode() {
        return Float.hashCode(this.alpha) + (this.value.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("BrushStyle(value=");
        sb.append(this.value);
        sb.append(", alpha=");
        sb.append(this.alpha);
        sb.append(')');
        return sb.toString();
    }
}

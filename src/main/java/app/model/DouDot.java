/*
 * Immutable dot with centre x, y, radius r and opacity, compared and hashed on all four doubles.
 */
package app.model;

import app.ui2.CommonUtils;

public final class DouDot {
    public final double opacity;
    public final double r;
    public final double x;
    public final double y;

    public DouDot(double x, double y, double r, double opacity) {
        this.x = x;
        this.y = y;
        this.r = r;
        this.opacity = opacity;
    }

    /**
     * Keeps position and radius and replaces only opacity. For example, copy$default(d, 0.5) gives
     * the same dot at opacity 0.5.
     */
    public static DouDot copy$default(DouDot douDot, double opacity) {
        return new DouDot(douDot.x, douDot.y, douDot.r, opacity);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DouDot)) {
            return false;
        }
        DouDot douDot = (DouDot) other;
        // Double.compare makes NaN equal to NaN and separates 0.0 from -0.0, matching what
        // Double.hashCode produces.
        return Double.compare(this.x, douDot.x) == 0 && Double.compare(this.y, douDot.y) == 0 && Double.compare(this.r, douDot.r) == 0 && Double.compare(this.opacity, douDot.opacity) == 0;
    }

    public final int hashCode() {
        return Double.hashCode(this.opacity) + CommonUtils.hashDouble(this.r, CommonUtils.hashDouble(this.y, Double.hashCode(this.x) * 31, 31), 31);
    }

    public final String toString() {
        return "DouDot(x=" + this.x + ", y=" + this.y + ", r=" + this.r + ", opacity=" + this.opacity + ")";
    }
}

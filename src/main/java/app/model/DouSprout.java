/*
 * Immutable value of four doubles, x, y, swing and alpha, with equality over all four.
 */
package app.model;

import app.ui2.CommonUtils;

public final class DouSprout {
    public final double x;
    public final double y;
    public final double swing;
    public final double alpha;

    public DouSprout(double x, double y, double swing, double alpha) {
        this.x = x;
        this.y = y;
        this.swing = swing;
        this.alpha = alpha;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DouSprout)) {
            return false;
        }
        DouSprout douSprout = (DouSprout) other;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==.
        // This keeps equals consistent with the Double.hashCode values used in hashCode.
        return Double.compare(this.x, douSprout.x) == 0 && Double.compare(this.y, douSprout.y) == 0 && Double.compare(this.swing, douSprout.swing) == 0 && Double.compare(this.alpha, douSprout.alpha) == 0;
    }

    public final int hashCode() {
        // Folds x, y and swing through CommonUtils.hashDouble with multiplier 31, then adds
        // Double.hashCode(alpha) last.
        return Double.hashCode(this.alpha) + CommonUtils.hashDouble(this.swing, CommonUtils.hashDouble(this.y, Double.hashCode(this.x) * 31, 31), 31);
    }

    public final String toString() {
        return "DouSprout(x=" + this.x + ", y=" + this.y + ", swing=" + this.swing + ", alpha=" + this.alpha + ")";
    }
}

/*
 * Immutable point on a drawn path, made of x and y coordinates plus a move flag, and compared by
 * value.
 */
package app.model;

import app.ui2.CommonUtils;

public final class ArcPoint {
    public final boolean move;
    public final double x;
    public final double y;

    public ArcPoint(double x, double y, boolean move) {
        this.x = x;
        this.y = y;
        this.move = move;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArcPoint)) {
            return false;
        }
        ArcPoint arcPoint = (ArcPoint) other;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, which keeps
        // equals consistent with Double.hashCode.
        return Double.compare(this.x, arcPoint.x) == 0
                && Double.compare(this.y, arcPoint.y) == 0
                && this.move == arcPoint.move;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.move)
                + CommonUtils.hashDouble(this.y, Double.hashCode(this.x) * 31, 31);
    }

    @Override
    public final String toString() {
        return "DouArcPoint(x=" + this.x + ", y=" + this.y + ", move=" + this.move + ")";
    }
}

/*
 * Immutable pair of double coordinates with value-based equality and hashing.
 */
package app.model;

public final class DoublePoint {
    public final double x;
    public final double y;

    public DoublePoint(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DoublePoint)) {
            return false;
        }
        DoublePoint doublePoint = (DoublePoint) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Double.hashCode.
        return Double.compare(this.x, doublePoint.x) == 0 && Double.compare(this.y, doublePoint.y) == 0;
    }

    public final int hashCode() {
        // Computes x's hash * 31 + y's hash, so swapping x and y generally changes the result.
        return Double.hashCode(this.y) + (Double.hashCode(this.x) * 31);
    }

    public final String toString() {
        return "DouPoint(x=" + this.x + ", y=" + this.y + ")";
    }
}

/*
 * Immutable value of seven doubles (x, y, a, b, c, d and depth) with value equality over all of
 * them.
 */
package app.model;

public final class EyePose {
    public final double x;
    public final double y;
    public final double a;
    public final double b;
    public final double c;
    public final double d;
    public final double depth;

    public EyePose(double x, double y, double a, double b, double c, double d, double depth) {
        this.x = x;
        this.y = y;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.depth = depth;
    }

    /**
     * Uses Double.compare rather than ==, so NaN equals NaN and 0.0 differs from -0.0. This keeps
     * equals consistent with the Double.hashCode values used in hashCode.
     */
    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EyePose)) return false;
        EyePose that = (EyePose) o;
        if (Double.compare(x, that.x) != 0) return false;
        if (Double.compare(y, that.y) != 0) return false;
        if (Double.compare(a, that.a) != 0) return false;
        if (Double.compare(b, that.b) != 0) return false;
        if (Double.compare(c, that.c) != 0) return false;
        if (Double.compare(d, that.d) != 0) return false;
        if (Double.compare(depth, that.depth) != 0) return false;
        return true;
    }

    /**
     * Chains the seven Double.hashCode values with multiplier 31 in field order. A pose and a copy
     * with x and y swapped therefore usually hash differently.
     */
    @Override public final int hashCode() {
        int result = Double.hashCode(x);
        result = 31 * result + Double.hashCode(y);
        result = 31 * result + Double.hashCode(a);
        result = 31 * result + Double.hashCode(b);
        result = 31 * result + Double.hashCode(c);
        result = 31 * result + Double.hashCode(d);
        result = 31 * result + Double.hashCode(depth);
        return result;
    }

    @Override public final String toString() {
        return "EyePose(x=" + x + ", y=" + y + ", a=" + a + ", b=" + b + ", c=" + c + ", d=" + d + ", depth=" + depth + ")";
    }
}

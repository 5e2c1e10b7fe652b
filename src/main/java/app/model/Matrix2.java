/*
 * Immutable affine transform with value equality over its six coefficients. equals and hashCode
 * both go through Double per field, so the two always agree, NaN equals NaN, and 0.0 differs from
 * -0.0.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * A 2D affine transform, x' = a·x + c·y + e and y' = b·x + d·y + f.
 */
public final class Matrix2 {
    public final double a;
    public final double b;
    public final double c;
    public final double d;
    public final double e;
    public final double f;

    public Matrix2(double a, double b, double c, double d, double e, double f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Matrix2)) return false;
        Matrix2 o = (Matrix2) other;
        // Double.compare, not ==, is used here. Example: a = 0.0 against a = -0.0 compares
        // nonzero, so the matrices are unequal.
        return Double.compare(a, o.a) == 0 && Double.compare(b, o.b) == 0 && Double.compare(c, o.c) == 0
                && Double.compare(d, o.d) == 0 && Double.compare(e, o.e) == 0 && Double.compare(f, o.f) == 0;
    }

    @Override
    public final int hashCode() {
        // Double.hashCode separates the same values Double.compare does, which keeps hashing
        // consistent with equals.
        int result = Double.hashCode(a);
        result = 31 * result + Double.hashCode(b);
        result = 31 * result + Double.hashCode(c);
        result = 31 * result + Double.hashCode(d);
        result = 31 * result + Double.hashCode(e);
        return 31 * result + Double.hashCode(f);
    }
}

/*
 * Immutable description of one drawn eye: a ShapeKind, width w, height h, a Matrix2 and an alpha.
 * The constructor rejects a null kind. equals compares kind by identity and the three doubles with
 * Double.compare.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class DouEye {
    public final ShapeKind kind;
    public final double w;
    public final double h;
    /**
     * equals accepts a null matrix, but hashCode calls matrix.hashCode, so a DouEye can only be
     * hashed when matrix is non-null.
     */
    public final Matrix2 matrix;

    public final double alpha;

    public DouEye(ShapeKind kind, double w, double h, Matrix2 matrix, double alpha) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        this.kind = kind;
        this.w = w;
        this.h = h;
        this.matrix = matrix;
        this.alpha = alpha;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DouEye)) return false;
        DouEye that = (DouEye) other;
        if (this.kind != that.kind) return false;
        if (Double.compare(this.w, that.w) !=0) return false;
        if (Double.compare(this.h, that.h) !=0) return false;
        if (!Intrinsics.areEqual(this.matrix, that.matrix)) return false;
        if (Double.compare(this.alpha, that.alpha) !=0) return false;
        return true;
    }

    /**
     * Double.hashCode agrees with Double.compare equality, so NaN values and signed zeros hash the
     * same way equals treats them.
     */
    public int hashCode() {
        int result = this.kind.hashCode();
        result = result * 31 + Double.hashCode(this.w);
        result = result * 31 + Double.hashCode(this.h);
        result = result * 31 + this.matrix.hashCode();
        result = result * 31 + Double.hashCode(this.alpha);
        return result;
    }

    public String toString() {
        return "DouEye(" + 
        "kind=" + this.kind + ", " + 
        "w=" + this.w + ", " + 
        "h=" + this.h + ", " + 
        "matrix=" + this.matrix + ", " + 
        "alpha=" + this.alpha + ")";
    }
}

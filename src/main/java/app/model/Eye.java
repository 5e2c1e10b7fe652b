/*
 * Immutable shape description for an eye: width, height, tilt and a ShapeKind. Equality, hashing
 * and toString treat the open ratio as a constant 1.0.
 */
package app.model;

import app.ui2.CommonUtils;

/** Describes an eye's shape; the open ratio is always 1.0. */
public final class Eye {
    public final double width;
    public final double height;
    public final double tilt;
    public final ShapeKind kind;

    public Eye(double width, double height, double tilt, ShapeKind kind) {
        this.width = width;
        this.height = height;
        this.tilt = tilt;
        this.kind = kind;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof Eye)) {
            return false;
        } else {
            Eye eye = (Eye)obj;
            // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0,
            // which keeps equals consistent with Double.hashCode.
            if (Double.compare(width, eye.width) != 0) {
                return false;
            } else if (Double.compare(height, eye.height) != 0) {
                return false;
            } else if (Double.compare(tilt, eye.tilt) != 0) {
                return false;
            } else if (Double.compare(1.0, 1.0) != 0) {
                return false;
            } else {
                // The enum kind is compared by reference.
                return kind == eye.kind;
            }
        }
    }

    @Override
    public int hashCode() {
        // Starts from width's hash times 31, chains height, tilt and the constant 1.0 through
        // CommonUtils.hashDouble with multiplier 31, then adds the kind hash.
        int i = Double.hashCode(width) * 31;
        int i2 = CommonUtils.hashDouble(height, i, 31);
        int i3 = CommonUtils.hashDouble(tilt, i2, 31);
        int i4 = CommonUtils.hashDouble(1.0, i3, 31);
        return kind.hashCode() + i4;
    }

    @Override
    public String toString() {
        return "Eye(w=" + width + ", h=" + height + ", tilt=" + tilt + ", open=1.0, kind=" + kind + ")";
    }
}

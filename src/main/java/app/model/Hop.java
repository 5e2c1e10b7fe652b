/*
 * An immutable triple of doubles, y, sx and sy. Equality and hashing compare the exact values,
 * field by field, in that order.
 */
package app.model;

import app.ui2.CommonUtils;

public final class Hop {
    public final double sx;
    public final double sy;
    public final double y;

    public Hop(double y, double sx, double sy) {
        this.y = y;
        this.sx = sx;
        this.sy = sy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Hop)) {
            return false;
        }
        Hop hop = (Hop) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with hashCode.
        if (Double.compare(this.y, hop.y) != 0) {
            return false;
        }
        if (Double.compare(this.sx, hop.sx) != 0) {
            return false;
        }
        return Double.compare(this.sy, hop.sy) == 0;
    }

    @Override
    public final int hashCode() {
        int iHashCode = Double.hashCode(this.y) * 31;
        int iHashCode2 = CommonUtils.hashDouble(this.sx, iHashCode, 31);
        return Double.hashCode(this.sy) + iHashCode2;
    }

    @Override
    public final String toString() {
        return "Hop(y=" + this.y + ", sx=" + this.sx + ", sy=" + this.sy + ")";
    }
}

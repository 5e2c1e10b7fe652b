/*
 * Immutable bundle of nine double parameters for one ring, with equals, hashCode and toString over
 * them. toString also reports cx=0.0 and cy=0.06, which are fixed text rather than fields, so
 * every seed prints the same cx and cy, and equals and hashCode fold in the same two constants.
 */
package app.model;

import app.ui2.CommonUtils;

/**
 * 控制单条逗点环的外观与运动参数。
 */
public final class DouRingSeed {

    public final double a;
    public final double k;
    public final double tilt;
    public final double speed;
    public final double phase;
    public final double sweep;
    public final double hue;
    public final double hueSpan;
    public final double width;

    public DouRingSeed(double a, double k, double tilt, double speed, double phase, double sweep, double hue, double hueSpan, double width) {
        this.a = a;
        this.k = k;
        this.tilt = tilt;
        this.speed = speed;
        this.phase = phase;
        this.sweep = sweep;
        this.hue = hue;
        this.hueSpan = hueSpan;
        this.width = width;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DouRingSeed)) {
            return false;
        }
        DouRingSeed douRingSeed = (DouRingSeed) obj;
        // Double.compare is used instead of ==, so two seeds whose field is NaN compare equal,
        // while 0.0 and -0.0 do not.
        if (Double.compare(this.a, douRingSeed.a) != 0) {
            return false;
        }
        if (Double.compare(this.k, douRingSeed.k) != 0) {
            return false;
        }
        if (Double.compare(this.tilt, douRingSeed.tilt) != 0) {
            return false;
        }
        if (Double.compare(this.speed, douRingSeed.speed) != 0) {
            return false;
        }
        if (Double.compare(this.phase, douRingSeed.phase) != 0) {
            return false;
        }
        if (Double.compare(this.sweep, douRingSeed.sweep) != 0) {
            return false;
        }
        if (Double.compare(this.hue, douRingSeed.hue) != 0) {
            return false;
        }
        if (Double.compare(this.hueSpan, douRingSeed.hueSpan) != 0) {
            return false;
        }
        if (Double.compare(this.width, douRingSeed.width) != 0) {
            return false;
        }
        // These last two comparisons are between the fixed constants 0.0 and 0.06 and always pass,
        // so equality depends only on the nine fields.
        if (Double.compare(0.0d, 0.0d) != 0) {
            return false;
        }
        return Double.compare(0.06d, 0.06d) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash chain starts from a, then folds each later field in declaration order through
        // CommonUtils.hashDouble with 31; after width the constant 0.0 is folded in the same way,
        // and Double.hashCode(0.06) is a constant added to every seed's hash.
        int hashDouble = CommonUtils.hashDouble(this.k, Double.hashCode(this.a) * 31, 31);
        int hashDouble2 = CommonUtils.hashDouble(this.tilt, hashDouble, 31);
        int hashDouble3 = CommonUtils.hashDouble(this.speed, hashDouble2, 31);
        int hashDouble4 = CommonUtils.hashDouble(this.phase, hashDouble3, 31);
        int hashDouble5 = CommonUtils.hashDouble(this.sweep, hashDouble4, 31);
        int hashDouble6 = CommonUtils.hashDouble(this.hue, hashDouble5, 31);
        int hashDouble7 = CommonUtils.hashDouble(this.hueSpan, hashDouble6, 31);
        int hashDouble8 = CommonUtils.hashDouble(this.width, hashDouble7, 31);
        return Double.hashCode(0.06d) + CommonUtils.hashDouble(0.0d, hashDouble8, 31);
    }

    @Override
    public final String toString() {
        return "DouRingSeed(a=" + this.a + ", k=" + this.k + ", tilt=" + this.tilt + ", speed=" + this.speed + ", phase=" + this.phase + ", sweep=" + this.sweep + ", hue=" + this.hue + ", hueSpan=" + this.hueSpan + ", width=" + this.width + ", cx=0.0, cy=0.06)";
    }
}

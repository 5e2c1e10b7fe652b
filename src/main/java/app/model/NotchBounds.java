/*
 * Immutable value of a centre point, radius and notch size, compared and hashed over all four
 * doubles.
 */
package app.model;

import app.ui2.CommonUtils;

public final class NotchBounds {
    public final double centerX;
    public final double centerY;
    public final double radius;
    public final double notch;

    public NotchBounds(double centerX, double centerY, double radius, double notch) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.radius = radius;
        this.notch = notch;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotchBounds)) {
            return false;
        }
        NotchBounds n = (NotchBounds) obj;
        // Double.compare makes NaN equal to NaN and 0.0 differ from -0.0, which keeps equals
        // consistent with Double.hashCode.
        return Double.compare(this.centerX, n.centerX) == 0 && Double.compare(this.centerY, n.centerY) == 0 && Double.compare(this.radius, n.radius) == 0 && Double.compare(this.notch, n.notch) == 0;
    }

    public final int hashCode() {
        return Double.hashCode(this.notch) + CommonUtils.hashDouble(this.radius, CommonUtils.hashDouble(this.centerY, Double.hashCode(this.centerX) * 31, 31), 31);
    }

    /**
     * Printed under the label DouNotif with the short keys x, y and r.
     */
    public final String toString() {
        return "DouNotif(x=" + this.centerX + ", y=" + this.centerY + ", r=" + this.radius + ", notch=" + this.notch + ")";
    }
}

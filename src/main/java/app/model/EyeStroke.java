/*
 * Holds a stroke's point list and width, with value equality, hashing and text form over both
 * fields.
 */
package app.model;

import java.util.ArrayList;

public final class EyeStroke {
    public final ArrayList points;
    public final double width;

    public EyeStroke(ArrayList points, double width) {
        this.points = points;
        this.width = width;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EyeStroke)) {
            return false;
        }
        EyeStroke eyeStroke = (EyeStroke) other;
        if (!this.points.equals(eyeStroke.points)) {
            return false;
        }
        // Double.compare treats two NaN widths as equal and treats 0.0 and -0.0 as different,
        // which agrees with Double.hashCode below.
        return Double.compare(this.width, eyeStroke.width) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.width) + (this.points.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DouEyeStroke(points=" + this.points + ", width=" + this.width + ")";
    }
}

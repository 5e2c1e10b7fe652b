/*
 * Immutable description of a drawn arc. It holds an id, front and back lists, a stroke width and
 * opacity, start and end points (x1, y1) and (x2, y2), and a list of stops. Only id is checked for
 * null. The lists are stored by reference, so changing their contents later changes this object's
 * equality and hash. equals compares the doubles with Double.compare, which counts NaN as equal to
 * NaN and 0.0 as different from -0.0, unlike ==.
 */
package app.model;

import app.ui2.CommonUtils;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DouArc {

    public final String id;
    /**
     * front and back are compared element by element through ArrayList.equals, so arcs whose lists
     * hold equal items in the same order are equal even when the lists are different objects.
     */
    public final ArrayList front;
    public final ArrayList back;
    public final double width;
    public final double opacity;
    public final double x1;
    public final double y1;
    public final double x2;
    public final double y2;
    public final List stops;

    public DouArc(String id, ArrayList front, ArrayList back,
                  double width, double opacity,
                  double x1, double y1, double x2, double y2, List stops) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.front = front;
        this.back = back;
        this.width = width;
        this.opacity = opacity;
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.stops = stops;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DouArc)) return false;
        DouArc o = (DouArc) other;
        return Intrinsics.areEqual(id, o.id)
                && front.equals(o.front)
                && back.equals(o.back)
                && Double.compare(width, o.width) == 0
                && Double.compare(opacity, o.opacity) == 0
                && Double.compare(x1, o.x1) == 0
                && Double.compare(y1, o.y1) == 0
                && Double.compare(x2, o.x2) == 0
                && Double.compare(y2, o.y2) == 0
                && stops.equals(o.stops);
    }

    @Override
    public final int hashCode() {
        int h = id.hashCode();
        h = h * 31 + front.hashCode();
        h = h * 31 + back.hashCode();
        // The six doubles pass through CommonUtils.hashDouble in order, and only the first call
        // receives h * 31. The stops hash is added to the last result without another
        // multiplication.
        h = CommonUtils.hashDouble(width, h * 31, 31);
        h = CommonUtils.hashDouble(opacity, h, 31);
        h = CommonUtils.hashDouble(x1, h, 31);
        h = CommonUtils.hashDouble(y1, h, 31);
        h = CommonUtils.hashDouble(x2, h, 31);
        h = CommonUtils.hashDouble(y2, h, 31);
        h = h + stops.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order, with the lists printed through their own
        // toString.
        return "DouArc(id=" + id + ", front=" + front + ", back=" + back
                + ", width=" + width + ", opacity=" + opacity
                + ", x1=" + x1 + ", y1=" + y1 + ", x2=" + x2 + ", y2=" + y2
                + ", stops=" + stops + ")";
    }
}

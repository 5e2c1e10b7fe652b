/*
 * Builds a 29-point spiral once at class load and shares that one list under two names. It defers
 * a second outline to ShapeFactory until first use. It also offers two static helpers: a distance
 * to a rounded segment, and an angle lookup over a ring of radii.
 */
package app.model;

import app.ui3.ShapeFactory;
import java.util.ArrayList;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

public abstract class BlobGeometry {
    public static final ArrayList outline;
    /** The same spiral points as outline (DrawingUtils reads them under this name). */
    public static final ArrayList basePoints;
    public static final Lazy leafOutline;

    static {
        // IntRange is inclusive, so t = i / 28 runs from 0 to 1 in 29 steps, with both ends
        // included.
        IntProgression range = new IntRange(0, 28);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
        kotlin.collections.IntIterator it = range.iterator();
        while (it.hasNext()) {
            double t = it.nextInt() / 28.0d;
            double angle = TrigTables.lerp(2.48d, 9.95d, t);
            double radius = TrigTables.lerp(24.0d, 5.6d, Math.pow(t, 0.86d));
            arrayList.add(new DoublePoint(Math.cos(angle) * radius + 14.5d, Math.sin(angle) * radius + -11.5d));
        }
        outline = arrayList;
        // This is the same list instance as outline, so a change through either name shows in
        // both.
        basePoints = arrayList;
        leafOutline = LazyKt.lazy(new ShapeFactory(2));
    }

    public static final double signedDistance(double x, double y, double startY, double deltaY) {
        // Measures from the segment that starts at (-9.5, startY) and runs 18 along x and deltaY
        // along y, then subtracts 5.2, so the start point itself gives -5.2. The projection
        // denominator is 324 + deltaY², never below 324, so deltaY = 0 cannot divide by zero.
        double dx = x - -9.5d;
        double dy = y - startY;
        // Projection onto the segment, clamped to [0, 1]
        double t = (dy * deltaY + dx * 18.0d) / (deltaY * deltaY + 324.0d);
        if (t < 0.0d) {
            t = 0.0d;
        } else if (t > 1.0d) {
            t = 1.0d;
        }
        double ex = dx - 18.0d * t;
        double ey = dy - deltaY * t;
        return Math.sqrt(ey * ey + ex * ex) - 5.2d;
    }

    public static double interpolateRadii(double[] dArr, double angle) {
        Intrinsics.checkNotNullParameter(dArr, "radii");
        int length = dArr.length;
        double one = 1;
        // Wraps the angle into one turn, negative angles included. With 8 radii and angle -π/2,
        // -0.25 % 1 is -0.25; adding 1 and taking % 1 gives 0.75, and times 8 gives position 6.0,
        // so slots 6 and 7 are blended with fraction 0.
        double position = (angle / 6.283185307179586d % one + one) % one * length;
        int index = (int) Math.floor(position);
        // The % length wraps the slot after the last one back to dArr[0]. An empty array makes %
        // length throw ArithmeticException, so at least one radius is required.
        return TrigTables.lerp(dArr[index % length], dArr[(1 + index) % length], position - index);
    }
}

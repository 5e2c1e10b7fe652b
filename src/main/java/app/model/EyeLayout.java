/*
 * Geometry helpers that turn gaze angles and per-eye settings into shapes, then measure how far a
 * set of points lies from them. buildCircles takes two eye poses from OrbitBuilder and scales
 * their positions by averageRadius. It then builds an Ellipse for each eye that is deep enough.
 * minSeparation and pairSeparation take groups of body points and ellipses and report the smallest
 * clearance, with SCALE subtracted as an extra margin.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.internal.Intrinsics;

public abstract class EyeLayout {
    /**
     * About 0.922, the square root of 8.5e-5 times 100; pairSeparation subtracts it from every
     * clearance as a fixed margin.
     */
    public static final double SCALE = Math.sqrt(8.5E-5d) * 100.0d;
    public static final ConcurrentHashMap CACHE = new ConcurrentHashMap<>();

    /**
     * Mean of the radii shrunk by 5 percent, so {1.0, 2.0} gives 1.5 × 0.95 = 1.425; an empty
     * array yields 0.9 instead of dividing by zero.
     */
    public static double averageRadius(double[] radii) {
        Intrinsics.checkNotNullParameter(radii, "radii");
        if (radii.length == 0) {
            return 0.9d;
        }
        double sum = 0.0d;
        for (double radius : radii) {
            sum += radius;
        }
        return (sum / ((double) radii.length)) * 0.95d;
    }
    /**
     * Only indexes 0 and 1 are read, so eyes and config need at least two entries. An eye whose
     * depth is at most 0.02 is skipped, so the list holds zero to two shapes.
     */
    public static ArrayList buildCircles(GazeAngles gaze, double anchorX, List<DouEyeConfig> config, double[] eyeRadii) {
        Intrinsics.checkNotNullParameter(config, "eyes");
        Intrinsics.checkNotNullParameter(eyeRadii, "radii");
        ArrayList arrayList = new ArrayList();
        // Pose coordinates are multiplied by average below, so the same poses land farther out
        // when the radii are larger.
        List<EyePose> eyes = OrbitBuilder.buildSegments(gaze, 100.0d, anchorX);
        double average = averageRadius(eyeRadii);
        int i = 0;
        while (i <= 1) {
            EyePose eye = eyes.get(i);
            // Depths at or below 0.02 skip this eye, but i still advances, so config entry i stays
            // paired with pose i.
            if (!(eye.depth <= 0.02d)) {
                DouEyeConfig c = config.get(i);
                double d = c.tilt;
                double d2 = 3.141592653589793d * d;
                double d3 = 180.0d;
                // Converts tilt from degrees to radians; tilt 90 gives cos 0 and sin 1, so rotX0 =
                // c, rotY0 = d, rotX1 = −a and rotY1 = −b.
                double d4 = d2 / d3;
                double cos = Math.cos(d4);
                double sin = Math.sin(d4);
                // the eye's axes rotated by the configured angle
                double rotX0 = (eye.c * sin) + (eye.a * cos);
                double rotY0 = (eye.d * sin) + (eye.b * cos);
                double rotX1 = (eye.c * cos) + (-eye.a * sin);
                double rotY1 = (eye.d * cos) + (-eye.b * sin);
                double d5 = 2;
                double a = c.width * 100.0d;
                double b = c.height * 100.0d;
                // Width and height are scaled by 100, floored at 0.01 and halved; width 0.3 and
                // height 0.1 give half-sizes 15 and 5.
                double majorRadius = Math.max(a, 0.01d) / d5;
                double minorRadius = Math.max(b, 0.01d) / d5;
                double minorRadius2 = Math.min(majorRadius, minorRadius);
                // v is the larger half-size minus the smaller, 10 in that example. The second
                // rotated axis is used only when height gives the larger half-size, and equal
                // sizes give v = 0.
                double v = minorRadius > majorRadius ? minorRadius - minorRadius2 : majorRadius - minorRadius2;
                // The centre is the pose position times average, and the third and fourth
                // arguments are the chosen axis scaled by v. The smaller half-size is passed as
                // the radius, and both rotated axes are kept as the basis that pairSeparation
                // projects onto.
                Ellipse result = new Ellipse(eye.x * average, eye.y * average, (minorRadius > majorRadius ? rotX1 : rotX0) * v, (minorRadius > majorRadius ? rotY1 : rotY0) * v, minorRadius2, new double[]{rotX0, rotY0, rotX1, rotY1});
                arrayList.add(result);
            }
            i = i + 1;
        }
        return arrayList;
    }
    /**
     * Applies the same offset (dx, dy) to every group and keeps the lowest pairSeparation; an
     * empty list returns positive infinity.
     */
    public static final double minSeparation(ArrayList<EllipseGroup> entries, double dx, double dy) {
        double best = Double.POSITIVE_INFINITY;
        for (EllipseGroup pair : entries) {
            double sep = pairSeparation(pair.body, pair.circles, dx, dy);
            best = Math.min(best, sep);
        }
        return best;
    }
    /**
     * For each ellipse, finds the body point nearest the segment through its shifted centre
     * spanning ±(radiusX, radiusY). It subtracts the basis-scaled radius plus SCALE from that
     * distance and keeps the smallest result. An empty list of either kind leaves the result at
     * positive infinity.
     */
    public static double pairSeparation(ArrayList<DoublePoint> arrayList, ArrayList<Ellipse> arrayList2, double baseX, double baseY) {
        double bestGap = Double.POSITIVE_INFINITY;
        for (Ellipse ellipse : arrayList2) {
            double ax = ellipse.centerX + baseX;
            double ay = ellipse.centerY + baseY;
            double bx = ellipse.radiusX;
            double startX = ax - bx;
            double startY = ay - ellipse.radiusY;
            double dx = (ax + bx) - startX;
            double dy = (ay + ellipse.radiusY) - startY;
            // A zero-length segment, with radiusX and radiusY both 0, forces t to 0, so distance
            // is measured from the centre itself.
            double lenSq = (dx * dx) + (dy * dy);
            double bestDist = Double.POSITIVE_INFINITY;
            double bestDx = 0.0d;
            double bestDy = 0.0d;
            for (DoublePoint point : arrayList) {
                // position of the closest point along the segment, clamped to its ends
                double t = lenSq > 0.0d ? (((point.x - startX) * dx) + ((point.y - startY) * dy)) / lenSq : 0.0d;
                if (t < 0.0d) {
                    t = 0.0d;
                } else if (t > 1.0d) {
                    t = 1.0d;
                }
                // With centre (0,0), radii (1,0) and point (3,1), dx is 2, dy 0 and lenSq 4; t =
                // 8/4 = 2 is clamped to 1, giving offset (−2,−1) and squared distance 5.
                double offsetX = ((t * dx) + startX) - point.x;
                double offsetY = ((t * dy) + startY) - point.y;
                double dist = (offsetY * offsetY) + (offsetX * offsetX);
                if (dist < bestDist) {
                    bestDist = dist;
                    bestDx = offsetX;
                    bestDy = offsetY;
                }
            }
            double distance = Math.sqrt(bestDist);
            // At or below 1e-9 the direction becomes zero, so the projection term vanishes and
            // only SCALE is subtracted.
            double unitX = distance > 1.0E-9d ? bestDx / distance : 0.0d;
            double unitY = distance > 1.0E-9d ? bestDy / distance : 0.0d;
            double[] basis = ellipse.basis;
            // Dot products of the unit direction with the two stored axes; the length of this pair
            // scales radius, so the margin depends on the direction toward the nearest point.
            double projX = (basis[1] * unitY) + (basis[0] * unitX);
            double projY = (basis[3] * unitY) + (basis[2] * unitX);
            // A negative value means the nearest point lies within radius plus margin of the
            // segment.
            double clearance = distance - ((Math.sqrt((projY * projY) + (projX * projX)) * ellipse.radius) + SCALE);
            if (clearance < bestGap) {
                bestGap = clearance;
            }
        }
        return bestGap;
    }
}

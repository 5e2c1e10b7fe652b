/*
 * Turns yaw, pitch and roll angles in degrees into a rotated three-axis frame, then derives two
 * EyePose values, one turned each way by a further angle. buildSegments starts from the unit x, y
 * and z vectors and calls rotateVectors three times, each call turning one pair of axes within
 * their shared plane. It then calls buildSegment with sign -1 and +1. The axes sit in
 * Ref.ObjectRef holders so each step can reassign them and buildSegment can read the final frame.
 */
package app.model;

import app.ui3.ShapeFactory;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;

public abstract class OrbitBuilder {

    public static final GazeAngles initialAngles = new GazeAngles(10.5, 12.5, -4.2);

    public static final Lazy defaultState = LazyKt.lazy(new ShapeFactory(1));

    public static List buildSegments(GazeAngles ctx, double gap, double radius) {
        Ref.ObjectRef a = new Ref.ObjectRef();
        a.element = new Vec3(0.0d, 0.0d, 1.0d);
        Ref.ObjectRef b = new Ref.ObjectRef();
        b.element = new Vec3(1.0d, 0.0d, 0.0d);
        Ref.ObjectRef c = new Ref.ObjectRef();
        c.element = new Vec3(0.0d, 1.0d, 0.0d);
        Vec3 aD = (Vec3) a.element;
        Vec3 bD = (Vec3) b.element;
        // Converts degrees to radians. For example, a yaw of 90 gives π/2.
        double rad = (ctx.yaw * 3.141592653589793d) / 180;
        Pair ab = rotateVectors(aD, bD, rad);
        Vec3 first = (Vec3) ab.getFirst();
        Vec3 second = (Vec3) ab.getSecond();
        b.element = second;
        a.element = first;
        // Pitch turns c and a. The turned c lands in the first slot and the turned a in the
        // second.
        Pair bc = rotateVectors((Vec3) c.element, (Vec3) a.element, (ctx.pitch * 3.141592653589793d) / 180);
        Vec3 first2 = (Vec3) bc.getFirst();
        Vec3 second2 = (Vec3) bc.getSecond();
        a.element = second2;
        c.element = first2;
        Pair ca = rotateVectors((Vec3) b.element, (Vec3) c.element, (ctx.roll * 3.141592653589793d) / 180);
        Vec3 first3 = (Vec3) ca.getFirst();
        Vec3 second3 = (Vec3) ca.getSecond();
        c.element = second3;
        b.element = first3;
        // The sign -1 pose comes first in the list.
        return CollectionsKt.listOf(new EyePose[]{buildSegment(a, b, radius, gap, c, -1.0d), buildSegment(a, b, radius, gap, c, 1.0d)});
    }

    /**
     * Rotates a and b by radius·sign degrees without writing back to the refs, so both calls start
     * from the same frame. The pose takes the rotated a's x and y scaled by gap, the rotated b's x
     * and y, c's x and y, and the rotated a's z unscaled.
     */
    public static final EyePose buildSegment(Ref.ObjectRef a, Ref.ObjectRef b, double radius, double gap, Ref.ObjectRef c, double sign) {
        Vec3 aD = (Vec3) a.element;
        Vec3 bD = (Vec3) b.element;
        double rad = (radius * sign * 3.141592653589793d) / 180;
        Pair rotated = rotateVectors(aD, bD, rad);
        Vec3 first = (Vec3) rotated.getFirst();
        Vec3 second = (Vec3) rotated.getSecond();
        double x = first.x * gap;
        double y = first.y * gap;
        double x2 = second.x;
        Vec3 cD = (Vec3) c.element;
        double x3 = cD.x;
        double y3 = cD.y;
        double y2 = second.y;
        return new EyePose(x, y, x2, y2, x3, y3, first.z);
    }

    /**
     * Turns two vectors within their plane by the third argument, read as radians. The first
     * result is axis·cos + ref·sin and the second is ref·cos − axis·sin. Example: axis (0,0,1),
     * ref (1,0,0) and π/2 give (1,0,0) and (0,0,−1). Orthogonal unit inputs give orthogonal unit
     * outputs.
     */
    public static Pair rotateVectors(Vec3 axis, Vec3 perpRef, double threshold) {
        double cosThreshold = Math.cos(threshold);
        double sinThreshold = Math.sin(threshold);
        double axisX = axis.x;
        double refX = perpRef.x;
        double axisY = axis.y;
        double refY = perpRef.y;
        double axisZ = axis.z;
        double refZ = perpRef.z;
        Vec3 rotatedAxis = new Vec3((refX * sinThreshold) + (axisX * cosThreshold), (refY * sinThreshold) + (axisY * cosThreshold), (refZ * sinThreshold) + (axisZ * cosThreshold));
        Vec3 rotatedRef = new Vec3((refX * cosThreshold) - (axisX * sinThreshold), (refY * cosThreshold) - (axisY * sinThreshold), (refZ * cosThreshold) - (axisZ * sinThreshold));
        return new Pair(rotatedAxis, rotatedRef);
    }
}

/*
 * Immutable pose value holding a silhouette shape, x and y offsets, gaze angles, a split value, a
 * list of eye shapes with an eye alpha, a body alpha, lists of dots and arcs, and optional notch
 * bounds. A bitmask constructor fills selected fields with fixed defaults, and copy rebuilds a
 * pose in which only the silhouette, gaze, split and eyes can change. Equality and hashing cover
 * all eleven fields, and doubles are compared with Double.compare.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import app.ui2.CommonUtils;

public final class DouPose {

    public final SproutShape silhouette;
    public final double offX;
    public final double offY;
    public final GazeAngles gaze;
    public final double split;
    public final List eyes;
    public final double eyeAlpha;
    public final double bodyAlpha;
    public final List dots;
    public final List arcs;
    public final NotchBounds notif;

    /**
     * Full constructor: the shape, gaze and three lists must be non-null, and only notif may be
     * null. The lists are kept by reference, as passed in.
     */
    public DouPose(SproutShape silhouette, double offX, double offY, GazeAngles gaze, double split, List eyes,
                   double eyeAlpha, double bodyAlpha, List dots, List arcs, NotchBounds notif) {
        Intrinsics.checkNotNullParameter(silhouette, "sil");
        Intrinsics.checkNotNullParameter(gaze, "gaze");
        Intrinsics.checkNotNullParameter(eyes, "eyes");
        Intrinsics.checkNotNullParameter(dots, "dots");
        Intrinsics.checkNotNullParameter(arcs, "arcs");
        this.silhouette = silhouette;
        this.offX = offX;
        this.offY = offY;
        this.gaze = gaze;
        this.split = split;
        this.eyes = eyes;
        this.eyeAlpha = eyeAlpha;
        this.bodyAlpha = bodyAlpha;
        this.dots = dots;
        this.arcs = arcs;
        this.notif = notif;
    }

    public DouPose(SproutShape silhouette, GazeAngles gaze, double split, List eyes, List dots, ArrayList arcs, NotchBounds notif, int i) {
        // A set bit in i replaces the argument with a fixed default: 1 gives a silhouette from
        // ChatRelayUtils.createFlatSparkline, 8 gives OrbitBuilder.initialAngles, 16 gives a split
        // of 17.2, 32 gives eyes from ChatRelayUtils.createCapsulePair, 256 and 512 give empty
        // dots and arcs, and 1024 gives a null notif. Both offsets are always 0.0 and bodyAlpha is
        // always 1.0, whatever i holds.
        this((i & 1) != 0 ? ChatRelayUtils.createFlatSparkline(1.0d, 0.0d, 6) : silhouette, 0.0d, 0.0d, (i & 8) != 0 ? OrbitBuilder.initialAngles : gaze, (i & 16) != 0 ? 17.2d : split, (i & 32) != 0 ? ChatRelayUtils.createCapsulePair(0.2d, 0.39d) : eyes, (i & 64) != 0 ? 1.0d : 0.0d, 1.0d, (i & 256) != 0 ? kotlin.collections.CollectionsKt.emptyList() : dots, (i & 512) != 0 ? kotlin.collections.CollectionsKt.emptyList() : arcs, (i & 1024) != 0 ? null : notif);
    }

    /**
     * Bits 1, 8, 16 and 32 of i keep the original silhouette, gaze, split and eyes, and a clear
     * bit takes the argument instead. Offsets, alphas, dots, arcs and notif always come from
     * douPose. For example i = 1 | 8 | 16 = 25 replaces only the eyes.
     */
    public static DouPose copy(DouPose douPose, SproutShape sproutShape, GazeAngles gazeAngles, double split, ArrayList eyes, int i) {
        SproutShape newSilhouette;
        if ((i & 1) != 0) {
            newSilhouette = douPose.silhouette;
        } else {
            newSilhouette = sproutShape;
        }
        double newOffX = douPose.offX;
        double newOffY = douPose.offY;
        GazeAngles newGaze;
        if ((i & 8) != 0) {
            newGaze = douPose.gaze;
        } else {
            newGaze = gazeAngles;
        }
        double newSplit = (i & 16) != 0 ? douPose.split : split;
        List newEyes;
        if ((i & 32) != 0) {
            newEyes = douPose.eyes;
        } else {
            newEyes = eyes;
        }
        double newEyeAlpha = douPose.eyeAlpha;
        double newBodyAlpha = douPose.bodyAlpha;
        List newDots = douPose.dots;
        List newArcs = douPose.arcs;
        NotchBounds newNotif = douPose.notif;
        return new DouPose(newSilhouette, newOffX, newOffY, newGaze, newSplit, newEyes, newEyeAlpha, newBodyAlpha, newDots, newArcs, newNotif);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DouPose)) {
            return false;
        }
        DouPose that = (DouPose) obj;
        if (!Intrinsics.areEqual(this.silhouette, that.silhouette)) {
            return false;
        }
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, which ==
        // does not.
        if (Double.compare(this.offX, that.offX) != 0) {
            return false;
        }
        if (Double.compare(this.offY, that.offY) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gaze, that.gaze)) {
            return false;
        }
        if (Double.compare(this.split, that.split) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eyes, that.eyes)) {
            return false;
        }
        if (Double.compare(this.eyeAlpha, that.eyeAlpha) != 0) {
            return false;
        }
        if (Double.compare(this.bodyAlpha, that.bodyAlpha) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dots, that.dots)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.arcs, that.arcs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notif, that.notif)) {
            return false;
        }
        return true;
    }
 
    @Override
    public final int hashCode() {
        // Seeds with the silhouette hash and folds every field with multiplier 31 through the
        // CommonUtils helpers. Only notif can be null here, and it then adds 0, because the full
        // constructor rejects null for the other reference fields and both other construction
        // paths go through it.
        int result;
        result = this.silhouette.hashCode() * 31;
        result = CommonUtils.hashDouble(this.offX, result, 31);
        result = CommonUtils.hashDouble(this.offY, result, 31);
        result = (this.gaze.hashCode() + result) * 31;
        result = CommonUtils.hashDouble(this.split, result, 31);
        result = CommonUtils.hashList(this.eyes, result, 31);
        result = CommonUtils.hashDouble(this.eyeAlpha, result, 31);
        result = CommonUtils.hashDouble(this.bodyAlpha, result, 31);
        result = CommonUtils.hashList(this.dots, result, 31);
        result = CommonUtils.hashList(this.arcs, result, 31);
        NotchBounds notif = this.notif;
        return result + (notif == null ? 0 : notif.hashCode());
    }
 
    @Override
    public final String toString() {
        StringBuilder sb;
        sb = new StringBuilder();
        sb.append("DouPose(sil=");
        sb.append(this.silhouette);
        sb.append(", offX=");
        sb.append(this.offX);
        sb.append(", offY=");
        sb.append(this.offY);
        sb.append(", gaze=");
        sb.append(this.gaze);
        sb.append(", split=");
        sb.append(this.split);
        sb.append(", eyes=");
        sb.append(this.eyes);
        sb.append(", eyeAlpha=");
        sb.append(this.eyeAlpha);
        sb.append(", bodyAlpha=");
        sb.append(this.bodyAlpha);
        sb.append(", dots=");
        sb.append(this.dots);
        sb.append(", arcs=");
        sb.append(this.arcs);
        sb.append(", notif=");
        sb.append(this.notif);
        sb.append(')');
        return sb.toString();
    }
}

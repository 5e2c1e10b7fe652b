/*
 * Immutable outline made of 96 sampled radii with a rotation, a center and per-axis scales.
 * toPoints turns the radii into 96 points using the cosine and sine tables in TrigTables.
 * copy$default builds a changed copy, with a bit mask choosing which fields are kept.
 */
package app.model;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SproutShape {
    public final double[] radii;
    public final double rotation;
    public final double centerX;
    public final double centerY;
    public final double scaleX;
    public final double scaleY;

    public SproutShape(double rotation, double centerX, double centerY, double scaleX, double scaleY, double[] radii) {
        Intrinsics.checkNotNullParameter(radii, "radii");
        this.radii = radii;
        this.rotation = rotation;
        this.centerX = centerX;
        this.centerY = centerY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    /**
     * Shorter form with rotation 0 and both scales 1; mask bit 4 replaces centerX with 0.
     */
    public SproutShape(double[] radii, double centerX, double centerY, int mask) {
        this(0.0, (mask & 4) != 0 ? 0.0 : centerX, centerY, 1.0d, 1.0d, radii);
    }

    /**
     * Bits 1, 4, 8 and 32 keep the radii, centerX, centerY and scaleY of s instead of the
     * arguments. rotation and scaleX always come from s.
     */
    public static SproutShape copy$default(SproutShape s, double[] radii, double centerX, double centerY, double scaleY, int mask) {
        double[] dArr = (mask & 1) != 0 ? s.radii : radii;
        double dD = s.rotation;
        double dD2 = (mask & 4) != 0 ? s.centerX : centerX;
        double dD3 = (mask & 8) != 0 ? s.centerY : centerY;
        double dD4 = s.scaleX;
        double dD5 = (mask & 32) != 0 ? s.scaleY : scaleY;
        s.getClass();
        Intrinsics.checkNotNullParameter(dArr, "radii");
        return new SproutShape(dD, dD2, dD3, dD4, dD5, dArr);
    }

    /**
     * radii and both tables need at least 96 entries. Each point is rotated, scaled per axis,
     * shifted by the center and then multiplied by len. Example: rotation 0, scales 1, center
     * (0.5, 0.5), r 0.2, cosine 1, sine 0 and len 100 give the point (70, 50).
     */
    public final ArrayList toPoints(double len) {
        double d = this.rotation;
        double dCos = Math.cos(d);
        double dSin = Math.sin(d);
        ArrayList arrayList = new ArrayList(96);
        int i = 0;
        while (i < 96) {
            double d2 = this.radii[i];
            double[] dArr = TrigTables.COS_TABLE;
            int i2 = i;
            double d3 = dArr[i2] * d2;
            double d4 = d2 * TrigTables.SIN_TABLE[i2];
            arrayList.add(new DoublePoint(((((d3 * dCos) - (d4 * dSin)) * this.scaleX) + this.centerX) * len, (((d3 * dSin) + (d4 * dCos)) * this.scaleY + this.centerY) * len));
            i = i2 + 1;
        }
        return arrayList;
    }
}

/*
 * Precomputes cosine and sine at 96 evenly spaced angles and offers small numeric helpers for
 * clamping, interpolation and rounding to two decimals.
 */
package app.model;

public final class TrigTables {
    public static final TrigTables INSTANCE = new TrigTables();
    // 96 samples over one full turn
    public static final double[] COS_TABLE;
    public static final double[] SIN_TABLE;

    static {
        double[] cosValues = new double[96];
        for (int i = 0; i < 96; i++) {
            // Index i maps to angle i/96 of 2π, 3.75 degrees per step, so index 24 is a quarter
            // turn.
            cosValues[i] = Math.cos(((double) i / 96.0) * 6.283185307179586d);
        }
        COS_TABLE = cosValues;
        double[] sinValues = new double[96];
        for (int i2 = 0; i2 < 96; i2++) {
            sinValues[i2] = Math.sin(((double) i2 / 96.0) * 6.283185307179586d);
        }
        SIN_TABLE = sinValues;
    }

    public static double clamp01(double d) {
        // NaN fails both tests and is returned unchanged.
        if (d < 0.0d) {
            return 0.0d;
        }
        if (d > 1.0d) {
            return 1.0d;
        }
        return d;
    }

    /**
     * t is not clamped: t 0 gives v0, t 1 gives v1, and lerp(0, 10, 2) extrapolates to 20.
     */
    public static double lerp(double v0, double v1, double t) {
        return ((v1 - v0) * t) + v0;
    }

    public static double round2(double v) {
        // Rounds half up to two decimals: 1.236 becomes floor(124.1)/100 = 1.24, and -1.236
        // becomes floor(-123.1)/100 = -1.24.
        return Math.floor((v * 100.0d) + 0.5d) / 100.0d;
    }
}

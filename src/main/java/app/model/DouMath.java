package app.model;

/** Small numeric helpers for the mascot drawing. */
public final class DouMath {

    private DouMath() {
    }

    /** Linear blend: t 0 gives a, t 1 gives b. */
    public static double lerp(double a, double b, double t) {
        return (b - a) * t + a;
    }

    /** Clamps to 0..1; NaN becomes 0. */
    public static double clampUnit(double value) {
        if (!(value > 0.0d)) {
            return 0.0d;
        }
        return Math.min(value, 1.0d);
    }

    /** An opacity as a layer alpha fraction, 0..1. */
    public static double alphaFraction(double opacity) {
        return clampUnit(opacity);
    }
}

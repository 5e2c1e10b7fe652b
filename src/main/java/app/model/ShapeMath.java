package app.model;

/**
 * Reads a silhouette's radius at any angle: the radii are samples over one full turn, and the
 * value between two samples is interpolated linearly.
 */
public final class ShapeMath {
    public static double radiusAt(double[] radii, double angle) {
        int n = radii.length;
        if (n == 0) {
            return 0.0;
        }
        double turn = angle / (2 * Math.PI);
        double pos = (turn - Math.floor(turn)) * n;
        int i = (int) Math.floor(pos) % n;
        double t = pos - Math.floor(pos);
        return radii[i] + (radii[(i + 1) % n] - radii[i]) * t;
    }
}

package app.model;

/**
 * One eye as a capsule for the layout checks: a centre, the offset from the centre to one end of
 * its axis, the end-cap radius, and the rotated basis (four numbers, two axes) used to project a
 * direction onto it.
 */
public final class Ellipse {
    public final double centerX;
    public final double centerY;
    public final double radiusX;
    public final double radiusY;
    public final double radius;
    public final double[] basis;

    public Ellipse(double centerX, double centerY, double radiusX, double radiusY, double radius, double[] basis) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.radiusX = radiusX;
        this.radiusY = radiusY;
        this.radius = radius;
        this.basis = basis;
    }
}

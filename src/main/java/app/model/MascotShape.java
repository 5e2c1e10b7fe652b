package app.model;

/**
 * A mascot silhouette: 96 radii, one per step of a full turn (the TrigTables sample points).
 */
public final class MascotShape {
    public final double[] radii;

    public MascotShape(double[] radii) {
        this.radii = radii;
    }
}

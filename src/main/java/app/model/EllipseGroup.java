package app.model;

import java.util.ArrayList;

/**
 * The eyes at one gaze corner: the eye capsules built from the base radii, those built from the
 * silhouette's own radii, the hair points and the body outline points they are checked against.
 */
public final class EllipseGroup {
    public final ArrayList circles;
    public final ArrayList fixedCircles;
    public final ArrayList hair;
    public final ArrayList body;

    public EllipseGroup(ArrayList circles, ArrayList fixedCircles, ArrayList hair, ArrayList body) {
        this.circles = circles;
        this.fixedCircles = fixedCircles;
        this.hair = hair;
        this.body = body;
    }
}

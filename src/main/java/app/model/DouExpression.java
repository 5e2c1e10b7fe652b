/*
 * Describes one expression as an id, GazeAngles, a split value and a list of DouEyeConfig eyes.
 * When the class loads, the static block converts every Expression in MascotPresets.expressions
 * into a DouExpression, in the same order, and stores the results in defaults.
 */
package app.model;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public final class DouExpression {
    public final String id;
    public final GazeAngles gaze;
    public final double split;
    public final ArrayList eyes;

    /**
     * Filled once during class initialization, with one entry per preset.
     */
    public static final ArrayList<DouExpression> defaults;

    static {
        Iterable presets = MascotPresets.expressions;
        int collectionSizeOrDefault = CollectionsKt.collectionSizeOrDefault(presets, 10);
        ArrayList list = new ArrayList(collectionSizeOrDefault);

        for (Object item : presets) {
            Expression preset = (Expression) item;
            String id = preset.id;
            Iterable eyeSpecs = preset.eyes;
            int collectionSizeOrDefault1 = CollectionsKt.collectionSizeOrDefault(eyeSpecs, 10);
            ArrayList eyes = new ArrayList(collectionSizeOrDefault1);
            // Each Eye spec becomes a DouEyeConfig built from width, height, tilt, a fixed 1.0 and
            // kind, in that argument order; the order of the eyes is kept.
            for (Eye spec : (Iterable<Eye>) eyeSpecs) {
                double w = spec.width;
                double h = spec.height;
                ShapeKind shape = spec.kind;
                double location = spec.tilt;

                eyes.add(new DouEyeConfig(w, h, location, 1.0, shape));
            }
            GazeAngles gaze = preset.gaze;
            double split = preset.split; 
            list.add(new DouExpression(id, gaze, split, eyes));
        }
        defaults = list;
    }

    /**
     * eyes is a raw ArrayList; equals compares it element by element with the other object's list.
     */
    public DouExpression(String id, GazeAngles gaze, double split, ArrayList eyes) {
        this.id = id;
        this.gaze = gaze;
        this.split = split;
        this.eyes = eyes;
    }

    /**
     * split is compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0; hashCode
     * uses Double.hashCode to stay consistent with this.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DouExpression)) return false;
        DouExpression that = (DouExpression) other;
        if (!this.id.equals(that.id)) return false;
        if (!this.gaze.equals(that.gaze)) return false;
        if (Double.compare(this.split, that.split) !=0) return false;
        if (!this.eyes.equals(that.eyes)) return false;
        return true;
    }

    /**
     * Folds id, gaze, split and then eyes with a multiplier of 31.
     */
    public int hashCode() {
        int result = this.id.hashCode();
        result = result * 31 + this.gaze.hashCode();
        result = result * 31 + Double.hashCode(this.split);
        result = result * 31 + this.eyes.hashCode();
        return result;
    }

    public String toString() {
        return "DouExpression(" + "id=" + this.id + ", " + "gaze=" + this.gaze + ", " + "split=" + this.split + ", " + "eyes=" + this.eyes + ")";
    }
}

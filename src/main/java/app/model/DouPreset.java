/*
 * Pair of shape and color indices that can check its own range and render itself as a JSON object.
 */
package app.model;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

public final class DouPreset {
    public final int shape;
    public final int color;

    public DouPreset(int shape, int color) {
        this.shape = shape;
        this.color = color;
    }

    /** True iff both indices are in 0..9. */
    public final boolean isValid() {
        boolean result;
        result = true;
        // Each index must lie in 0 to 9 inclusive: DouPreset(3, 10) fails on color, and a negative
        // shape fails before color is read.
        if (!(this.shape >= 0 && this.shape < 10)) {
            result = false;
        }
        if (!result) return false;
        if (!(this.color >= 0 && this.color < 10)) {
            return false;
        }
        return result;
    }

    /** The preset as a JSON object with "shape" and "color" numbers. */
    public final JsonObject toSpec() {
        // LinkedHashMap keeps insertion order, so the object lists "shape" before "color", for
        // example {"shape":2,"color":5}.
        Map m = new LinkedHashMap();
        Integer shapeValue = this.shape;
        m.put("shape", JsonElementKt.JsonPrimitive(shapeValue));
        Integer colorValue = this.color;
        m.put("color", JsonElementKt.JsonPrimitive(colorValue));
        return new JsonObject(m);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DouPreset)) {
            return false;
        }
        DouPreset that = (DouPreset) obj;
        if (this.shape != that.shape) {
            return false;
        }
        if (this.color != that.color) {
            return false;
        }
        return true;
    }
 
    @Override
    public final int hashCode() {
        // Computes 31 * shape + color, so (2, 5) hashes to 67.
        return (Integer.hashCode(this.shape) * 31) + Integer.hashCode(this.color);
    }
 
    @Override
    public final String toString() {
        return "DouPreset(shape=" + this.shape + ", color=" + this.color + ')';
    }
}

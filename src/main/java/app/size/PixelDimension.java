/*
 * Holds a positive pixel length used as one dimension of a Size. It is compared and hashed by its
 * pixel count and prints as the bare number.
 */
package app.size;

import app.json.JsonBuilderKt;

/**
 * Dimension given in pixels.
 */
public final class PixelDimension extends JsonBuilderKt {
    public final int pixels;

    public PixelDimension(int px) {
        this.pixels = px;
        // Zero or negative values are rejected, so new PixelDimension(0) throws
        // IllegalArgumentException.
        if (px <= 0) throw new IllegalArgumentException("px must be > 0.");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PixelDimension)) return false;
        return pixels == ((PixelDimension) other).pixels;
    }

    @Override
    public int hashCode() {
        return pixels;
    }

    @Override
    public String toString() {
        return String.valueOf(pixels);
    }
}

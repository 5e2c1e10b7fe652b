/*
 * Holds an immutable width and height, each a dimension value such as PixelDimension or
 * UndefinedDimension. UNDEFINED uses the undefined dimension for both sides, and equality compares
 * both fields.
 */
package app.size;

import app.json.JsonBuilderKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Two-dimensional size (width and height).
 */
public final class Size {
    public final JsonBuilderKt width;
    public final JsonBuilderKt height;

    public static final Size UNDEFINED = new Size(UndefinedDimension.INSTANCE, UndefinedDimension.INSTANCE);

    public Size(JsonBuilderKt width, JsonBuilderKt height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Size)) return false;
        Size size = (Size) other;
        return Intrinsics.areEqual(width, size.width)
                && Intrinsics.areEqual(height, size.height);
    }

    @Override
    public int hashCode() {
        // Both fields must be non-null, or hashCode throws; the hash is 31 times the width's hash
        // plus the height's.
        int result = width.hashCode();
        result = 31 * result + height.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Two 100-pixel PixelDimension values print as Size(width=100, height=100), since each
        // prints its bare number.
        return "Size(width=" + width + ", height=" + height + ")";
    }
}

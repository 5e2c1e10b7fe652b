/*
 * Marks a dimension that has no value, shared through the single INSTANCE. It defines no equals of
 * its own and prints a fixed name.
 */
package app.size;

import app.json.JsonBuilderKt;

/**
 * Dimension without a value.
 */
public final class UndefinedDimension extends JsonBuilderKt {
    public static final UndefinedDimension INSTANCE = new UndefinedDimension();

    @Override
    public String toString() {
        return "Dimension.Undefined";
    }
}

/*
 * Two shared radius constants, stored as plain float values.
 */
package app.ui3;

public abstract class Dimens {
    public static final float smallRadius = 14f;
    public static final float largeRadius = 25f;
}

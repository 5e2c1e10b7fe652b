/*
 * Fixed dialog size bounds as plain floats: width 600 to 720, height 480 to 1000.
 */
package app.ui2;

public abstract class DialogSizes {
    public static final float dialogMinWidth = 600;
    public static final float dialogMaxWidth = 720;
    public static final float dialogMinHeight = 480;
    public static final float dialogMaxHeight = 1000;
}

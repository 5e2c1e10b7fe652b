package app.ui2;

/**
 * Sizes of the video viewer: the height it may take when it is not fullscreen.
 */
public abstract class ViewerDimens {
    public static final float compactMaxHeight = 420f;
}

package app.ui;

/**
 * Base type for the image states. Only EmptyState always returns a null painter.
 */
public abstract class ImageState {
    public abstract m0.b_2 getPainter();
}

/*
 * Base of the image states such as Empty, Loading, Success and Error, each exposing a painter that
 * may be null.
 */
package app.ui;

import androidx.compose.ui.graphics.painter.Painter;

public abstract class ImageState {
    public abstract Painter getPainter();
}

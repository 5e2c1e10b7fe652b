package app.ui2;

import android.graphics.Bitmap;

/**
 * The three bitmap layers of the loading indicator (LoadingIndicator decodes them, CanvasDrawer2
 * draws body, visor, then curl). They are decoded once per process into instance, under the
 * Companion lock.
 */
public final class Layers {
    public static final Object Companion = new Object();
    public static Layers instance;
    public final Bitmap curl;
    public final Bitmap visor;
    public final Bitmap body;

    public Layers(Bitmap curl, Bitmap visor, Bitmap body) {
        this.curl = curl;
        this.visor = visor;
        this.body = body;
    }
}

/*
 * Answers size requests with a square whose sides equal the longer side of the display in pixels.
 * The display metrics are read from the context's resources on every call. Equality and hash code
 * follow the context.
 */
package app.size;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import coil.size.Dimension;
import coil.size.Size;
import coil.size.SizeResolver;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * SizeProvider that reads the screen size.
 */
public final class ScreenSizeProvider implements SizeResolver {
    public final Context context;

    public ScreenSizeProvider(Context context) {
        this.context = context;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ScreenSizeProvider)) return false;
        ScreenSizeProvider that = (ScreenSizeProvider) o;
        return Intrinsics.areEqual(context, that.context);
    }

    @Override
    public int hashCode() {
        return context.hashCode();
    }

    @Override
    public Object size(Continuation continuation) {
        // The metrics are read at each call rather than cached, so the answer follows the current
        // display metrics.
        Resources resources = context.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();

        // Longer side of the screen, whatever the orientation
        int maxSize = Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);

        // Same dimension for width and height
        Dimension.Pixels dimension = new Dimension.Pixels(maxSize);
        // Example: a 1080 by 2400 display gives 2400 by 2400.
        return new Size(dimension, dimension);
    }
}

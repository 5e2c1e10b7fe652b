/*
 * Holds every argument of one call to D1.z_2.a so that call can be repeated later with a fresh
 * Composer, exposed as a two-argument function taking the composer and an Integer. Each invocation
 * passes the captured values through unchanged and only recomputes the two flag words through the
 * Compose runtime before the call.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import kotlin.Unit;

public final class ContentLambda implements Function2 {
    public final D1.t_2 parent;
    public final String contentTag;
    public final Modifier modifier;
    public final Function1 onSuccess;
    public final Function1 onError;
    public final a0.d_2 contentScale;
    public final x0.j_2 alignment;
    public final float alpha;
    public final ColorFilter colorFilter;
    public final int filterQuality;
    public final boolean clipToBounds;
    public final int changedFlags;
    public final int defaultFlags;

    public ContentLambda(D1.t_2 parent, String contentTag, Modifier modifier, Function1 onSuccess, Function1 onError, a0.d_2 contentScale, x0.j_2 alignment, float alpha, ColorFilter colorFilter, int filterQuality,
                         boolean clipToBounds, int changedFlags, int defaultFlags) {
        this.parent = parent;
        this.contentTag = contentTag;
        this.modifier = modifier;
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.contentScale = contentScale;
        this.alignment = alignment;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.filterQuality = filterQuality;
        this.clipToBounds = clipToBounds;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Integer) second).intValue();
        // Bit 0 is forced on before conversion, while the defaults word is converted without that
        // bit.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        int defaults = RecomposeScopeImplKt.updateChangedFlags(defaultFlags);
        // The captured arguments go in the same order; only the composer and the two converted
        // flag words are new per call.
        D1.z_2.a(parent, contentTag, modifier, onSuccess, onError, contentScale, alignment, alpha, colorFilter, filterQuality, clipToBounds, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}

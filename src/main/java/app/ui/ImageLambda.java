/*
 * Captures every argument of one call to D1.z_2.c so Compose can repeat the call with a new
 * Composer. Invoke takes the composer and an Integer, passes the captured values through
 * unchanged, and recomputes only the changed-flags word.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import kotlin.Unit;

public final class ImageLambda implements Function2 {
    public final Modifier stateHolder;
    public final D1.r_2 source;
    public final String contentTag;
    public final a0.d_2 contentScale;
    public final x0.j_2 alignment;
    public final float alpha;
    public final ColorFilter colorFilter;
    public final boolean clipToBounds;
    public final int changedFlags;

    public ImageLambda(Modifier stateHolder, D1.r_2 source, String contentTag, a0.d_2 contentScale, x0.j_2 alignment,
                       float alpha, ColorFilter colorFilter, boolean clipToBounds, int changedFlags) {
        this.stateHolder = stateHolder;
        this.source = source;
        this.contentTag = contentTag;
        this.contentScale = contentScale;
        this.alignment = alignment;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.clipToBounds = clipToBounds;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Integer) second).intValue();
        // Bit 0 of the stored flags is forced on, then converted through updateChangedFlags for
        // the repeated call; unlike ContentLambda there is no separate defaults word.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        D1.z_2.c(stateHolder, source, contentTag, contentScale, alignment, alpha, colorFilter, clipToBounds, composer, changed);
        return Unit.INSTANCE;
    }
}

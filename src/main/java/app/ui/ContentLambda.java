package app.ui;

import z2.Function1;
import z2.Function2;

/**
 * Adapter that re-invokes D1.z_2.a with the captured arguments, the given composer and recomputed
 * flag values; the constructor only stores them.
 */
public final class ContentLambda implements Function2 {
    public final D1.t_2 parent;
    public final String contentTag;
    public final a0.q_2 modifier;
    public final Function1 onSuccess;
    public final Function1 onError;
    public final a0.d_2 contentScale;
    public final x0.j_2 alignment;
    public final float alpha;
    public final h0.m_2 colorFilter;
    public final int filterQuality;
    public final boolean clipToBounds;
    public final int changedFlags;
    public final int defaultFlags;

    public ContentLambda(D1.t_2 parent, String contentTag, a0.q_2 modifier, Function1 onSuccess, Function1 onError, a0.d_2 contentScale, x0.j_2 alignment, float alpha, h0.m_2 colorFilter, int filterQuality,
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
        // A non-Composer first argument fails here with ClassCastException.
        O.Composer composer = (O.Composer) first;
        ((Integer) second).intValue();
        // The lowest bit of changedFlags is always set before the conversion, whatever was
        // captured.
        int changed = O.d_2.d0(changedFlags | 1);
        int defaults = O.d_2.d0(defaultFlags);
        D1.z_2.a(parent, contentTag, modifier, onSuccess, onError, contentScale, alignment, alpha, colorFilter, filterQuality, clipToBounds, composer, changed, defaults);
        return m2.Unit.INSTANCE;
    }
}

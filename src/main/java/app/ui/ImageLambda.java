package app.ui;

import z2.Function2;

/**
 * Same pattern as ContentLambda, but it forwards to D1.z_2.c and has no default-flags argument.
 */
public final class ImageLambda implements Function2 {
    public final a0.q_2 stateHolder;
    public final D1.r_2 source;
    public final String contentTag;
    public final a0.d_2 contentScale;
    public final x0.j_2 alignment;
    public final float alpha;
    public final h0.m_2 colorFilter;
    public final boolean clipToBounds;
    public final int changedFlags;

    public ImageLambda(a0.q_2 stateHolder, D1.r_2 source, String contentTag, a0.d_2 contentScale, x0.j_2 alignment,
                       float alpha, h0.m_2 colorFilter, boolean clipToBounds, int changedFlags) {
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
        O.Composer composer = (O.Composer) first;
        ((Integer) second).intValue();
        // The lowest bit is always forced on before conversion.
        int changed = O.d_2.d0(changedFlags | 1);
        D1.z_2.c(stateHolder, source, contentTag, contentScale, alignment, alpha, colorFilter, clipToBounds, composer, changed);
        return m2.Unit.INSTANCE;
    }
}

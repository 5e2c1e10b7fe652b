package app.ui2;

/**
 * Recomposition lambda that calls StarIconBox again. defaults is passed through as is, while flags
 * gets its low bit forced.
 */
public final class SizedContent implements z2.e_2 {

    public final a0.q_2 modifier;
    public final int width;
    public final int flags;
    public final int defaults;

    public SizedContent(a0.q_2 modifier, int width, int flags, int defaults) {
        this.modifier = modifier;
        this.width = width;
        this.flags = flags;
        this.defaults = defaults;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        int d0 = O.d_2.d0(this.flags | 1);
        ChatActions.StarIconBox(this.modifier, this.width, (O.q_2) obj, d0, this.defaults);
        return m2.z_2.a;
    }
}

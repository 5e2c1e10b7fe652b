package app.ui2;

public final class PaddedContent implements z2.e_2 {
    public final long duration;
    public final int paddingStart;
    public final int paddingTop;
    public final int paddingEnd;

    public PaddedContent(long duration, int paddingStart, int paddingTop, int paddingEnd) {
        this.duration = duration;
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.paddingEnd = paddingEnd;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        O.q_2 composer = (O.q_2) composerArg;
        ((Integer) changedArg).getClass();
        // paddingTop is ORed with 1, passed through d0 and given fourth, after composer;
        // paddingEnd goes last.
        AvatarUiKt.TintedIcon(this.duration, this.paddingStart, composer, O.d_2.d0(this.paddingTop | 1), this.paddingEnd);
        return m2.z_2.a;
    }
}

package app.ui2;

import O.d_2;
import m2.z_2;
import z2.e_2;

public final class IndexedSlotRenderer implements e_2 {
    public final int variant;
    public final int index;
    public final String label;
    public final a0.q_2 style;
    public final int flags;
    public final int extra;

    /**
     * The two constructors take index in different positions. The five-argument one always sets
     * variant 0, which renders LabelText.
     */
    public IndexedSlotRenderer(int index, String label, a0.q_2 style, int flags, int extra, int variant) {
        this.variant = variant;
        this.index = index;
        this.label = label;
        this.style = style;
        this.flags = flags;
        this.extra = extra;
    }

    public IndexedSlotRenderer(String label, a0.q_2 style, int index, int flags, int extra) {
        this.variant = 0;
        this.label = label;
        this.style = style;
        this.index = index;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object h(Object composerArg, Object changed) {
        // Variant 0 renders LabelText, and 1 or any other value renders showBadge. Each branch
        // needs an O.q_2 composer and an Integer second argument, ignores that integer's value,
        // and passes flags with bit 0 set through d_2.d0.
        switch (this.variant) {
            case 0:
                {
                    O.q_2 composer = (O.q_2) composerArg;
                    ((Integer) changed).intValue();
                    Object unit = z_2.a;
                    AgentScreens.LabelText(this.index, d_2.d0(this.flags | 1), this.extra, composer, this.style, this.label);
                    return unit;
                }
            case 1:
                {
                    O.q_2 composer = (O.q_2) composerArg;
                    ((Integer) changed).intValue();
                    Object unit2 = z_2.a;
                    AgentScreens.showBadge(this.index, d_2.d0(this.flags | 1), this.extra, composer, this.style, this.label);
                    return unit2;
                }
            default:
                {
                    O.q_2 composer = (O.q_2) composerArg;
                    ((Integer) changed).intValue();
                    Object unit3 = z_2.a;
                    AgentScreens.showBadge(this.index, d_2.d0(this.flags | 1), this.extra, composer, this.style, this.label);
                    return unit3;
                }
        }
    }
}

package app.ui2;

import O.d_2;
import app.model.ConnectionState;
import m2.z_2;
import z2.e_2;

public final class SlotRenderer implements e_2 {
    public final ConnectionState message;
    public final String key;
    public final a0.q_2 style;
    public final int flags;
    public final int variant;

    public SlotRenderer(ConnectionState message, String key, a0.q_2 style, int flags, int variant) {
        this.variant = variant;
        this.message = message;
        this.key = key;
        this.style = style;
        this.flags = flags;
    }

    /**
     * Every variant makes the same UpdateRequiredNotice call, so variant does not change the
     * output. The second argument must be an Integer or the cast throws. Its value is unused, and
     * flags is passed with bit 0 set.
     */
    @Override
    public final Object h(Object composerArg, Object changed) {
        O.q_2 composer = (O.q_2) composerArg;
        ((Integer) changed).intValue();
        switch (this.variant) {
            case 0:
                Object unit = z_2.a;
                AvatarUiKt.UpdateRequiredNotice(this.message, this.key, this.style, composer, d_2.d0(this.flags | 1));
                return unit;
            default:
                Object unit2 = z_2.a;
                AvatarUiKt.UpdateRequiredNotice(this.message, this.key, this.style, composer, d_2.d0(this.flags | 1));
                return unit2;
        }
    }
}

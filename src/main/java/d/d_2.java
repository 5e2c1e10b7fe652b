package d;

import A2.l_2;

import O.q_2;

import m2.z_2;

public final class d_2 extends l_2 implements z2.e_2 {
    public final boolean e;
    public final z2.a_2 f;
    public final int g;
    public final int h;

    public d_2(boolean enabled, z2.a_2 action, int flags, int mask) {
        super(2);
        e = enabled;
        f = action;
        g = flags;
        h = mask;
    }

    @Override
    public final Object h(Object first, Object second) {
        q_2 composer = (q_2) first;
        ((Number) second).intValue();
        // The low bit is always set on the flags passed on; the second argument's value is not
        // used.
        k3.d_2.a(g | 1, h, composer, this.f, e);
        return z_2.a;
    }
}

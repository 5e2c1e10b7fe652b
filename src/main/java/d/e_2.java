package d;

import O.c0_2;

import c.t_2;

public final class e_2 extends t_2 {
    public final c0_2 d;

    public e_2(c0_2 state, boolean enabled) {
        super(enabled);
        d = state;
    }

    @Override
    public final void a() {
        ((z2.a_2) d.getValue()).a();
    }
}

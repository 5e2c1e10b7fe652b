package d;

import A2.l_2;

import c.t_2;

import m2.z_2;

public final class c_2 extends l_2 implements z2.a_2 {
    public final int e;
    public final Object g;
    public final boolean f;

    public c_2(int kind, Object target, boolean flag) {
        super(0);
        e = kind;
        g = target;
        f = flag;
    }

    /**
     * Kind 1 runs the action only when flag is true.
     */
    public c_2(boolean flag, z2.a_2 action) {
        super(0);
        e = 1;
        f = flag;
        g = (l_2) action;
    }

    @Override
    public final Object a() {
        // Any kind other than 0 or 1 passes the inverted flag.
        switch (e) {
            case 0:
                {
                    // Update the callback's flag and notify its listener
                    t_2 callback = (e_2) this.g;
                    // The flag is set before the listener runs, so the listener sees the new
                    // value.
                    callback.a = f;
                    A2.i_2 listener = callback.c;
                    if (listener != null) {
                        ((z2.a_2) listener).a();
                    }
                    return z_2.a;
                }
            case 1:
                if (f) {
                    ((z2.a_2) (l_2) this.g).a();
                }
                return z_2.a;
            default:
                {
                    Boolean inverted = !f;
                    ((z2.c_2) this.g).i(inverted);
                    return z_2.a;
                }
        }
    }
}

package d;

import O.A_2;
import O.V_2;

public abstract class g_2 {
    public static final A_2 a;

    static {
        b_2 factory = b_2.g;
        V_2 policy = V_2.i;
        // The factory is b_2.g, so the default value is null.
        a = new A_2(policy, factory);
    }
}

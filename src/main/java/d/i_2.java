package d;

import m2.z_2;

public final class i_2 extends a.a_2 {
    public final a_2 e;

    public i_2(a_2 e) {
        this.e = e;
    }

    public final void n1(Object input) {
        // The input must be Comparable, or the cast throws.
        Comparable comparable = (Comparable) input;
        f.g_2 launcher = this.e.a;
        z_2 unit;
        if (launcher != null) {
            launcher.n1(comparable);
            unit = z_2.a;
        } else {
            unit = null;
        }
        // If there is no launcher, nothing was launched, and this is raised as an error.
        if (unit == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
    }
}

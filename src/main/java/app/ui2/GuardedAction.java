package app.ui2;

public final class GuardedAction implements z2.a_2 {
    public final z2.a_2 action;
    public final boolean suppressed;
    public final int kind;

    public GuardedAction(boolean suppressed, z2.a_2 action, int kind) {
        this.kind = kind;
        this.suppressed = suppressed;
        this.action = action;
    }

    @Override
    public final Object a() {
        m2.z_2 unit = m2.z_2.a;
        // Both kinds behave the same: the action runs only when not suppressed, and unit is
        // returned either way.
        switch (this.kind) {
            case 0:
                if (!this.suppressed) {
                    this.action.a();
                }
                return unit;
            default:
                if (!this.suppressed) {
                    this.action.a();
                }
                return unit;
        }
    }
}

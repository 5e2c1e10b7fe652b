package app.ui2;

import app.chat.ComputerUi;

/**
 * Kind 0 calls computerDialog; every other kind calls computerViewer with the same arguments.
 */
public final class ClickAction implements z2.e_2 {

    public final int kind;
    public final String label;
    public final z2.a_2 onRun;
    public final int flags;
    public final ComputerUi target;

    public ClickAction(ComputerUi target, String label, z2.a_2 onRun, int flags, int kind) {
        this.kind = kind;
        // Case 1 falls through into default, so every kind assigns the same fields. Reading
        // AccountStyles.style first initialises that class if it is not yet initialised.
        switch (kind) {
            case 1:
                W.a_2 style = AccountStyles.style;
            default:
                this.target = target;
                this.label = label;
                this.onRun = onRun;
                this.flags = flags;
                return;
        }
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        m2.z_2 unit = m2.z_2.a;
        switch (this.kind) {
            case 0:
                ((Integer) obj2).intValue();
                ChatActions.computerDialog(this.target, this.label, this.onRun, (O.q_2) obj, O.d_2.d0(this.flags | 1));
                return unit;
            default:
                ((Integer) obj2).getClass();
                int d0 = O.d_2.d0(this.flags | 1);
                W.a_2 style = AccountStyles.style;
                ChatActions.computerViewer(this.target, this.label, this.onRun, (O.q_2) obj, d0);
                return unit;
        }
    }
}

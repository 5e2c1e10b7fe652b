package app.ui2;

/**
 * A zero-argument action that writes a fixed value into stateHolder. kind picks the value.
 */
public final class StateSetterAction implements z2.a_2 {
    public final int kind;
    public final z2.c_2 stateHolder;

    public StateSetterAction(int kind, z2.c_2 mutableState) {
        this.kind = kind;
        this.stateHolder = mutableState;
    }

    @Override
    public final Object a() {
        // Kinds 1 and 3 both write TRUE, kind 0 writes FALSE, kind 2 writes null, and any other
        // kind writes "". The holder must accept the value its kind writes.
        switch (this.kind) {
            case 0:
                Boolean bool = Boolean.FALSE;
                this.stateHolder.i(bool);
                return m2.z_2.a;
            case 1:
                Boolean bool2 = Boolean.TRUE;
                this.stateHolder.i(bool2);
                return m2.z_2.a;
            case 2:
                this.stateHolder.i(null);
                return m2.z_2.a;
            case 3:
                Boolean bool3 = Boolean.TRUE;
                this.stateHolder.i(bool3);
                return m2.z_2.a;
            default:
                this.stateHolder.i("");
                return m2.z_2.a;
        }
    }
}

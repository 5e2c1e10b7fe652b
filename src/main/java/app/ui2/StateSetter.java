package app.ui2;

public final class StateSetter implements z2.c_2 {
    public final int kind;
    public final AgentEditState state;

    public StateSetter(AgentEditState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object i(Object obj) {
        // Every kind casts to String first, so a non-String argument fails before the kind is
        // checked.
        String str = (String) obj;
        switch (this.kind) {
            case 0:
                A2.k_2.e(str, "it");
                // Only the name passes through I2.v_2.d0, with "\r" and then "\n" each paired with
                // "". Tags and notice are stored as given.
                String v = I2.v_2.d0(I2.v_2.d0(str, "\r", ""), "\n", "");
                this.state.nameState.setValue(v);
                return m2.z_2.a;
            case 1:
                A2.k_2.e(str, "it");
                this.state.tagsState.setValue(str);
                return m2.z_2.a;
            default:
                A2.k_2.e(str, "it");
                this.state.noticeState.setValue(str);
                return m2.z_2.a;
        }
    }
}

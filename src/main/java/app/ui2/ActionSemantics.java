package app.ui2;

public final class ActionSemantics implements z2.c_2 {
    public final int kind;
    public final boolean busy;
    public final boolean enabled;

    public ActionSemantics(int kind, boolean busy, boolean enabled) {
        this.kind = kind;
        this.busy = busy;
        this.enabled = enabled;
    }

    @Override
    public final Object i(Object marker) {
        int kind = this.kind;
        G0.j_2 semantics = (G0.j_2) marker;
        // Kind 0 labels the save-new-password action. Any other value falls to the
        // deregister-account labels.
        switch (kind) {
            case 0:
                A2.k_2.e(semantics, "$this$semantics");
                G0.t_2.e(semantics, busy ? "保存中..." : "保存新密码");
                // The disabled marker is added only when enabled is false. The busy flag changes
                // only the label text.
                if (!enabled) {
                    G0.t_2.c(semantics);
                }
                return m2.z_2.a;
            default:
                A2.k_2.e(semantics, "$this$semantics");
                G0.t_2.e(semantics, busy ? "正在注销…" : "注销账号");
                if (!enabled) {
                    G0.t_2.c(semantics);
                }
                return m2.z_2.a;
        }
    }
}

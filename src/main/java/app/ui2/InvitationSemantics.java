package app.ui2;

public final class InvitationSemantics implements z2.c_2 {
    public final model.Invitation invitation;
    public final boolean accepted;
    public final int kind;

    public InvitationSemantics(model.Invitation invitation, boolean accepted, int kind) {
        this.kind = kind;
        this.invitation = invitation;
        this.accepted = accepted;
    }

    @Override
    public final Object i(Object obj) {
        int kind = this.kind;
        // The cast runs before the kind check, so both kinds need a G0.j_2.
        G0.j_2 scope = (G0.j_2) obj;

        // Both kinds build the description from a fixed prefix plus invitation.name and differ
        // only in that prefix. G0.t_2.c is added only while accepted is false.
        switch (kind) {
            case 0:
                A2.k_2.e(scope, "$this$semantics");
                G0.t_2.e(scope, "同意邀请 " + invitation.name);
                if (!accepted) {
                    G0.t_2.c(scope);
                }
                return m2.z_2.a;
            default:
                A2.k_2.e(scope, "$this$semantics");
                G0.t_2.e(scope, "拒绝邀请 " + invitation.name);
                if (!accepted) {
                    G0.t_2.c(scope);
                }
                return m2.z_2.a;
        }
    }
}

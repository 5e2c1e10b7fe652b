package app.ui2;

import app.model.WorkspaceEntry;

/**
 * Sets the entry's label on the semantics scope. Both branches do the same for any kind.
 */
public final class EntrySemantics implements z2.c_2 {
    public final int kind;
    public final WorkspaceEntry selectedEntry;

    @Override
    public final Object i(Object scopeObject) {
        int kind = this.kind;
        G0.j_2 scope = (G0.j_2) scopeObject;
        switch (kind) {
            case 0: {
                A2.k_2.e(scope, "$this$semantics");
                // selectedEntry must be non-null, or this throws.
                G0.t_2.e(scope, this.selectedEntry.label);

                return m2.z_2.a;
            }
            default: {
                A2.k_2.e(scope, "$this$semantics");
                G0.t_2.e(scope, this.selectedEntry.label);

                return m2.z_2.a;
            }
        }
    }

    public EntrySemantics(WorkspaceEntry selectedEntry, int kind) {
        this.kind = kind;
        this.selectedEntry = selectedEntry;
    }
}

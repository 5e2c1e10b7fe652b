package app.ui2;

import java.util.List;

/**
 * Each kind forwards the value to parentGroup. selectedEntry gets Boolean.FALSE, a String, or goes
 * through a helper setter, depending on kind.
 */
public final class ValueCallback implements z2.c_2 {
    public final int kind;
    public final z2.c_2 parentGroup;
    public final O.c0_2 selectedEntry;

    @Override
    public final Object i(Object value) {
        switch (this.kind) {
            case 0: {
                List chosen = (List) value;
                A2.k_2.e(chosen, "chosen");
                // Clears the entry before forwarding. The default kind forwards first and clears
                // afterwards.
                this.selectedEntry.setValue(Boolean.FALSE);
                z2.c_2 parentGroup = this.parentGroup;
                // Only kind 0 tolerates a null parentGroup. Every other kind calls it
                // unconditionally.
                if (parentGroup != null) {
                    parentGroup.i(chosen);
                }

                return m2.z_2.a;
            }
            case 1: {
                String ref = (String) value;
                A2.k_2.e(ref, "ref");
                this.selectedEntry.setValue(ref);
                this.parentGroup.i(ref);

                return m2.z_2.a;
            }
            case 2: {
                String id = (String) value;
                A2.k_2.e(id, "id");
                ChatUtilsKt.setFlag(this.selectedEntry, false);
                this.parentGroup.i(id);

                return m2.z_2.a;
            }
            case 3: {
                String text = (String) value;
                A2.k_2.e(text, "it");
                ChatActions.setMenuVisible(this.selectedEntry, false);
                this.parentGroup.i(text);

                return m2.z_2.a;
            }
            case 4: {
                String text = (String) value;
                A2.k_2.e(text, "it");
                ChatActions.setMenuVisible(this.selectedEntry, false);
                this.parentGroup.i(text);

                return m2.z_2.a;
            }
            case 5: {
                String id = (String) value;
                A2.k_2.e(id, "id");
                this.selectedEntry.setValue(id);
                // Stores the id itself, then forwards g0.c_2.r(id) rather than the id.
                List ids = g0.c_2.r(id);
                this.parentGroup.i(ids);

                return m2.z_2.a;
            }
            default: {
                String text = (String) value;
                A2.k_2.e(text, "it");
                this.parentGroup.i(text);
                this.selectedEntry.setValue(Boolean.FALSE);

                return m2.z_2.a;
            }
        }
    }

    public ValueCallback(z2.c_2 parentGroup, O.c0_2 selectedEntry, int kind) {
        this.kind = kind;
        this.parentGroup = parentGroup;
        this.selectedEntry = selectedEntry;
    }
}

package app.ui2;

import java.util.ArrayList;

import app.model.WorkspaceDevice;

/**
 * Re-invokes ChatActions.HelperShareList with the stored arguments.
 */
public final class VoiceOption implements z2.e_2 {
    public final int kind;
    public final WorkspaceDevice device;
    public final ArrayList items;
    public final boolean flag;
    public final z2.a_2 onClick;
    public final z2.f_2 content;
    public final int changed;

    @Override
    public final Object h(Object composerObject, Object changedObject) {
        // Both branches are identical, so kind has no effect.
        switch (this.kind) {
            case 0: {
                O.q_2 composer = (O.q_2) composerObject;
                ((Integer) changedObject).getClass();
                // Sets the lowest bit of the stored changed value. For example, 6 becomes 7.
                int updatedChanged = O.d_2.d0(this.changed | 1);
                ChatActions.HelperShareList(this.device, this.items, this.flag, this.onClick, this.content, composer, updatedChanged);

                return m2.z_2.a;
            }
            default: {
                O.q_2 composer = (O.q_2) composerObject;
                ((Integer) changedObject).getClass();
                int updatedChanged = O.d_2.d0(this.changed | 1);
                ChatActions.HelperShareList(this.device, this.items, this.flag, this.onClick, this.content, composer, updatedChanged);

                return m2.z_2.a;
            }
        }
    }

    public VoiceOption(WorkspaceDevice device, ArrayList items, boolean flag, z2.a_2 onClick, z2.f_2 content, int changed, int kind) {
        this.kind = kind;
        this.device = device;
        this.items = items;
        this.flag = flag;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
    }
}

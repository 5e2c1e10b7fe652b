package app.ui2;

import java.util.List;

/**
 * Re-invokes AgentScreens.renderSessionPanel with the values captured at construction, so every
 * call renders the same arguments.
 */
public final class ListRowContent implements z2.Function2 {
    public final boolean enabled;
    public final String title;
    public final boolean selected;
    public final z2.Function1 onSelect;
    public final boolean checked;
    public final z2.Function0 onEdit;
    public final z2.Function0 onDelete;
    public final z2.Function0 onConfirm;
    public final List items;
    public final String subtitle;
    public final int flags;

    public ListRowContent(boolean enabled, String title, boolean selected, z2.Function1 onSelect, boolean checked, z2.Function0 onEdit, z2.Function0 onDelete, z2.Function0 onConfirm, List items, String subtitle, int flags) {
        this.enabled = enabled;
        this.title = title;
        this.selected = selected;
        this.onSelect = onSelect;
        this.checked = checked;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onConfirm = onConfirm;
        this.items = items;
        this.subtitle = subtitle;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        O.q_2 composer = (O.q_2) o;
        ((Integer) o2).getClass();
        // The low bit is always forced on before d0. For example, flags 0 passes d0(1) and flags 6
        // passes d0(7).
        int updatedFlags = O.d_2.d0(1 | this.flags);
        List items = this.items;
        String subtitle = this.subtitle;
        boolean enabled = this.enabled;
        String title = this.title;
        boolean selected = this.selected;
        z2.Function1 onSelect = this.onSelect;
        boolean checked = this.checked;
        z2.Function0 onEdit = this.onEdit;
        z2.Function0 onDelete = this.onDelete;
        z2.Function0 onConfirm = this.onConfirm;
        AgentScreens.renderSessionPanel(enabled, title, selected, onSelect, checked, onEdit, onDelete, onConfirm, items, subtitle, composer, updatedFlags);
        return m2.Unit.a;
    }
}

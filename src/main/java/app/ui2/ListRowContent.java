/*
 * Re-invokes AgentScreens.renderSessionPanel with ten values captured at construction plus the
 * stored flags. It serves as a callback that takes a Composer and an Integer whose value is not
 * used. The forwarded order matches the constructor's, so a change to the panel's parameters needs
 * the same change in both places.
 */
package app.ui2;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListRowContent implements Function2 {
    public final boolean enabled;
    public final String title;
    public final boolean selected;
    public final Function1 onSelect;
    public final boolean checked;
    public final Function0 onEdit;
    public final Function0 onDelete;
    public final Function0 onConfirm;
    public final List items;
    public final String subtitle;
    /**
     * The changed flags of the original call, reused on each run.
     */
    public final int flags;

    public ListRowContent(boolean enabled, String title, boolean selected, Function1 onSelect, boolean checked, Function0 onEdit, Function0 onDelete, Function0 onConfirm, List items, String subtitle, int flags) {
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
        Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // The low bit is always forced on before updateChangedFlags. For example, flags 0 passes updateChangedFlags(1) and flags 6
        // passes updateChangedFlags(7).
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1 | this.flags);
        List items = this.items;
        String subtitle = this.subtitle;
        boolean enabled = this.enabled;
        String title = this.title;
        boolean selected = this.selected;
        Function1 onSelect = this.onSelect;
        boolean checked = this.checked;
        Function0 onEdit = this.onEdit;
        Function0 onDelete = this.onDelete;
        Function0 onConfirm = this.onConfirm;
        // Each captured value is passed unchanged, and updatedFlags is the only value computed
        // here.
        AgentScreens.renderSessionPanel(enabled, title, selected, onSelect, checked, onEdit, onDelete, onConfirm, items, subtitle, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}

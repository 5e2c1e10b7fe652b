/*
 * Click callback for a sidebar section, with two behaviours chosen by variant. Variant 0 treats
 * the state as a list of group ids and toggles this section's group id in it. Any other variant
 * stores the group id itself as the state value.
 */
package app.ui2;

import app.model.SidebarGroup;
import app.model.SidebarSection;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class SelectionToggle implements Function0 {
    public final int variant;
    public final SidebarSection $item;
    public final MutableState $selected;

    public SelectionToggle(SidebarSection sidebarSection, MutableState mutableState, int variant) {
        this.variant = variant;
        this.$item = sidebarSection;
        this.$selected = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    // Adds the group id to the selection, or removes it when already selected.
                    MutableState selected = this.$selected;
                    // A new list is set each time. For example, [a, b] with id b becomes [a], and
                    // [a] with id b becomes [a, b].
                    List value = (List) selected.getValue();
                    SidebarGroup group = this.$item.group;
                    selected.setValue(value.contains(group.id) ? CollectionsKt.minus((List) selected.getValue(), group.id)
                            : CollectionsKt.plus((List) selected.getValue(), group.id));
                    return Unit.INSTANCE;
                }
            default:
                {
                    String id = this.$item.group.id;
                    // Here the state holds a single id rather than a list, so this state differs
                    // in type from the one variant 0 reads.
                    this.$selected.setValue(id);
                    return Unit.INSTANCE;
                }
        }
    }
}

package app.ui2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A group row's leave action: the owner's asks to delete the group (pendingDelete), anyone else's
 * asks to leave it (pendingLeave). The list shows the matching confirm dialog for the held group.
 */
public final class ToggleCallback implements Function0 {
    public final boolean owned;
    public final MemberItem item;
    public final MutableState pendingDelete;
    public final MutableState pendingLeave;

    public ToggleCallback(boolean owned, MemberItem item, MutableState pendingDelete, MutableState pendingLeave) {
        this.owned = owned;
        this.item = item;
        this.pendingDelete = pendingDelete;
        this.pendingLeave = pendingLeave;
    }

    @Override
    public final Object invoke() {
        (this.owned ? this.pendingDelete : this.pendingLeave).setValue(this.item.group);
        return Unit.INSTANCE;
    }
}

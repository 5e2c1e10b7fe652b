/*
 * Handles the selection of a GroupActionItem by writing three shared MutableStates in order: the
 * item's key into selectedKey, a Boolean into flagState, and TabKind.DETAIL into tabState. Variant
 * 0 writes false to flagState and every other variant writes true. Apart from that, the branches
 * are identical.
 */
package app.ui2;

import app.model.GroupActionItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;

public final class FileSelectionSetter implements Function1 {
    public final int variant;
    public final MutableState selectedKey;
    public final MutableState flagState;
    public final MutableState tabState;

    public FileSelectionSetter(MutableState selectedKey, MutableState flagState, MutableState tabState, int variant) {
        this.variant = variant;
        this.selectedKey = selectedKey;
        this.flagState = flagState;
        this.tabState = tabState;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.variant) {
            case 0:
                GroupActionItem groupactionitem = (GroupActionItem) p1;
                // A null item throws before any state is written, so the three states never end up
                // partly updated.
                Intrinsics.checkNotNullParameter(groupactionitem, "it");
                this.selectedKey.setValue(groupactionitem.key);
                this.flagState.setValue(Boolean.FALSE);
                this.tabState.setValue(TabKind.DETAIL);
                return Unit.INSTANCE;
            default:
                GroupActionItem groupactionitem2 = (GroupActionItem) p1;
                Intrinsics.checkNotNullParameter(groupactionitem2, "it");
                this.selectedKey.setValue(groupactionitem2.key);
                this.flagState.setValue(Boolean.TRUE);
                this.tabState.setValue(TabKind.DETAIL);
                return Unit.INSTANCE;
        }
    }
}

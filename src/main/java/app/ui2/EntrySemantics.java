/*
 * Semantics block that sets a node's accessibility content description to the selected entry's
 * name.
 */
package app.ui2;

import app.model.WorkspaceEntry;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EntrySemantics implements Function1 {
    public final int kind;
    public final WorkspaceEntry selectedEntry;

    @Override
    public final Object invoke(Object scopeObject) {
        int kind = this.kind;
        SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) scopeObject;
        // Both branches do the same thing, so every kind gives the same description; a null scope
        // throws before anything is set.
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(scope, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(scope, this.selectedEntry.name);

                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(scope, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(scope, this.selectedEntry.name);

                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The argument order is the entry first, then kind.
     */
    public EntrySemantics(WorkspaceEntry selectedEntry, int kind) {
        this.kind = kind;
        this.selectedEntry = selectedEntry;
    }
}

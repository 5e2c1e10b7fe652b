/*
 * Sets accessibility semantics for an action button when invoked as a semantics block on a
 * SemanticsPropertyReceiver: kind picks the pair of content descriptions, busy picks the
 * in-progress text of that pair, and enabled false marks the node disabled.
 */
package app.ui2;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActionSemantics implements Function1 {
    public final int kind;
    public final boolean busy;
    public final boolean enabled;

    public ActionSemantics(int kind, boolean busy, boolean enabled) {
        this.kind = kind;
        this.busy = busy;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object marker) {
        int kind = this.kind;
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) marker;
        // Only kind 0 is told apart: it yields the save-new-password texts, and every other value
        // falls to default and yields the account-cancellation texts.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semantics, busy ? "保存中..." : "保存新密码");
                if (!enabled) {
                    SemanticsPropertiesKt.disabled(semantics);
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semantics, busy ? "正在注销…" : "注销账号");
                if (!enabled) {
                    SemanticsPropertiesKt.disabled(semantics);
                }
                return Unit.INSTANCE;
        }
    }
}

/*
 * Sets the accessibility content description of a member's delete control. The description always
 * starts with a fixed prefix followed by the member's display name. When canDelete is false, a
 * fixed suffix is appended after the name.
 */
package app.ui2;

import app.model.AgentSummary;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteSemanticsDescriptor implements Function1 {
    public final boolean $canDelete;
    public final AgentSummary $member;

    public DeleteSemanticsDescriptor(boolean canDelete, AgentSummary member) {
        this.$canDelete = canDelete;
        this.$member = member;
    }

    @Override
    public final Object invoke(Object receiver) {
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) receiver;
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        boolean canDelete = this.$canDelete;
        AgentSummary member = this.$member;
        // A deletable member gets a two-part description; otherwise it has three parts, with the
        // fixed suffix last.
        SemanticsPropertiesKt.setContentDescription(semantics,
                canDelete ? CommonUtils.concat("\u5220\u9664 ", member.getDisplayName())
                : CommonUtils.concatThree("\u5220\u9664 ", member.getDisplayName(), "(\u7ba1\u7406\u5458\u5206\u914d,\u4e0d\u80fd\u5220)"));
        return Unit.INSTANCE;
    }
}

package app.ui2;

import app.accessibility.TextConcat;
import app.model.AgentSummary;

/**
 * Sets the delete control's content description. When deletion is not allowed, an extra
 * explanatory suffix is appended.
 */
public final class DeleteSemanticsDescriptor implements z2.Function1 {
    public final boolean $canDelete;
    public final AgentSummary $member;

    public DeleteSemanticsDescriptor(boolean canDelete, AgentSummary member) {
        this.$canDelete = canDelete;
        this.$member = member;
    }

    @Override
    public final Object invoke(Object receiver) {
        G0.j_2 semantics = (G0.j_2) receiver;
        A2.Intrinsics.e(semantics, "$this$semantics");
        boolean canDelete = this.$canDelete;
        AgentSummary member = this.$member;
        G0.t_2.e(semantics,
                canDelete ? UiHelpers.join("\u5220\u9664 ", member.getDisplayName())
                : TextConcat.concat3("\u5220\u9664 ", member.getDisplayName(), "(\u7ba1\u7406\u5458\u5206\u914d,\u4e0d\u80fd\u5220)"));
        return m2.Unit.a;
    }
}

package app.ui2;

import app.model.GroupInviteCard;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InvitationSemantics implements Function1 {
    public final GroupInviteCard invitation;
    public final boolean accepted;
    public final int kind;

    public InvitationSemantics(GroupInviteCard invitation, boolean accepted, int kind) {
        this.kind = kind;
        this.invitation = invitation;
        this.accepted = accepted;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // The cast runs before the kind check, so both kinds need a SemanticsPropertyReceiver.
        SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) obj;

        // Both kinds build the description from a fixed prefix plus invitation.name and differ
        // only in that prefix. disabled is added only while accepted is false.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(scope, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(scope, "同意邀请 " + invitation.groupName);
                if (!accepted) {
                    SemanticsPropertiesKt.disabled(scope);
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(scope, "拒绝邀请 " + invitation.groupName);
                if (!accepted) {
                    SemanticsPropertiesKt.disabled(scope);
                }
                return Unit.INSTANCE;
        }
    }
}

package app.ui2;

import app.ui3.EdaPalette;

/**
 * Dropdown menu body for a conversation. Pin is always offered. Read, mute and delete appear only
 * when their callbacks are non-null.
 */
public final class ConversationDropdownContent implements z2.Function3 {
    public final z2.Function0 $onPin;
    public final z2.Function0 $onRead;
    public final boolean $canRead;
    public final boolean $hasUnread;
    public final z2.Function0 $onMute;
    public final z2.Function0 $onDelete;
    public final boolean $pinned;
    public final EdaPalette $style;
    public final boolean $muted;
    public final String $groupId;

    public ConversationDropdownContent(z2.Function0 onPin, z2.Function0 onRead, boolean canRead, boolean hasUnread, z2.Function0 onMute, z2.Function0 onDelete, boolean pinned, EdaPalette style, boolean muted, String groupId) {
        this.$onPin = onPin;
        this.$onRead = onRead;
        this.$canRead = canRead;
        this.$hasUnread = hasUnread;
        this.$onMute = onMute;
        this.$onDelete = onDelete;
        this.$pinned = pinned;
        this.$style = style;
        this.$muted = muted;
        this.$groupId = groupId;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        u.z_2 columnScope = (u.z_2) scope;
        O.q_2 composer = (O.q_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        A2.Intrinsics.e(columnScope, "$this$DropdownMenu");
        if((changed & 0x11) == 16 && composer.C()) {
            composer.R();
        }
        else {
            a0.n_2 modifier = a0.n_2.a;
            // The test tags identify each item. Keep them stable for UI tests.
            K.o_2.b(W.f_2.b(-2034972633, new ConversationMenuItems(this.$pinned, this.$style, 1), composer), this.$onPin, androidx.compose.ui.platform.a_2.a(modifier, "conversation-pin-toggle"), null, null, false, null, null, null, composer, 390, 504);
            // Read and mute sit in their own groups so the slot layout stays consistent when they
            // appear or disappear.
            composer.X(1339911703);
            // Read needs a callback plus either canRead or hasUnread. With both flags false, the
            // item is hidden.
            if(this.$onRead != null && (this.$canRead || this.$hasUnread)) {
                K.o_2.b(W.f_2.b(-2043891710, new ConversationMenuItems(this.$canRead, this.$style, 2), composer), this.$onRead, androidx.compose.ui.platform.a_2.a(modifier, "conversation-read-toggle"), null, null, false, null, null, null, composer, 390, 504);
            }
            composer.q(false);
            composer.X(1339922233);
            if(this.$onMute != null) {
                K.o_2.b(W.f_2.b(2130897657, new ConversationMenuItems(this.$muted, this.$style, 3), composer), this.$onMute, androidx.compose.ui.platform.a_2.a(modifier, "conversation-mute-toggle"), null, null, false, null, null, null, composer, 390, 504);
            }
            composer.q(false);
            if(this.$onDelete != null) {
                K.o_2.b(W.f_2.b(-1237314886, new TextLambda(this.$groupId, this.$style, 1), composer), this.$onDelete, androidx.compose.ui.platform.a_2.a(modifier, "conversation-delete-group"), null, null, false, null, null, null, composer, 390, 504);
            }
        }
        return m2.Unit.a;
    }
}

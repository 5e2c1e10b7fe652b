/*
 * Builds the entries of a conversation's dropdown menu: a pin toggle that is always present, then
 * read, mute and delete entries that appear only when their callbacks are supplied. Each entry
 * pairs a remembered label lambda with its callback and a test tag. ConversationMenuItems picks
 * each toggle's text from the pinned, canRead or muted flag, and TextLambda labels the delete
 * entry using the group id.
 */
package app.ui2;

import kotlin.jvm.functions.Function2;
import app.ui3.EdaPalette;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ConversationDropdownContent implements Function3 {
    public final Function0 $onPin;
    public final Function0 $onRead;
    public final boolean $canRead;
    public final boolean $hasUnread;
    public final Function0 $onMute;
    public final Function0 $onDelete;
    public final boolean $pinned;
    public final EdaPalette $style;
    public final boolean $muted;
    public final String $groupId;

    public ConversationDropdownContent(Function0 onPin, Function0 onRead, boolean canRead, boolean hasUnread, Function0 onMute, Function0 onDelete, boolean pinned, EdaPalette style, boolean muted, String groupId) {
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
        ColumnScope columnScope = (ColumnScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(columnScope, "$this$DropdownMenu");
        if((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            Modifier.Companion modifier = Modifier.Companion;
            // The pin entry has no condition, so every opened menu shows it. Its label uses
            // variant 1, driven by pinned.
            AndroidMenu_androidKt.DropdownMenuItem((Function2) ComposableLambdaKt.rememberComposableLambda(-2034972633, true, new ConversationMenuItems(this.$pinned, this.$style, 1), composer, 0), this.$onPin, TestTagKt.testTag(modifier, "conversation-pin-toggle"), null, null, false, null, null, null, composer, 390, 504);
            // Each conditional entry sits in its own replace group, so when its condition flips
            // between recompositions the composer can swap that region without disturbing the
            // entries around it.
            composer.startReplaceGroup(1339911703);
            // The read entry needs a callback plus at least one of canRead or hasUnread. Its label
            // is picked by canRead alone, so with canRead false and hasUnread true it shows the
            // other of the two labels.
            if(this.$onRead != null && (this.$canRead || this.$hasUnread)) {
                AndroidMenu_androidKt.DropdownMenuItem((Function2) ComposableLambdaKt.rememberComposableLambda(-2043891710, true, new ConversationMenuItems(this.$canRead, this.$style, 2), composer, 0), this.$onRead, TestTagKt.testTag(modifier, "conversation-read-toggle"), null, null, false, null, null, null, composer, 390, 504);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1339922233);
            if(this.$onMute != null) {
                // Variant 3 falls through to the default branch of ConversationMenuItems, which
                // picks its label from muted.
                AndroidMenu_androidKt.DropdownMenuItem((Function2) ComposableLambdaKt.rememberComposableLambda(2130897657, true, new ConversationMenuItems(this.$muted, this.$style, 3), composer, 0), this.$onMute, TestTagKt.testTag(modifier, "conversation-mute-toggle"), null, null, false, null, null, null, composer, 390, 504);
            }
            composer.endReplaceGroup();
            if(this.$onDelete != null) {
                // The delete entry is the only one whose label comes from TextLambda, built from
                // the group id and palette.
                AndroidMenu_androidKt.DropdownMenuItem((Function2) ComposableLambdaKt.rememberComposableLambda(-1237314886, true, new TextLambda(this.$groupId, this.$style, 1), composer, 0), this.$onDelete, TestTagKt.testTag(modifier, "conversation-delete-group"), null, null, false, null, null, null, composer, 390, 504);
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Prepares a confirmation for a group action. It clears the pending state, sets a fixed dialog
 * title, and stores as the message whatever the groupRepo function returns for the group's id.
 * Variant 0 and every other variant differ only in which title text they set.
 */
package app.ui2;

import app.model.ConversationGroup;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GroupLeaveAction implements Function0 {
    public final int variant;
    public final Function1 $groupRepo;
    public final ConversationGroup $group;
    public final MutableState $pending$delegate;
    public final MutableState $title$delegate;
    public final MutableState $message$delegate;

    public GroupLeaveAction(Function1 groupRepo, ConversationGroup group, MutableState pending, MutableState title, MutableState message, int variant) {
        this.variant = variant;
        this.$groupRepo = groupRepo;
        this.$group = group;
        this.$pending$delegate = pending;
        this.$title$delegate = title;
        this.$message$delegate = message;
    }

    @Override
    public final Object invoke() {
        switch(this.variant) {
            case 0: {
                // The message is recomputed from the current group id on each call, so nothing
                // from an earlier invocation carries over except what the states already hold.
                this.$pending$delegate.setValue(null);
                this.$title$delegate.setValue("\u5220\u9664\u7fa4\u804a");
                String s = (String)this.$groupRepo.invoke(this.$group.id);
                this.$message$delegate.setValue(s);
                return Unit.INSTANCE;
            }
            default: {
                this.$pending$delegate.setValue(null);
                this.$title$delegate.setValue("\u9000\u51fa\u7fa4\u804a");
                String s1 = (String)this.$groupRepo.invoke(this.$group.id);
                this.$message$delegate.setValue(s1);
                return Unit.INSTANCE;
            }
        }
    }
}

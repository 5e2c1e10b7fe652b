/*
 * Turns a group invite card into a no-argument action that reports the card's groupId, together
 * with a Boolean, to a two-argument callback. Mode 0 sends false and any other mode sends true, so
 * two instances can serve as a pair of opposite choices.
 */
package app.ui2;

import app.model.GroupInviteCard;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FlagSetter implements Function0 {
    public final int mode;
    public final Function2 callback;
    public final GroupInviteCard holder;

    public FlagSetter(Function2 function2, GroupInviteCard groupInviteCard, int i) {
        this.mode = i;
        this.callback = function2;
        this.holder = groupInviteCard;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only mode 0 yields false; modes 1, 2 or any other value all yield true. The groupId is
        // read when the action runs, not when it is built.
        switch (this.mode) {
            case 0:
                String groupId = this.holder.groupId;
                Boolean bool = Boolean.FALSE;
                this.callback.invoke(groupId, bool);
                return Unit.INSTANCE;
            default:
                String groupId2 = this.holder.groupId;
                Boolean bool2 = Boolean.TRUE;
                this.callback.invoke(groupId2, bool2);
                return Unit.INSTANCE;
        }
    }
}

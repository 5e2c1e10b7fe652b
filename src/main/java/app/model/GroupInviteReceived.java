/*
 * Addressable event wrapping a single GroupInviteCard; equality, hash and text form all delegate
 * to that card.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class GroupInviteReceived implements Addressable {
    public final GroupInviteCard invite;

    public GroupInviteReceived(GroupInviteCard invite) {
        this.invite = invite;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupInviteReceived)) {
            return false;
        }
        return Intrinsics.areEqual(this.invite, ((GroupInviteReceived) other).invite);
    }

    public final int hashCode() {
        // invite must be non-null here, because its hashCode is called directly and the
        // constructor does not check it.
        return this.invite.hashCode();
    }

    public final String toString() {
        return "GroupInviteReceived(invite=" + this.invite + ")";
    }
}

/*
 * Addressable event that wraps a single GroupJoinedNotice; equality, hashing and text form all
 * come from that notice.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class GroupJoined implements Addressable {
    public final GroupJoinedNotice notice;

    public GroupJoined(GroupJoinedNotice notice) {
        this.notice = notice;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupJoined)) {
            return false;
        }
        GroupJoined groupJoined = (GroupJoined) other;
        return Intrinsics.areEqual(this.notice, groupJoined.notice);
    }

    @Override
    public final int hashCode() {
        // The notice is dereferenced here, so a null notice throws on hashing even though equals
        // tolerates it.
        return this.notice.hashCode();
    }

    @Override
    public final String toString() {
        return "GroupJoined(notice=" + this.notice + ")";
    }
}

/*
 * Value pair of a non-null group id and an integer offset, equal only when both match. Its hash is
 * 31 times the group id's hash plus the offset's hash.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;

public final class GroupHistoryRead {
    public final String groupId;
    public final int offset;

    public GroupHistoryRead(String groupId, int offset) {
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        this.groupId = groupId;
        this.offset = offset;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupHistoryRead)) {
            return false;
        }
        GroupHistoryRead groupHistoryRead = (GroupHistoryRead) obj;
        return Intrinsics.areEqual(this.groupId, groupHistoryRead.groupId) && this.offset == groupHistoryRead.offset;
    }

    public final int hashCode() {
        return Integer.hashCode(this.offset) + (this.groupId.hashCode() * 31);
    }

    public final String toString() {
        return "GroupHistoryRead(groupId=" + this.groupId + ", offset=" + this.offset + ")";
    }
}

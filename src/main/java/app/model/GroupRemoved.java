/*
 * A value object for a group being removed, carrying the group id and an optional reason, and
 * usable as an Addressable. Two instances are equal when both fields match, and the text form
 * lists both.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import app.ui2.CommonUtils;

public final class GroupRemoved implements Addressable {
    public final String groupId;
    public final String reason;

    public GroupRemoved(String groupId, String reason) {
        this.groupId = groupId;
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupRemoved)) {
            return false;
        }
        GroupRemoved groupRemoved = (GroupRemoved) other;
        return Intrinsics.areEqual(this.groupId, groupRemoved.groupId) && Intrinsics.areEqual(this.reason, groupRemoved.reason);
    }

    @Override
    public final int hashCode() {
        // The hash is groupId's hash times 31 plus reason's hash, where a null reason adds 0.
        int iHashCode = this.groupId.hashCode() * 31;
        String str = this.reason;
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return new StringBuilder("GroupRemoved(groupId=").append(this.groupId).append(", reason=").append(this.reason).append(")").toString();
    }
}

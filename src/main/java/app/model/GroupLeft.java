/*
 * Addressable event saying a group was left. It carries the group id and an optional request id,
 * and both count for equality and hashing.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class GroupLeft implements Addressable
{
    public final String groupId;
    public final String requestId;

    public GroupLeft(String groupId, String requestId) {
        this.groupId = groupId;
        this.requestId = requestId;
    }

    public final String getGroupId() {
        return groupId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof GroupLeft)) {
            return false;
        } else {
            GroupLeft groupLeft = (GroupLeft)obj;
            if (!Intrinsics.areEqual(this.groupId, groupLeft.groupId)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.requestId, groupLeft.requestId);
            }
        }
    }

    @Override
    public int hashCode() {
        // groupId is dereferenced directly, so it must be non-null here; a null requestId adds 0,
        // giving a hash of 31 times groupId.hashCode().
        int i = this.groupId.hashCode() * 31;
        String str = this.requestId;
        return i + (str == null ? 0 : str.hashCode());
    }

    @Override
    public String toString() {
        return "GroupLeft(groupId=" + this.groupId + ", requestId=" + this.requestId + ")";
    }
}

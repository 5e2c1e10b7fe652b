/*
 * Immutable notice that a group was removed, carrying the group id and an optional request id,
 * with value-based equality.
 */
package app.model;

import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * 群组被删除的通知。
 */
public final class GroupDeleted implements Addressable {

    public final String requestId;
    public final String groupId;

    public GroupDeleted(String requestId, String groupId) {
        this.requestId = requestId;
        this.groupId = groupId;
    }

    public final String getGroupId() {
        return this.groupId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupDeleted)) {
            return false;
        }
        GroupDeleted groupDeleted = (GroupDeleted) obj;
        if (!Intrinsics.areEqual(this.requestId, groupDeleted.requestId)) {
            return false;
        }
        return Intrinsics.areEqual(this.groupId, groupDeleted.groupId);
    }

    @Override
    public final int hashCode() {
        String str = this.requestId;
        // A null requestId contributes 0, but groupId is dereferenced, so hashing needs a non-null
        // groupId; equals accepts nulls in both fields through Intrinsics.areEqual.
        return this.groupId.hashCode() + ((str == null ? 0 : str.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        // StringBuilder.append prints a null field as the text null.
        return new StringBuilder("GroupDeleted(requestId=").append(this.requestId).append(", groupId=").append(this.groupId).append(")").toString();
    }
}

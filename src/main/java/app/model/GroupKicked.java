/*
 * Addressable event carrying a group id, a user id and a request id. Equality compares all three
 * with null-tolerant checks. hashCode treats only requestId as nullable, and toString lists the
 * three fields in the order groupId, userId, requestId.
 */
package app.model;

import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class GroupKicked implements Addressable {
    public final String groupId;
    public final String requestId;
    public final String userId;

    /**
     * Constructor parameter order is groupId, userId, requestId, which differs from the field
     * declaration order.
     */
    public GroupKicked(String groupId, String userId, String requestId) {
        this.groupId = groupId;
        this.userId = userId;
        this.requestId = requestId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupKicked)) {
            return false;
        }
        GroupKicked groupKicked = (GroupKicked) other;
        if (!Intrinsics.areEqual(this.groupId, groupKicked.groupId) || !Intrinsics.areEqual(this.userId, groupKicked.userId) || !Intrinsics.areEqual(this.requestId, groupKicked.requestId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // groupId is dereferenced directly, so it must be non-null; userId goes through the shared
        // helper.
        int partial = CommonUtils.hashObject(this.groupId.hashCode() * 31, 31, this.userId);
        String str = this.requestId;
        // A null requestId adds 0, so an event without one hashes the same as a request id whose
        // hash is 0.
        return partial + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GroupKicked(groupId=");
        sb.append(this.groupId);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", requestId=");
        return sb.append(this.requestId).append(")").toString();
    }
}

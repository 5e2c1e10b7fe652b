/*
 * Value pairing a group id with its users list and an optional request id, usable wherever an
 * Addressable is expected. Equality and hashing cover all three fields.
 */
package app.model;

import app.ui2.CommonUtils;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class GroupColleagues implements Addressable {
    public final String groupId;
    public final Object users;
    public final String requestId;

    /**
     * Nothing is null-checked here, yet equals and hashCode call methods on groupId and users, so
     * both must be non-null; requestId may be null.
     */
    public GroupColleagues(String groupId, String requestId, List users) {
        this.groupId = groupId;
        this.users = users;
        this.requestId = requestId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupColleagues)) {
            return false;
        }
        GroupColleagues that = (GroupColleagues) obj;
        if (!this.groupId.equals(that.groupId)) {
            return false;
        }
        // Users are compared with their own equals, which for a List means element by element, in
        // order.
        if (!this.users.equals(that.users)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.requestId, that.requestId)) {
            return false;
        }
        return true;
    }
 
    @Override
    public final int hashCode() {
        return CommonUtils.hashObject(this.groupId.hashCode() * 31, 31, this.users) + (this.requestId == null ? 0 : this.requestId.hashCode());
    }
 
    @Override
    public final String toString() {
        return new StringBuilder("GroupColleagues(groupId=").append(this.groupId).append(", users=").append(this.users).append(", requestId=").append(this.requestId).append(")").toString();
    }
}

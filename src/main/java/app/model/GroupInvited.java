/*
 * Immutable value for a group invitation addressed to a user: group and user ids, a state string,
 * who invited, a request id and the user's name. It implements Addressable, and equals, hashCode
 * and toString cover all six fields, so two copies of the same invitation compare equal.
 */
package app.model;

import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class GroupInvited implements Addressable {
    public final String groupId;

    public final String userId;

    public final String state;

    public final String invitedByName;

    public final String requestId;

    public final String userName;

    public GroupInvited(String groupId, String userId, String state, String invitedByName, String requestId, String userName) {
        this.groupId = groupId;
        this.userId = userId;
        this.state = state;
        this.invitedByName = invitedByName;
        this.requestId = requestId;
        this.userName = userName;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GroupInvited)) return false;
        GroupInvited other = (GroupInvited) o;
        // Every field is compared with Intrinsics.areEqual, so a null field matches only another
        // null.
        if (!Intrinsics.areEqual(this.groupId, other.groupId)) return false;
        if (!Intrinsics.areEqual(userId, other.userId)) return false;
        if (!Intrinsics.areEqual(state, other.state)) return false;
        if (!Intrinsics.areEqual(invitedByName, other.invitedByName)) return false;
        if (!Intrinsics.areEqual(requestId, other.requestId)) return false;
        return Intrinsics.areEqual(userName, other.userName);
    }

    @Override
    public final int hashCode() {
        // groupId is hashed directly and so must not be null; userId and state go through
        // CommonUtils.hashObject, while the last three fields add 0 when null.
        int result = CommonUtils.hashObject(CommonUtils.hashObject(this.groupId.hashCode() * 31, 31, userId), 31, state);
        result = (result + (invitedByName == null ? 0 : invitedByName.hashCode())) * 31;
        result = (result + (requestId == null ? 0 : requestId.hashCode())) * 31;
        return result + (userName != null ? userName.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return new StringBuilder("GroupInvited(groupId=").append(this.groupId).append(", userId=").append(this.userId)
                .append(", state=").append(this.state).append(", invitedByName=").append(this.invitedByName)
                .append(", requestId=").append(this.requestId).append(", userName=").append(this.userName).append(")").toString();
    }
}

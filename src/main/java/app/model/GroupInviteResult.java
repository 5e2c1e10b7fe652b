/*
 * Immutable value describing the outcome of a group invitation: the group id, a state string, and
 * optional group name, request id and ServerGroup. It implements Addressable, and equals, hashCode
 * and toString use all five fields.
 */
package app.model;

import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class GroupInviteResult implements Addressable {
    public final String groupId;

    public final String state;

    public final String groupName;

    public final String requestId;

    public final ServerGroup group;

    public GroupInviteResult(String groupId, String state, String groupName, String requestId, ServerGroup group) {
        this.groupId = groupId;
        this.state = state;
        this.groupName = groupName;
        this.requestId = requestId;
        this.group = group;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GroupInviteResult)) return false;
        GroupInviteResult other = (GroupInviteResult) o;
        // Each field is compared with Intrinsics.areEqual, which treats two nulls as equal and
        // otherwise calls equals.
        if (!Intrinsics.areEqual(this.groupId, other.groupId)) return false;
        if (!Intrinsics.areEqual(state, other.state)) return false;
        if (!Intrinsics.areEqual(groupName, other.groupName)) return false;
        if (!Intrinsics.areEqual(requestId, other.requestId)) return false;
        if (!Intrinsics.areEqual(group, other.group)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // groupId is dereferenced directly, so a null groupId makes hashCode throw
        // NullPointerException; groupName, requestId and group add 0 when null.
        int result = CommonUtils.hashObject(this.groupId.hashCode() * 31, 31, state);
        result = (result + (groupName == null ? 0 : groupName.hashCode())) * 31;
        result = (result + (requestId == null ? 0 : requestId.hashCode())) * 31;
        return result + (group != null ? group.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return ("GroupInviteResult(groupId=" + groupId + ", state=" + state + ", groupName=" + groupName + ", requestId=" + requestId + ", group=" + group + ")");
    }
}

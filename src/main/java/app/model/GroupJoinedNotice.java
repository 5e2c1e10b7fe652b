/*
 * Immutable value holding five strings about a group join: group id and name, the id and name of
 * the user behind it, and a text.
 */
package app.model;

import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class GroupJoinedNotice {
    public final String groupId;
    public final String groupName;
    public final String byUserId;
    public final String byName;
    public final String text;

    public GroupJoinedNotice(String groupId, String groupName, String byUserId, String byName, String text) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.byUserId = byUserId;
        this.byName = byName;
        this.text = text;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupJoinedNotice)) {
            return false;
        }
        GroupJoinedNotice groupJoinedNotice = (GroupJoinedNotice) obj;
        // All five fields are compared with areEqual, so two nulls count as equal.
        return Intrinsics.areEqual(this.groupId, groupJoinedNotice.groupId) && Intrinsics.areEqual(this.groupName, groupJoinedNotice.groupName) && Intrinsics.areEqual(this.byUserId, groupJoinedNotice.byUserId) && Intrinsics.areEqual(this.byName, groupJoinedNotice.byName) && Intrinsics.areEqual(this.text, groupJoinedNotice.text);
    }

    public final int hashCode() {
        // groupId and text are hashed directly with hashCode(). groupName and byName go through
        // hashObject, and byUserId adds 0 when null.
        int iGroupNameHash = CommonUtils.hashObject(this.groupId.hashCode() * 31, 31, this.groupName);
        String str2 = this.byUserId;
        return this.text.hashCode() + CommonUtils.hashObject((iGroupNameHash + (str2 != null ? str2.hashCode() : 0)) * 31, 31, this.byName);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("GroupJoinedNotice(groupId=");
        sb.append(this.groupId);
        sb.append(", groupName=");
        sb.append(this.groupName);
        sb.append(", byUserId=");
        sb.append(this.byUserId);
        sb.append(", byName=");
        sb.append(this.byName);
        sb.append(", text=");
        return sb.append(this.text).append(")").toString();
    }
}

/*
 * Immutable invitation record naming a group, the inviter with their display name, the invite time
 * and display text. Equality covers all six fields, and hashCode folds them in field order with
 * multiplier 31.
 */
package app.model;

import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class GroupInviteCard {
    public final String groupId;
    public final String groupName;
    public final String invitedBy;
    public final String invitedByName;
    public final long invitedAt;
    public final String text;

    /**
     * invitedAt comes first in the parameters although it is the fifth field, so positional
     * callers must pass the timestamp before groupId.
     */
    public GroupInviteCard(long invitedAt, String groupId, String groupName, String invitedBy, String invitedByName, String text) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.invitedBy = invitedBy;
        this.invitedByName = invitedByName;
        this.invitedAt = invitedAt;
        this.text = text;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupInviteCard)) {
            return false;
        }
        GroupInviteCard g = (GroupInviteCard) obj;
        return Intrinsics.areEqual(this.groupId, g.groupId) && Intrinsics.areEqual(this.groupName, g.groupName) && Intrinsics.areEqual(this.invitedBy, g.invitedBy) && Intrinsics.areEqual(this.invitedByName, g.invitedByName) && this.invitedAt == g.invitedAt && Intrinsics.areEqual(this.text, g.text);
    }

    /**
     * groupId and text are dereferenced directly and must be non-null to hash; a null invitedBy
     * adds 0, while groupName and invitedByName go through CommonUtils.hashObject and invitedAt
     * through CommonUtils.hashLong.
     */
    public final int hashCode() {
        int withGroupName = CommonUtils.hashObject(this.groupId.hashCode() * 31, 31, this.groupName);
        String invitedBy = this.invitedBy;
        return this.text.hashCode() + CommonUtils.hashLong(CommonUtils.hashObject((withGroupName + (invitedBy == null ? 0 : invitedBy.hashCode())) * 31, 31, this.invitedByName), 31, this.invitedAt);
    }

    /**
     * Appends fields in declaration order, with invitedAt printed as its decimal long value.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("GroupInviteCard(groupId=");
        sb.append(this.groupId);
        sb.append(", groupName=");
        sb.append(this.groupName);
        sb.append(", invitedBy=");
        sb.append(this.invitedBy);
        sb.append(", invitedByName=");
        sb.append(this.invitedByName);
        sb.append(", invitedAt=");
        sb.append(this.invitedAt);
        sb.append(", text=");
        return sb.append(this.text).append(")").toString();
    }
}

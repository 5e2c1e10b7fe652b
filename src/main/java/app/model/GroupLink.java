/*
 * Value holding a group id, a group name, a members list and a text string, with equality and
 * hashing over all four fields.
 */
package app.model;

import app.ui2.CommonUtils;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class GroupLink {
    public final String groupId;
    public final String groupName;
    public final Object members;
    public final String text;

    /**
     * Only text is null-checked, but equals and hashCode also call methods on groupId, groupName
     * and members, so those must be non-null too.
     */
    public GroupLink(String groupId, String groupName, String text, List members) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.groupId = groupId;
        this.groupName = groupName;
        this.members = members;
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupLink)) {
            return false;
        }
        GroupLink that = (GroupLink) obj;
        if (!this.groupId.equals(that.groupId)) {
            return false;
        }
        if (!this.groupName.equals(that.groupName)) {
            return false;
        }
        if (!this.members.equals(that.members)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, that.text)) {
            return false;
        }
        return true;
    }
 
    @Override
    public final int hashCode() {
        // Group id, name and members are folded with multiplier 31 through CommonUtils.hashObject,
        // and the text hash is then added on.
        int result = CommonUtils.hashObject(CommonUtils.hashObject(this.groupId.hashCode() * 31, 31, this.groupName), 31, this.members);
        return this.text.hashCode() + result;
    }
 
    @Override
    public final String toString() {
        return new StringBuilder("GroupLink(groupId=").append(this.groupId).append(", groupName=").append(this.groupName).append(", members=").append(this.members).append(", text=").append(this.text).append(")").toString();
    }
}

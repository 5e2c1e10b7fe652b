/*
 * Holds one group member's name together with owner and adder details, as a value compared field
 * by field.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class GroupMemberInfo {
    public final String name;
    public final String ownerUserId;
    public final String ownerName;
    public final String addedByUserId;

    public GroupMemberInfo(String name, String ownerUserId, String ownerName, String addedByUserId) {
        this.name = name;
        this.ownerUserId = ownerUserId;
        this.ownerName = ownerName;
        this.addedByUserId = addedByUserId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupMemberInfo)) {
            return false;
        }
        GroupMemberInfo groupMemberInfo = (GroupMemberInfo) obj;
        // areEqual treats two nulls as equal, so members whose ownerUserId or addedByUserId are
        // both missing can still match.
        return Intrinsics.areEqual(this.name, groupMemberInfo.name) && Intrinsics.areEqual(this.ownerUserId, groupMemberInfo.ownerUserId) && Intrinsics.areEqual(this.ownerName, groupMemberInfo.ownerName) && Intrinsics.areEqual(this.addedByUserId, groupMemberInfo.addedByUserId);
    }

    @Override
    public final int hashCode() {
        // name and ownerName are hashed without a null test, so hashCode throws
        // NullPointerException if either is null. ownerUserId and addedByUserId add 0 when null.
        int hashCode = this.name.hashCode() * 31;
        String str = this.ownerUserId;
        int hashCode2 = (((hashCode + (str == null ? 0 : str.hashCode())) * 31) + this.ownerName.hashCode()) * 31;
        String str2 = this.addedByUserId;
        return hashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "GroupMemberInfo(name=" + this.name + ", ownerUserId=" + this.ownerUserId + ", ownerName=" + this.ownerName + ", addedByUserId=" + this.addedByUserId + ")";
    }
}

/*
 * Immutable snapshot of a group. It holds an id and name, member and human lists with their name
 * maps, a creator and owner, three long timestamps, the viewer's role and state, a readonly flag,
 * member info and an optional canAddPeople flag. The constructor stores each argument unchecked.
 * Equality and hashing cover all sixteen fields, so two snapshots of one group with different
 * timestamps are unequal.
 */
package app.model;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ServerGroup {
    public final String id;
    public final String name;
    /**
     * Held as Object, but only ever set from the List parameter; humans below works the same way.
     */
    public final Object members;
    public final java.util.Map memberNames;
    /**
     * createdBy, ownerUserId, myRole, userState and canAddPeople are the fields allowed to be
     * null. equals compares them with a null-safe check, and hashCode adds 0 for a null one.
     */
    public final String createdBy;
    /**
     * The three timestamps are primitive longs, so they cannot be absent. equals compares them
     * with !=, and hashCode folds each one through Long.hashCode, which XORs its high and low 32
     * bits.
     */
    public final long createdAt;
    public final long updatedAt;
    public final long lastMessageAt;
    public final String ownerUserId;
    public final Object humans;
    public final java.util.Map humanNames;
    public final String myRole;
    public final boolean readonly;
    public final GroupUserState userState;
    public final java.util.Map memberInfo;
    /**
     * Boxed so that it has three states: null, false and true. In equals, null does not equal
     * false.
     */
    public final Boolean canAddPeople;

    public ServerGroup(String id, String name, java.util.List members, java.util.Map memberNames, String createdBy, long createdAt, long updatedAt, long lastMessageAt, String ownerUserId, java.util.List humans, java.util.Map humanNames, String myRole, boolean readonly, GroupUserState userState, java.util.Map memberInfo, Boolean canAddPeople) {
        this.id = id;
        this.name = name;
        this.members = members;
        this.memberNames = memberNames;
        this.createdBy = createdBy;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.lastMessageAt = lastMessageAt;
        this.ownerUserId = ownerUserId;
        this.humans = humans;
        this.humanNames = humanNames;
        this.myRole = myRole;
        this.readonly = readonly;
        this.userState = userState;
        this.memberInfo = memberInfo;
        this.canAddPeople = canAddPeople;
    }

    /**
     * id, name, members, memberNames, humans, humanNames and memberInfo are used without null
     * checks. A group built with any of them null throws here and in hashCode.
     */
    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ServerGroup)) return false;
        ServerGroup that = (ServerGroup) o;
        if (!id.equals(that.id)) return false;
        if (!name.equals(that.name)) return false;
        if (!members.equals(that.members)) return false;
        if (!memberNames.equals(that.memberNames)) return false;
        if (!Intrinsics.areEqual(createdBy, that.createdBy)) return false;
        if (createdAt != that.createdAt) return false;
        if (updatedAt != that.updatedAt) return false;
        if (lastMessageAt != that.lastMessageAt) return false;
        if (!Intrinsics.areEqual(ownerUserId, that.ownerUserId)) return false;
        if (!humans.equals(that.humans)) return false;
        if (!humanNames.equals(that.humanNames)) return false;
        if (!Intrinsics.areEqual(myRole, that.myRole)) return false;
        if (readonly != that.readonly) return false;
        if (!Intrinsics.areEqual(userState, that.userState)) return false;
        if (!memberInfo.equals(that.memberInfo)) return false;
        if (!Intrinsics.areEqual(canAddPeople, that.canAddPeople)) return false;
        return true;
    }

    /**
     * Uses result = 31 * result + fieldHash in field order, starting from id's hash, so moving a
     * line changes every hash.
     */
    @Override public final int hashCode() {
        int result = id.hashCode();
        result = 31 * result + name.hashCode();
        result = 31 * result + members.hashCode();
        result = 31 * result + memberNames.hashCode();
        result = 31 * result + (createdBy != null ? createdBy.hashCode() : 0);
        result = 31 * result + Long.hashCode(createdAt);
        result = 31 * result + Long.hashCode(updatedAt);
        result = 31 * result + Long.hashCode(lastMessageAt);
        result = 31 * result + (ownerUserId != null ? ownerUserId.hashCode() : 0);
        result = 31 * result + humans.hashCode();
        result = 31 * result + humanNames.hashCode();
        result = 31 * result + (myRole != null ? myRole.hashCode() : 0);
        result = 31 * result + Boolean.hashCode(readonly);
        result = 31 * result + (userState != null ? userState.hashCode() : 0);
        result = 31 * result + memberInfo.hashCode();
        result = 31 * result + (canAddPeople != null ? canAddPeople.hashCode() : 0);
        return result;
    }

    @Override public final String toString() {
        return "ServerGroup(id=" + id + ", name=" + name + ", members=" + members + ", memberNames=" + memberNames + ", createdBy=" + createdBy + ", createdAt=" + createdAt + ", updatedAt=" + updatedAt + ", lastMessageAt=" + lastMessageAt + ", ownerUserId=" + ownerUserId + ", humans=" + humans + ", humanNames=" + humanNames + ", myRole=" + myRole + ", readonly=" + readonly + ", userState=" + userState + ", memberInfo=" + memberInfo + ", canAddPeople=" + canAddPeople + ")";
    }
}

/*
 * Immutable membership record for a human user in a group, holding role, state, inviter and join
 * time. State is read through literal comparisons, and copyAsOwner builds a new record that
 * differs from its input only in role.
 */
package app.model;

import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class GroupHumanMember {
    public final String userId;
    public final String role;
    public final String state;
    public final String invitedBy;
    public final long joinedAt;

    /**
     * Defaults to an active owner with no inviter and joinedAt 0, so new GroupHumanMember("u1")
     * equals the five-argument form with "owner", "active", null, 0L.
     */
    public GroupHumanMember(String userId) {
        this(userId, "owner", "active", null, 0L);
    }

    public GroupHumanMember(String userId, String role, String state, String invitedBy, long joinedAt) {
        // Only role and state are null-checked; userId may arrive null, but hashCode calls
        // userId.hashCode() and would throw.
        Intrinsics.checkNotNullParameter(role, "role");
        Intrinsics.checkNotNullParameter(state, "state");
        this.userId = userId;
        this.role = role;
        this.state = state;
        this.invitedBy = invitedBy;
        this.joinedAt = joinedAt;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final boolean isActive() {
        return "active".equals(this.state);
    }

    /**
     * A state other than "active" or "invited" makes both this and isActive return false.
     */
    public final boolean isInvited() {
        return "invited".equals(this.state);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupHumanMember)) {
            return false;
        }
        GroupHumanMember m = (GroupHumanMember) obj;
        return Intrinsics.areEqual(this.userId, m.userId) && Intrinsics.areEqual(this.role, m.role) && Intrinsics.areEqual(this.state, m.state) && Intrinsics.areEqual(this.invitedBy, m.invitedBy) && this.joinedAt == m.joinedAt;
    }

    public final int hashCode() {
        int withState = CommonUtils.hashObject(CommonUtils.hashObject(this.userId.hashCode() * 31, 31, this.role), 31, this.state);
        String invitedBy = this.invitedBy;
        return Long.hashCode(this.joinedAt) + ((withState + (invitedBy == null ? 0 : invitedBy.hashCode())) * 31);
    }

    public final String toString() {
        return "GroupHumanMember(userId=" + this.userId + ", role=" + this.role + ", state=" + this.state + ", invitedBy=" + this.invitedBy + ", joinedAt=" + this.joinedAt + ")";
    }

    /**
     * Keeps userId, state, invitedBy and joinedAt and forces role to "owner"; a null userId or
     * state fails the Intrinsics checks before anything is built.
     */
    public static GroupHumanMember copyAsOwner(GroupHumanMember member) {
        String userId = member.userId;
        Intrinsics.checkNotNullParameter(userId, "userId");
        String state = member.state;
        Intrinsics.checkNotNullParameter(state, "state");
        return new GroupHumanMember(userId, "owner", state, member.invitedBy, member.joinedAt);
    }
}

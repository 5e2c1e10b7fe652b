/*
 * Holds one user's entry in an agent's share list: the user's id, name and username, a role, who
 * granted it and a createdAt long. getDisplayName turns the name fields into a readable label with
 * fallbacks. equals, hashCode and toString cover all seven fields in declaration order, so two
 * entries match only when every field matches.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AgentShareEntry {
    public final String userId;
    public final String name;
    public final String username;
    public final String role;

    /**
     * grantedBy is the one field hashCode treats as possibly null, adding 0 for it; equals
     * compares every string field with Intrinsics.areEqual, which accepts null on either side.
     */
    public final String grantedBy;
    public final String grantedByName;
    /**
     * Compared with == in equals and hashed with Long.hashCode, so entries that differ only in
     * createdAt are unequal.
     */
    public final long createdAt;

    /**
     * Returns the first non-empty result of name, then username, then "u" plus userId; the first
     * two go through StringsKt.trim before the test. Example: if name and username both yield empty
     * strings, userId "42" gives "u42".
     */
    public String getDisplayName() {
        var n = StringsKt.trim(this.name).toString();
        if (n.length() == 0) n = StringsKt.trim(this.username).toString();
        if (n.length() == 0) n = "u" + this.userId;
        return n;
    }

    public AgentShareEntry(
        String userId, 
        String name, 
        String username, 
        String role, 
        String grantedBy, 
        String grantedByName, 
        long createdAt
        ) {
        this.userId = userId;
        this.name = name;
        this.username = username;
        this.role = role;
        this.grantedBy = grantedBy;
        this.grantedByName = grantedByName;
        this.createdAt = createdAt;
    }

    /**
     * Checks fields in declaration order and returns false at the first mismatch, with createdAt
     * compared last.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AgentShareEntry)) return false;
        AgentShareEntry that = (AgentShareEntry) other;
        if (!Intrinsics.areEqual(userId, that.userId)) return false;
        if (!Intrinsics.areEqual(name, that.name)) return false;
        if (!Intrinsics.areEqual(username, that.username)) return false;
        if (!Intrinsics.areEqual(role, that.role)) return false;
        if (!Intrinsics.areEqual(grantedBy, that.grantedBy)) return false;
        if (!Intrinsics.areEqual(grantedByName, that.grantedByName)) return false;
        return createdAt == that.createdAt;
    }

    /**
     * Folds the same seven fields that equals uses with a multiplier of 31, so equal entries give
     * equal hashes.
     */
    public int hashCode() {
        int result = userId.hashCode();
        result = result * 31 + name.hashCode();
        result = result * 31 + username.hashCode();
        result = result * 31 + role.hashCode();
        result = result * 31 + (grantedBy == null ? 0 : grantedBy.hashCode());
        result = result * 31 + grantedByName.hashCode();
        result = result * 31 + Long.hashCode(createdAt);
        return result;
    }

    public String toString() {
        return "AgentShareEntry(" + 
        "userId=" + userId + ", " + 
        "name=" + name + ", " + 
        "username=" + username + ", " + 
        "role=" + role + ", " + 
        "grantedBy=" + grantedBy + ", " + 
        "grantedByName=" + grantedByName + ", " + 
        "createdAt=" + createdAt + ")";
    }
}

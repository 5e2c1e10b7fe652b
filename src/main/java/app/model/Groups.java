/*
 * Immutable agent event with a required groups list and an optional invites list. Both are stored
 * in Object-typed fields, but the constructor accepts only List values, so the getters' casts back
 * to List always succeed and a null invites stays null.
 */
package app.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/** Current groups and pending invites. */
public final class Groups implements app.model.AgentEvent {
    @org.jetbrains.annotations.NotNull
    public final java.lang.Object groups;
    @org.jetbrains.annotations.Nullable
    public final java.lang.Object invites;
    
    public Groups(@org.jetbrains.annotations.NotNull
    List groups, @org.jetbrains.annotations.Nullable
    List invites) {
        this.groups = groups;
        this.invites = invites;
    }
    
    @org.jetbrains.annotations.NotNull
    public final List getGroups() {
        return (List) groups;
    }
    
    @org.jetbrains.annotations.Nullable
    public final List getInvites() {
        return (List) invites;
    }
    
    @java.lang.Override
    public final boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Groups)) {
            return false;
        }
        Groups that = (Groups) other;
        // groups is dereferenced directly, so it must be non-null. List.equals compares elements
        // in order, so reordered groups are unequal. invites uses Intrinsics.areEqual, so null
        // matches null.
        if (!this.groups.equals(that.groups)) {
            return false;
        }
        if (!Intrinsics.areEqual(invites, that.invites)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override
    public final int hashCode() {
        // Example: with invites null the hash is groups.hashCode() * 31.
        int result = groups.hashCode() * 31;
        java.lang.Object invites = this.invites;
        return result + (invites == null ? 0 : invites.hashCode());
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public final java.lang.String toString() {
        return "Groups(groups=" + groups + ", invites=" + invites + ")";
    }
}

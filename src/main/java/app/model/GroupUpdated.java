/*
 * Immutable agent event that pairs an optional requestId with a required ServerGroup. Equality,
 * hashing and the text form cover both fields, and getGroup exposes the group.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class GroupUpdated implements app.model.AgentEvent {
    @org.jetbrains.annotations.Nullable
    public final java.lang.String requestId;
    @org.jetbrains.annotations.NotNull
    public final app.model.ServerGroup group;
    
    public GroupUpdated(@org.jetbrains.annotations.Nullable
    java.lang.String requestId, @org.jetbrains.annotations.NotNull
    app.model.ServerGroup group) {
        this.requestId = requestId;
        this.group = group;
    }
    
    @org.jetbrains.annotations.NotNull
    public final app.model.ServerGroup getGroup() {
        return group;
    }
    
    @java.lang.Override
    public final boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupUpdated)) {
            return false;
        }
        GroupUpdated that = (GroupUpdated) other;
        // A null requestId matches only another null. The group comparison uses ServerGroup's own
        // equals.
        if (!Intrinsics.areEqual(this.requestId, that.requestId)) {
            return false;
        }
        if (!Intrinsics.areEqual(group, that.group)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override
    public final int hashCode() {
        java.lang.String requestId = this.requestId;
        // A null requestId contributes 0, so the hash reduces to group.hashCode(). group is
        // dereferenced directly and must be non-null.
        int result = (requestId == null ? 0 : requestId.hashCode()) * 31;
        return group.hashCode() + result;
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public final java.lang.String toString() {
        return "GroupUpdated(requestId=" + requestId + ", group=" + group + ")";
    }
}

/*
 * Pairs a possibly null requestId with the ServerGroup it produced, as an Addressable value
 * compared on both fields. hashCode gives 0 for a null requestId but calls group.hashCode()
 * directly, so group must be non-null whenever the object is hashed.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class GroupCreated implements Addressable {
    public final String requestId;
    public final ServerGroup group;

    public GroupCreated(String requestId, ServerGroup serverGroup) {
        this.requestId = requestId;
        this.group = serverGroup;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupCreated)) {
            return false;
        }
        GroupCreated groupCreated = (GroupCreated) obj;
        return Intrinsics.areEqual(this.requestId, groupCreated.requestId) && Intrinsics.areEqual(this.group, groupCreated.group);
    }

    @Override
    public final int hashCode() {
        String str = this.requestId;
        return ((str == null ? 0 : str.hashCode()) * 31) + this.group.hashCode();
    }

    @Override
    public final String toString() {
        return "GroupCreated(requestId=" + this.requestId + ", group=" + this.group + ")";
    }
}

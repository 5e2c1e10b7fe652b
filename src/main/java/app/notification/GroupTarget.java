/*
 * Identifies a group conversation by its id. equals, hashCode and toString rest on that id alone,
 * so equal ids act as one key in the tracker's maps and sets.
 */
package app.notification;

import kotlin.jvm.internal.Intrinsics;

public final class GroupTarget extends Target {

    public final String id;

    public GroupTarget(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }

    @Override // app.notification.Target
    public final String getId() {
        return this.id;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An AgentTarget with the same id is never equal.
        if (!(obj instanceof GroupTarget)) {
            return false;
        }
        return Intrinsics.areEqual(this.id, ((GroupTarget) obj).id);
    }

    public final int hashCode() {
        return this.id.hashCode();
    }

    public final String toString() {
        return "Group(id=" + this.id + ")";
    }
}

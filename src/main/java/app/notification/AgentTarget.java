/*
 * Identifies an agent conversation by its id. equals, hashCode and toString rest on that id alone,
 * so equal ids act as one map or set key.
 */
package app.notification;

import kotlin.jvm.internal.Intrinsics;

public final class AgentTarget extends Target {

    public final String id;

    public AgentTarget(String id) {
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
        // A GroupTarget with the same id is never equal.
        if (!(obj instanceof AgentTarget)) {
            return false;
        }
        return Intrinsics.areEqual(this.id, ((AgentTarget) obj).id);
    }

    public final int hashCode() {
        return this.id.hashCode();
    }

    public final String toString() {
        return "Agent(id=" + this.id + ")";
    }
}

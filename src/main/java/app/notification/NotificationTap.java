/*
 * Pairs a scope string with the conversation target a notification refers to, with value equality
 * over both fields.
 */
package app.notification;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationTap {

    public final String scope;

    public final Target target;

    public NotificationTap(String scope, Target target) {
        this.scope = scope;
        this.target = target;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationTap)) {
            return false;
        }
        NotificationTap notificationTap = (NotificationTap) obj;
        return Intrinsics.areEqual(this.scope, notificationTap.scope) && Intrinsics.areEqual(this.target, notificationTap.target);
    }

    public final int hashCode() {
        // The hash is scope's hash times 31 plus target's hash, so instances that are equal under
        // equals hash alike.
        return this.target.hashCode() + (this.scope.hashCode() * 31);
    }

    public final String toString() {
        return "NotificationTap(scope=" + this.scope + ", target=" + this.target + ")";
    }
}

/*
 * Describes one incoming message: its conversation target, the title its notification shows and
 * its message id. notificationKey turns target and message id into the string NotificationTracker
 * uses to drop repeats and to derive notification and intent codes. equals and hashCode cover all
 * three fields.
 */
package app.notification;

import kotlin.jvm.internal.Intrinsics;

public final class MessageArrival {

    public final Target target;

    public final String title;

    public final String messageId;

    public MessageArrival(Target target, String title, String messageId) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        this.target = target;
        this.title = title;
        this.messageId = messageId;
    }

    /**
     * Agent targets give "id:messageId" and group targets give "group:id:messageId". For example,
     * agent a1 with message m9 gives "a1:m9", and group g2 gives "group:g2:m9". Any other Target
     * subclass throws NoWhenBranchMatchedException.
     */
    public final String notificationKey() {
        String str;
        Target target = this.target;
        // The constructor does not check target, so a null one throws here.
        Intrinsics.checkNotNullParameter(target, "target");
        String messageId = this.messageId;
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        if (target instanceof AgentTarget) {
            str = ((AgentTarget) target).id + ":" + messageId;
        } else {
            if (!(target instanceof GroupTarget)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            str = "group:" + ((GroupTarget) target).id + ":" + messageId;
        }
        return str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageArrival)) {
            return false;
        }
        MessageArrival messageArrival = (MessageArrival) obj;
        return Intrinsics.areEqual(this.target, messageArrival.target) && Intrinsics.areEqual(this.title, messageArrival.title) && Intrinsics.areEqual(this.messageId, messageArrival.messageId);
    }

    public final int hashCode() {
        return this.messageId.hashCode() + (this.title.hashCode() + this.target.hashCode() * 31) * 31;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MessageArrival(target=");
        sb.append(this.target);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", messageId=");
        sb.append(this.messageId);
        sb.append(")");
        return sb.toString();
    }
}

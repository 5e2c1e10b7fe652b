/*
 * Wraps one non-null ChatMessage as a DividerItem, with equality and hash delegated entirely to
 * that message.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class MessageBody implements DividerItem {
    public final ChatMessage message;

    public MessageBody(ChatMessage chatMessage) {
        // Rejecting null here is what lets hashCode call message.hashCode() without a check.
        Intrinsics.checkNotNullParameter(chatMessage, "message");
        this.message = chatMessage;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageBody)) {
            return false;
        }
        MessageBody m = (MessageBody) obj;
        return Intrinsics.areEqual(this.message, m.message);
    }

    public final int hashCode() {
        return this.message.hashCode();
    }

    /**
     * Prints with the short label Body, not the class name.
     */
    public final String toString() {
        return "Body(message=" + this.message + ")";
    }
}

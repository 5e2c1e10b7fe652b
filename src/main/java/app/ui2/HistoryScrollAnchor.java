/*
 * Value type that names a scroll position by a message id plus an integer offset. The constructor
 * rejects a null messageId. equals, hashCode and toString all use both fields, so two anchors
 * match only when the id and the offset both match.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryScrollAnchor {
    public final int offset;
    public final String messageId;

    public HistoryScrollAnchor(String messageId, int offset) {
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        this.messageId = messageId;
        this.offset = offset;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HistoryScrollAnchor)) {
            return false;
        }
        HistoryScrollAnchor otherAnchor = (HistoryScrollAnchor) other;
        return Intrinsics.areEqual(this.messageId, otherAnchor.messageId) && this.offset == otherAnchor.offset;
    }

    @Override
    public int hashCode() {
        // For example, offset 0 contributes a hash of 0, so the result is 31 times the id hash.
        return (this.messageId.hashCode() * 31) + Integer.hashCode(this.offset);
    }

    @Override
    public String toString() {
        return "HistoryScrollAnchor(messageId=" + this.messageId + ", offset=" + this.offset + ")";
    }
}

/*
 * Read state for one conversation key: the time it was read, the last message id, a manual unread
 * flag and an update timestamp. The mask constructor fills in defaults, copyWithReadAt derives a
 * copy with a new read time, and equals and hashCode cover all five fields.
 */
package app.model;

import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ConversationRead {
    public final String key;
    public final boolean markedUnread;
    public final String messageId;
    public final long readAt;
    public final long updatedAt;

    /**
     * Bits of i select defaults: 2 gives readAt 0, 4 gives messageId null and 8 gives markedUnread
     * false. updatedAt is 0 whatever i holds. For example, i = 6 yields (key, 0, null,
     * markedUnread, 0).
     */
    public ConversationRead(String key, long readAt, String messageId, boolean markedUnread, int i) {
        this(key, (i & 2) != 0 ? 0L : readAt, (i & 4) != 0 ? null : messageId, (i & 8) != 0 ? false : markedUnread, 0L);
    }

    public ConversationRead(String key, long readAt, String messageId, boolean markedUnread, long updatedAt) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
        this.readAt = readAt;
        this.messageId = messageId;
        this.markedUnread = markedUnread;
        this.updatedAt = updatedAt;
    }

    /**
     * Copies every field except readAt, which becomes j. updatedAt is carried over unchanged, not
     * refreshed.
     */
    public static ConversationRead copyWithReadAt(ConversationRead conversationRead, long j) {
        String key = conversationRead.key;
        Intrinsics.checkNotNullParameter(key, "key");
        return new ConversationRead(key, j, conversationRead.messageId, conversationRead.markedUnread, conversationRead.updatedAt);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConversationRead)) {
            return false;
        }
        ConversationRead conversationRead = (ConversationRead) obj;
        if (!Intrinsics.areEqual(this.key, conversationRead.key) || this.readAt != conversationRead.readAt || !Intrinsics.areEqual(this.messageId, conversationRead.messageId) || this.markedUnread != conversationRead.markedUnread || this.updatedAt != conversationRead.updatedAt) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int iHashCode = this.key.hashCode() * 31;
        int i = CommonUtils.hashLong(iHashCode, 31, this.readAt);
        int iHashCode3 = this.messageId == null ? 0 : this.messageId.hashCode();
        // updatedAt is added last, without a further multiply, after readAt, messageId and
        // markedUnread have been folded with multiplier 31.
        return Long.hashCode(this.updatedAt) + CommonUtils.hashBoolean((i + iHashCode3) * 31, 31, this.markedUnread);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ConversationRead(key=" + this.key + ", readAt=" + this.readAt + ", messageId=" + this.messageId
                + ", markedUnread=" + this.markedUnread + ", updatedAt=" + this.updatedAt + ")";
    }
}

/*
 * Holds the user id and thread id that together identify one conversation, with value equality
 * over both fields so that a key built anywhere can stand in for another as a map or set key.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;

/**
 * The open conversation: the signed-in user and the thread. Two keys are equal when both fields are.
 */
public final class ConversationKey {
    public final String userId;
    public final String threadId;

    public ConversationKey(String userId, String threadId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(threadId, "threadId");
        this.userId = userId;
        this.threadId = threadId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConversationKey)) {
            return false;
        }
        ConversationKey other = (ConversationKey) obj;
        return Intrinsics.areEqual(this.userId, other.userId) && Intrinsics.areEqual(this.threadId, other.threadId);
    }

    public final int hashCode() {
        // Combines the two hashes as userId times 31 plus threadId, so keys that are equal always
        // hash alike; int overflow simply wraps.
        return this.threadId.hashCode() + (this.userId.hashCode() * 31);
    }

    public final String toString() {
        return "ConversationKey(userId=" + this.userId + ", threadId=" + this.threadId + ")";
    }
}

/*
 * Immutable record of one chat search match. It holds the agent and message the match came from,
 * the message role and creation time, a text snippet with start and end offsets, and an optional
 * speaker and group id. The constructor rejects a null agentId, agentName, messageId or role,
 * while snippet, speaker and groupId may be null. equals and hashCode both cover all ten fields,
 * so two hits on the same message with different snippets or offsets are different values.
 */
package app.model;

import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ChatSearchHit {
    public final String agentId;
    public final String agentName;
    public final String messageId;
    public final MessageRole role;
    public final long createdAt;
    public final String snippet;
    public final int start;
    public final int end;
    public final String speaker;
    public final String groupId;

    /**
     * start and end are stored as given, with no
     * range check against each other or the snippet.
     */
    public ChatSearchHit(String agentId, String agentName, String messageId, MessageRole role, long createdAt, String snippet, int start, int end, String speaker, String groupId) {
        // agentId and role must be non-null because hashCode calls their hashCode directly;
        // agentName and messageId are checked the same way.
        Intrinsics.checkNotNullParameter(agentId, "agentId");
        Intrinsics.checkNotNullParameter(agentName, "agentName");
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        Intrinsics.checkNotNullParameter(role, "role");
        this.agentId = agentId;
        this.agentName = agentName;
        this.messageId = messageId;
        this.role = role;
        this.createdAt = createdAt;
        this.snippet = snippet;
        this.start = start;
        this.end = end;
        this.speaker = speaker;
        this.groupId = groupId;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatSearchHit)) {
            return false;
        }
        ChatSearchHit chatSearchHit = (ChatSearchHit) other;
        // Fields are compared in declaration order. The strings go through Intrinsics.areEqual,
        // which treats two nulls as equal, while role, createdAt, start and end are compared with
        // ==.
        return Intrinsics.areEqual(this.agentId, chatSearchHit.agentId) && Intrinsics.areEqual(this.agentName, chatSearchHit.agentName) && Intrinsics.areEqual(this.messageId, chatSearchHit.messageId) && this.role == chatSearchHit.role && this.createdAt == chatSearchHit.createdAt && Intrinsics.areEqual(this.snippet, chatSearchHit.snippet) && this.start == chatSearchHit.start && this.end == chatSearchHit.end && Intrinsics.areEqual(this.speaker, chatSearchHit.speaker) && Intrinsics.areEqual(this.groupId, chatSearchHit.groupId);
    }

    public final int hashCode() {
        // Folds the fields into a chain with multiplier 31, in the same order equals compares
        // them, so equal hits hash alike; speaker and groupId add 0 when null.
        int iHashString = CommonUtils.hashObject(CommonUtils.hashObject(this.agentId.hashCode() * 31, 31, this.agentName), 31, this.messageId);
        int iHashString2 = CommonUtils.hashObject(CommonUtils.hashLong((this.role.hashCode() + iHashString) * 31, 31, this.createdAt), 31, this.snippet);
        int iHashInt = CommonUtils.hashObject(CommonUtils.hashObject(iHashString2, 31, this.start), 31, this.end);
        String str = this.speaker;
        int iHashCode = (iHashInt + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.groupId;
        return iHashCode + (str2 != null ? str2.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ChatSearchHit(agentId=");
        sb.append(this.agentId);
        sb.append(", agentName=");
        sb.append(this.agentName);
        sb.append(", messageId=");
        sb.append(this.messageId);
        sb.append(", role=");
        sb.append(this.role);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", snippet=");
        sb.append(this.snippet);
        sb.append(", start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", speaker=");
        sb.append(this.speaker);
        sb.append(", groupId=");
        return sb.append(this.groupId).append(")").toString();
    }
}

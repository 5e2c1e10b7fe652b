/*
 * Immutable snapshot of one agent chat: agent id, message list, paging cursor, session id and
 * pending sends, compared field by field. copyWithMessages builds a new snapshot with replaced
 * messages. It keeps agent id, cursor and session, and either keeps or replaces the pending sends.
 */
package app.model;

import app.ui2.CommonUtils;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Conversation {
    public final String agentId;
    public final List messages;
    public final String cursor;
    public final String sessionId;
    public final List pendingSends;

    /**
     * Only agentId is null-checked; every other argument is stored as given.
     */
    public Conversation(String agentId, List messages, String cursor, String session, List pendingSends) {
        Intrinsics.checkNotNullParameter(agentId, "agentId");
        this.agentId = agentId;
        this.messages = messages;
        this.cursor = cursor;
        this.sessionId = session;
        this.pendingSends = pendingSends;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Conversation)) return false;
        if (!Intrinsics.areEqual(this.agentId, ((Conversation) other).agentId)) return false;
        if (!Intrinsics.areEqual(this.messages, ((Conversation) other).messages)) return false;
        if (!Intrinsics.areEqual(this.cursor, ((Conversation) other).cursor)) return false;
        if (!Intrinsics.areEqual(this.sessionId, ((Conversation) other).sessionId)) return false;
        return Intrinsics.areEqual(this.pendingSends, ((Conversation) other).pendingSends);
    }

    @Override
    public final int hashCode() {
        // Chains the fields in order with factor 31. A null cursor or sessionId contributes 0.
        int hash = agentId.hashCode() * 31;
        hash = CommonUtils.hashList(this.messages, hash, 31);
        String cursor = this.cursor;
        hash = (hash + (cursor == null ? 0 : cursor.hashCode())) * 31;
        hash = (hash + (this.sessionId != null ? this.sessionId.hashCode() : 0)) * 31;
        int pendingHash = this.pendingSends.hashCode();
        hash = ((hash) + pendingHash);
        return hash;
    }

    @Override
    public final String toString() {
        String agentId = this.agentId;
        List messages = this.messages;
        String cursor = this.cursor;
        String sessionId = this.sessionId;
        List pendingSends = this.pendingSends;
        StringBuilder sb = new StringBuilder("Conversation(agentId=").append(agentId).append(", messages=").append(messages).append(", cursor=").append(cursor).append(", sessionId=").append(sessionId)
                .append(", pendingSends=").append(pendingSends).append(")");
        return sb.toString();
    }

    /** Copies the conversation with new messages; bit 16 of {@code i} keeps the current pending sends. */
    public static Conversation copyWithMessages(Conversation conversation, List messages, ArrayList pendingSends, int i) {
        // When i & 16 is non-zero, the current pendingSends are reused and the argument is
        // ignored. So i = 16 keeps them and i = 0 takes the given list. The chosen list must be
        // non-null or the check throws.
        List newPendingSends = (i & 16) != 0 ? conversation.pendingSends : pendingSends;
        String agentId = conversation.agentId;
        Intrinsics.checkNotNullParameter(agentId, "agentId");
        Intrinsics.checkNotNullParameter(newPendingSends, "pendingSends");

        // Only messages and possibly pendingSends change; cursor and sessionId are copied over.
        return new Conversation(agentId, messages, conversation.cursor, conversation.sessionId, newPendingSends);
    }
}

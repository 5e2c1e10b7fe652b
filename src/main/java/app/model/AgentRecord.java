package app.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * What the chat store keeps for one agent: its messages, the history sync cursor and session id
 * the messages were fetched under, and the sends still waiting for the server.
 */
public final class AgentRecord {
    public final String agentId;
    public final List<ChatMessage> messages;
    public final String historySyncCursor;
    public final String historySessionId;
    public final List<PendingSend> pendingSends;

    public AgentRecord(String agentId, List<ChatMessage> messages, String historySyncCursor, String historySessionId, List<PendingSend> pendingSends) {
        Intrinsics.checkNotNullParameter(agentId, "agentId");
        Intrinsics.checkNotNullParameter(messages, "messages");
        Intrinsics.checkNotNullParameter(pendingSends, "pendingSends");
        this.agentId = agentId;
        this.messages = messages;
        this.historySyncCursor = historySyncCursor;
        this.historySessionId = historySessionId;
        this.pendingSends = pendingSends;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AgentRecord)) return false;
        AgentRecord that = (AgentRecord) other;
        return Intrinsics.areEqual(this.agentId, that.agentId) && Intrinsics.areEqual(this.messages, that.messages)
                && Intrinsics.areEqual(this.historySyncCursor, that.historySyncCursor)
                && Intrinsics.areEqual(this.historySessionId, that.historySessionId)
                && Intrinsics.areEqual(this.pendingSends, that.pendingSends);
    }

    public final int hashCode() {
        int result = (this.agentId.hashCode() * 31 + this.messages.hashCode()) * 31;
        result = (result + (this.historySyncCursor == null ? 0 : this.historySyncCursor.hashCode())) * 31;
        result = (result + (this.historySessionId == null ? 0 : this.historySessionId.hashCode())) * 31;
        return result + this.pendingSends.hashCode();
    }

    public final String toString() {
        return "AgentRecord(agentId=" + this.agentId + ", messages=" + this.messages + ", historySyncCursor=" + this.historySyncCursor
                + ", historySessionId=" + this.historySessionId + ", pendingSends=" + this.pendingSends + ")";
    }
}

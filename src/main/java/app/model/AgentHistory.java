/*
 * Immutable event value that describes one batch of chat history for an agent: the messages, ids
 * of deleted messages, paging data (cursor, offsets, totals, several has-more flags) and sync
 * state flags. All seventeen fields take part in equals, hashCode and toString, so two batches are
 * equal only when every field matches. The getters expose only a subset of the fields; the rest
 * are read through the public final fields directly.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class AgentHistory implements AgentEvent {
    public final String agentId;
    public final String mode;
    public final boolean incremental;
    public final boolean reset;
    public final String sessionId;
    public final String cursor;
    public final java.util.List<ChatMessage> messages;
    /**
     * hasMore, hasMoreKnown and incrementalHasMore are three separate flags: equals compares each
     * one on its own, and nothing here derives one from another.
     */
    public final boolean hasMore;
    /**
     * total, highWatermark and nextOffset are boxed Integers, so an absent value (null) stays
     * distinct from 0; for example, total null and total 0 make two histories unequal.
     */
    public final Integer total;
    public final String requestId;
    public final boolean stale;
    public final Integer highWatermark;
    public final boolean syncComplete;
    public final Integer nextOffset;
    public final boolean hasMoreKnown;
    public final boolean incrementalHasMore;
    public final java.util.List<String> deletedMessageIds;

    /**
     * Stores the arguments as given, with no null checks and no defensive copies of the two lists,
     * so later changes to those lists show through this object.
     */
    public AgentHistory(String agentId, String mode, boolean incremental, boolean reset, String sessionId, String cursor, java.util.List<ChatMessage> messages, boolean hasMore, Integer total, String requestId, boolean stale, Integer highWatermark, boolean syncComplete, Integer nextOffset, boolean hasMoreKnown, boolean incrementalHasMore, java.util.List<String> deletedMessageIds) {
        this.agentId = agentId;
        this.mode = mode;
        this.incremental = incremental;
        this.reset = reset;
        this.sessionId = sessionId;
        this.cursor = cursor;
        this.messages = messages;
        this.hasMore = hasMore;
        this.total = total;
        this.requestId = requestId;
        this.stale = stale;
        this.highWatermark = highWatermark;
        this.syncComplete = syncComplete;
        this.nextOffset = nextOffset;
        this.hasMoreKnown = hasMoreKnown;
        this.incrementalHasMore = incrementalHasMore;
        this.deletedMessageIds = deletedMessageIds;
    }

    public final String getAgentId() {
        return this.agentId;
    }

    public final java.util.List<ChatMessage> getMessages() {
        return this.messages;
    }

    public final boolean getHasMore() {
        return this.hasMore;
    }

    public final String getRequestId() {
        return this.requestId;
    }

    public final boolean getStale() {
        return this.stale;
    }

    public final Integer getNextOffset() {
        return this.nextOffset;
    }

    public final boolean getHasMoreKnown() {
        return this.hasMoreKnown;
    }

    public final boolean getIncrementalHasMore() {
        return this.incrementalHasMore;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AgentHistory)) return false;
        AgentHistory that = (AgentHistory) other;
        if (!Intrinsics.areEqual(this.agentId, that.agentId)) return false;
        if (!Intrinsics.areEqual(this.mode, that.mode)) return false;
        if (this.incremental != that.incremental) return false;
        if (this.reset != that.reset) return false;
        if (!Intrinsics.areEqual(this.sessionId, that.sessionId)) return false;
        if (!Intrinsics.areEqual(this.cursor, that.cursor)) return false;
        // List equality is element-wise and in order, so the same messages in a different order
        // make the histories unequal.
        if (!Intrinsics.areEqual(this.messages, that.messages)) return false;
        if (this.hasMore != that.hasMore) return false;
        if (!Intrinsics.areEqual(this.total, that.total)) return false;
        if (!Intrinsics.areEqual(this.requestId, that.requestId)) return false;
        if (this.stale != that.stale) return false;
        if (!Intrinsics.areEqual(this.highWatermark, that.highWatermark)) return false;
        if (this.syncComplete != that.syncComplete) return false;
        if (!Intrinsics.areEqual(this.nextOffset, that.nextOffset)) return false;
        if (this.hasMoreKnown != that.hasMoreKnown) return false;
        if (this.incrementalHasMore != that.incrementalHasMore) return false;
        if (!Intrinsics.areEqual(this.deletedMessageIds, that.deletedMessageIds)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // agentId, mode, messages and deletedMessageIds are hashed without null checks, so they
        // must be non-null for hashCode to work; every other reference field hashes to 0 when
        // null.
        int result = this.agentId.hashCode();
        result = result * 31 + this.mode.hashCode();
        result = result * 31 + Boolean.hashCode(this.incremental);
        result = result * 31 + Boolean.hashCode(this.reset);
        result = result * 31 + (this.sessionId == null ? 0 : this.sessionId.hashCode());
        result = result * 31 + (this.cursor == null ? 0 : this.cursor.hashCode());
        result = result * 31 + this.messages.hashCode();
        result = result * 31 + Boolean.hashCode(this.hasMore);
        result = result * 31 + (this.total == null ? 0 : this.total.hashCode());
        result = result * 31 + (this.requestId == null ? 0 : this.requestId.hashCode());
        result = result * 31 + Boolean.hashCode(this.stale);
        result = result * 31 + (this.highWatermark == null ? 0 : this.highWatermark.hashCode());
        result = result * 31 + Boolean.hashCode(this.syncComplete);
        result = result * 31 + (this.nextOffset != null ? this.nextOffset.hashCode() : 0);
        result = result * 31 + Boolean.hashCode(this.hasMoreKnown);
        result = result * 31 + Boolean.hashCode(this.incrementalHasMore);
        result = result * 31 + this.deletedMessageIds.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The printed prefix is History, not the class name, which matters when searching logs for
        // these events.
        return "History(agentId=" + this.agentId + ", mode=" + this.mode + ", incremental=" + this.incremental + ", reset=" + this.reset + ", sessionId=" + this.sessionId + ", cursor=" + this.cursor + ", messages=" + this.messages + ", hasMore=" + this.hasMore + ", total=" + this.total + ", requestId=" + this.requestId + ", stale=" + this.stale + ", highWatermark=" + this.highWatermark + ", syncComplete=" + this.syncComplete + ", nextOffset=" + this.nextOffset + ", hasMoreKnown=" + this.hasMoreKnown + ", incrementalHasMore=" + this.incrementalHasMore + ", deletedMessageIds=" + this.deletedMessageIds + ")";
    }
}

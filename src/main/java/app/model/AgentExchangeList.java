/*
 * Immutable event value that carries one page of AgentExchange items for a request, with a flag
 * and a Long marker for fetching further pages, plus an optional error text. It holds no logic
 * beyond field-wise equality, hashing and a readable toString.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class AgentExchangeList implements AgentEvent {
    public final String requestId;
    public final java.util.List<AgentExchange> items;
    public final boolean hasMore;
    /**
     * Boxed and nullable, so a missing marker (null) is a different value from 0 in equals and
     * hashCode.
     */
    public final Long nextBefore;
    public final String error;

    public AgentExchangeList(String requestId, java.util.List<AgentExchange> items, boolean hasMore, Long nextBefore, String error) {
        this.requestId = requestId;
        this.items = items;
        this.hasMore = hasMore;
        this.nextBefore = nextBefore;
        this.error = error;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AgentExchangeList)) return false;
        AgentExchangeList that = (AgentExchangeList) other;
        // Intrinsics.areEqual is null-safe: two null values are equal, and null never equals a
        // non-null value.
        if (!Intrinsics.areEqual(this.requestId, that.requestId)) return false;
        if (!Intrinsics.areEqual(this.items, that.items)) return false;
        if (this.hasMore != that.hasMore) return false;
        if (!Intrinsics.areEqual(this.nextBefore, that.nextBefore)) return false;
        if (!Intrinsics.areEqual(this.error, that.error)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // requestId, nextBefore and error hash to 0 when null, but items is dereferenced directly,
        // so hashCode expects a non-null list.
        int result = this.requestId == null ? 0 : this.requestId.hashCode();
        result = result * 31 + this.items.hashCode();
        result = result * 31 + Boolean.hashCode(this.hasMore);
        result = result * 31 + (this.nextBefore == null ? 0 : this.nextBefore.hashCode());
        result = (result * 31) + (this.error != null ? this.error.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AgentExchangeList(requestId=" + this.requestId + ", items=" + this.items + ", hasMore=" + this.hasMore + ", nextBefore=" + this.nextBefore + ", error=" + this.error + ")";
    }
}

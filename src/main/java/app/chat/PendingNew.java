/*
 * Immutable record of one pending send for an agent, identified by agentId and key. Copies come
 * from copy$default, which can change only seenStartId, failed, queued and failedAt. equals and
 * hashCode cover all eight fields.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;

public final class PendingNew {
    public final String agentId;
    public final String key;
    public final long startedAt;
    public final String seenStartId;
    public final boolean failed;
    public final long budgetMs;
    public final boolean queued;
    public final Long failedAt;

    /** Copies {@code pendingNew}; a set bit in {@code mask} keeps the source's value instead of the given one. */
    public static PendingNew copy$default(PendingNew pendingNew, String seenStartId, boolean failed, boolean queued, Long failedAt, int mask) {
        // Each flag bit keeps one source field: 8 keeps seenStartId, 0x10 failed, 0x40 queued and
        // 0x80 failedAt. Example: with mask 0x18 the copy keeps the source's seenStartId and
        // failed and takes queued and failedAt from the arguments. agentId, key, startedAt and
        // budgetMs are always copied.
        String newSeenStartId = (mask & 8) != 0 ? pendingNew.seenStartId : seenStartId;
        boolean newFailed = (mask & 0x10) != 0 ? pendingNew.failed : failed;
        boolean newQueued = (mask & 0x40) != 0 ? pendingNew.queued : queued;
        Long newFailedAt = (mask & 0x80) != 0 ? pendingNew.failedAt : failedAt;
        return new PendingNew(pendingNew.agentId, pendingNew.key, pendingNew.startedAt, newSeenStartId, newFailed, pendingNew.budgetMs, newQueued, newFailedAt);
    }

    public final String getAgentId() {
        return this.agentId;
    }

    @Override
    public final int hashCode() {
        // Hashes the fields in declaration order with multiplier 31; the nullable seenStartId and
        // failedAt count as 0 when null.
        int result = (Long.hashCode(this.startedAt) + (this.key.hashCode() + this.agentId.hashCode() * 31) * 31) * 31;
        String str = this.seenStartId;
        int combined = (Boolean.hashCode(this.queued) + (Long.hashCode(this.budgetMs) + (Boolean.hashCode(this.failed) + (result + (str == null ? 0 : str.hashCode())) * 31) * 31) * 31) * 31;
        Long l = this.failedAt;
        return combined + (l == null ? 0 : l.hashCode());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingNew)) {
            return false;
        }
        PendingNew pendingNew = (PendingNew) obj;
        // Two records are equal only when all eight fields match. The long fields are compared
        // with ==, and the object fields with null-tolerant equality.
        if (!Intrinsics.areEqual(this.agentId, pendingNew.agentId) || !Intrinsics.areEqual(this.key, pendingNew.key) || this.startedAt != pendingNew.startedAt || !Intrinsics.areEqual(this.seenStartId, pendingNew.seenStartId) || this.failed != pendingNew.failed || this.budgetMs != pendingNew.budgetMs || this.queued != pendingNew.queued || !Intrinsics.areEqual(this.failedAt, pendingNew.failedAt)) {
            return false;
        }
        return true;
    }

    public PendingNew(String agentId, String key, long startedAt, String seenStartId, boolean failed, long budgetMs, boolean queued, Long failedAt) {
        // Only agentId is checked for null. key, seenStartId and failedAt are stored as given.
        Intrinsics.checkNotNullParameter(agentId, "agentId");
        this.agentId = agentId;
        this.key = key;
        this.startedAt = startedAt;
        this.seenStartId = seenStartId;
        this.failed = failed;
        this.budgetMs = budgetMs;
        this.queued = queued;
        this.failedAt = failedAt;
    }

    @Override
    public final String toString() {
        return "PendingNew(agentId=" + this.agentId + ", key=" + this.key + ", startedAt=" + this.startedAt + ", seenStartId=" + this.seenStartId + ", failed=" + this.failed + ", budgetMs=" + this.budgetMs + ", queued=" + this.queued + ", failedAt=" + this.failedAt + ")";
    }
}

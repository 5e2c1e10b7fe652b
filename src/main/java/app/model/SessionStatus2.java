/*
 * Addressable snapshot of an agent's session status. It holds a status string, the run it belongs
 * to and two optional numbers: an event sequence and an update time in milliseconds. It is a value
 * type whose equals and hashCode cover all five fields; getters expose agentId, eventSeq and
 * updatedMs.
 */
package app.model;

import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SessionStatus2 implements Addressable {
    public final String agentId;
    public final String status;
    public final String runId;
    /**
     * Boxed so that a missing sequence or timestamp is null rather than 0; callers must check for
     * null before unboxing.
     */
    public final Long eventSeq;
    public final Long updatedMs;

    public SessionStatus2(String agentId, String status, String runId, Long eventSeq, Long updatedMs) {
        this.agentId = agentId;
        this.status = status;
        this.runId = runId;
        this.eventSeq = eventSeq;
        this.updatedMs = updatedMs;
    }

    public final String getAgentId() {
        return agentId;
    }

    public final Long getEventSeq() {
        return eventSeq;
    }

    public final Long getUpdatedMs() {
        return updatedMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SessionStatus2)) return false;

        SessionStatus2 that = (SessionStatus2) other;
        // Every comparison here is null-safe, but hashCode calls agentId.hashCode() directly, so
        // agentId must be non-null once an instance is hashed.
        if (!Intrinsics.areEqual(agentId, that.agentId)) return false;
        if (!Intrinsics.areEqual(status, that.status)) return false;
        if (!Intrinsics.areEqual(runId, that.runId)) return false;
        if (!Intrinsics.areEqual(eventSeq, that.eventSeq)) return false;
        if (!Intrinsics.areEqual(updatedMs, that.updatedMs)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = CommonUtils.hashObject(agentId.hashCode() * 31, 31, status);
        String runId = this.runId;
        result = (result + (runId == null ? 0 : runId.hashCode())) * 31;
        Long eventSeq = this.eventSeq;
        result = (result + (eventSeq == null ? 0 : eventSeq.hashCode())) * 31;
        Long updatedMs = this.updatedMs;
        // runId, eventSeq and updatedMs each add 0 when null, so only agentId and status are
        // dereferenced.
        return result + (updatedMs != null ? updatedMs.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SessionStatus(agentId=" + agentId + ", status=" + status + ", runId=" + runId + ", eventSeq=" + eventSeq + ", updatedMs=" + updatedMs
                + ")";
    }
}

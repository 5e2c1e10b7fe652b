/*
 * Immutable value holding one agent's reply to a job operation: the agent and job ids, the
 * Operation, a success flag, an optional enabled state and an optional error text. It exposes
 * agentId through HasAgentId, and equals, hashCode and toString cover all six fields, so two acks
 * with the same values compare equal.
 */
package app.model;

import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class Ack implements HasAgentId {
    public final String agentId;

    public final String jobId;

    public final Operation operation;

    public final boolean ok;

    /**
     * Boxed so it can be null when the ack carries no enabled state; equals compares it
     * null-safely and hashCode counts null as 0.
     */
    public final Boolean enabled;

    public final String error;

    public Ack(String agentId, String jobId, Operation operation, boolean ok, Boolean enabled, String error) {
        this.agentId = agentId;
        this.jobId = jobId;
        this.operation = operation;
        this.ok = ok;
        this.enabled = enabled;
        this.error = error;
    }

    @Override
    public final String getAgentId() {
        return agentId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Ack)) return false;
        Ack other = (Ack) o;
        if (!Intrinsics.areEqual(this.agentId, other.agentId)) return false;
        if (!Intrinsics.areEqual(jobId, other.jobId)) return false;
        if (operation != other.operation) return false;
        if (ok != other.ok) return false;
        if (!Intrinsics.areEqual(enabled, other.enabled)) return false;
        if (!Intrinsics.areEqual(error, other.error)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // agentId and operation are dereferenced directly, so hashing an Ack with either one null
        // throws NullPointerException, while a null enabled or error adds 0.
        int result = CommonUtils.hashObject(this.agentId.hashCode() * 31, 31, jobId);
        result = CommonUtils.hashBoolean((operation.hashCode() + result) * 31, 31, ok);
        result = (result + (enabled == null ? 0 : enabled.hashCode())) * 31;
        return result + (error != null ? error.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return new StringBuilder("Ack(agentId=").append(agentId).append(", jobId=").append(jobId)
                .append(", operation=").append(operation).append(", ok=").append(ok).append(", enabled=").append(enabled)
                .append(", error=").append(error).append(")").toString();
    }
}

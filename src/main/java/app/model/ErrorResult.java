/*
 * Immutable value reporting that an agent's operation on a job failed, with the failure message;
 * it exposes agentId through HasAgentId and bases equals, hashCode and toString on all four
 * fields.
 */
package app.model;

import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorResult implements HasAgentId {
    public final String agentId;
    public final String jobId;
    public final Operation operation;
    public final String message;

    public ErrorResult(String agentId, String jobId, Operation operation, String message) {
        this.agentId = agentId;
        this.jobId = jobId;
        this.operation = operation;
        this.message = message;
    }

    @Override
    public final String getAgentId() {
        return agentId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof ErrorResult)) return false;
        ErrorResult other = (ErrorResult) o;
        if (!Intrinsics.areEqual(this.agentId, other.agentId)) return false;
        if (!Intrinsics.areEqual(this.jobId, other.jobId)) return false;
        if (this.operation != other.operation) return false;
        return Intrinsics.areEqual(this.message, other.message);
    }

    @Override
    public final int hashCode() {
        // jobId and operation add 0 when null, but agentId and message are dereferenced directly,
        // so either being null makes hashCode throw NullPointerException.
        int result = this.agentId.hashCode() * 31;
        result = (result + (this.jobId == null ? 0 : this.jobId.hashCode())) * 31;
        result = (result + (this.operation != null ? this.operation.hashCode() : 0)) * 31;
        return this.message.hashCode() + result;
    }

    @Override
    public final String toString() {
        // toString labels the value Error rather than ErrorResult.
        return new StringBuilder("Error(agentId=").append(this.agentId).append(", jobId=").append(this.jobId)
                .append(", operation=").append(this.operation).append(", message=").append(this.message).append(")").toString();
    }
}

/*
 * Immutable event pairing an agent id with an error message. equals compares both fields with
 * null-safe equality, and hashCode combines them with a multiplier of 31.
 */
package app.model;

import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ModelError implements AgentEvent {
    public final String agentId;
    public final String message;

    public ModelError(String agentId, String message) {
        this.agentId = agentId;
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ModelError)) return false;
        ModelError o = (ModelError) other;
        return Intrinsics.areEqual(agentId, o.agentId)
                && Intrinsics.areEqual(message, o.message);
    }

    @Override
    public final int hashCode() {
        // With agentId "a" (hash 97) and message "b" (hash 98) the result is 97 * 31 + 98 = 3105.
        // A null agentId adds 0, leaving just the message hash.
        int h = agentId == null ? 0 : agentId.hashCode();
        h = h * 31 + message.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ModelError(agentId=").append(agentId).append(", message=").append(message).append(")").toString();
    }
}

/*
 * Addressable event naming an agent and an optional request id; equality and hashing cover both
 * fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import app.ui2.CommonUtils;

public final class AgentShareLeft implements Addressable {
    public final String agentId;
    public final String requestId;

    public AgentShareLeft(String agentId, String requestId) {
        this.agentId = agentId;
        this.requestId = requestId;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AgentShareLeft)) {
            return false;
        }
        AgentShareLeft agentShareLeft = (AgentShareLeft) other;
        return Intrinsics.areEqual(agentId, agentShareLeft.agentId) && Intrinsics.areEqual(requestId, agentShareLeft.requestId);
    }

    public final int hashCode() {
        // agentId is dereferenced, so it must be non-null, while a null requestId adds 0. equals
        // accepts nulls in either field through Intrinsics.areEqual.
        int hashCode = agentId.hashCode() * 31;
        String str = requestId;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    /**
     * Prints as AgentShareLeft(agentId=..., requestId=...), with a null requestId shown as null.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("AgentShareLeft(agentId=");
        sb.append(agentId);
        sb.append(", requestId=");
        return sb.append(requestId).append(")").toString();
    }
}

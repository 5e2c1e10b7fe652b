/*
 * Pairs an AgentShareList with a requestId and implements Addressable; equals compares both with
 * Intrinsics.areEqual.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class AgentSharesList implements Addressable {
    public final AgentShareList agent;
    /**
     * May be null: hashCode adds 0 for it, which keeps the hash consistent with the null-accepting
     * check in equals.
     */
    public final String requestId;


    public AgentSharesList(AgentShareList agent, String requestId) {
        this.agent = agent;
        this.requestId = requestId;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AgentSharesList)) return false;
        AgentSharesList that = (AgentSharesList) other;
        return Intrinsics.areEqual(agent, that.agent) 
            && Intrinsics.areEqual(requestId, that.requestId);

    }

    public int hashCode() {
        int result = agent.hashCode();
        result = result * 31 + (requestId == null ? 0 : requestId.hashCode());
        return result;
    }

    /**
     * Labels the agent field as list= in the output, not agent=.
     */
    public String toString() {
        return "AgentSharesList(list=" + agent + ", requestId=" + requestId + ")";
    }
}

/*
 * Addressable event carrying one updated AgentSummary, the full agents list and a
 * ClientEntitlement. The list is stored as Object and cast back in getAgents. equals and hashCode
 * use all three fields.
 */
package app.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AgentUpdated implements Addressable {

    public final AgentSummary agent;
    /**
     * Set only from the constructor's List parameter and compared with its own equals, so it must
     * not be null when equals or hashCode runs.
     */
    public final Object agents;
    public final ClientEntitlement entitlement;

    public AgentUpdated(AgentSummary agent, 
        List<AgentSummary> agents, 
        ClientEntitlement entitlement
    ) {
        this.agent = agent;
        this.agents = agents;
        this.entitlement = entitlement;
    }

    public AgentSummary getAgent() { 
        return agent; 
    }
    public List<AgentSummary> getAgents() { 
        return (List<AgentSummary>)agents; 
    }
    public ClientEntitlement getEntitlement() { 
        return entitlement; 
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AgentUpdated)) return false;
        AgentUpdated that = (AgentUpdated) other;
        if (!Intrinsics.areEqual(agent, that.agent)) return false;
        if (!agents.equals(that.agents)) return false;
        if (!Intrinsics.areEqual(entitlement, that.entitlement)) return false;
        return true;
    }

    /**
     * agent and entitlement add 0 when null, matching the null-accepting Intrinsics.areEqual
     * checks in equals; agents is hashed directly.
     */
    public int hashCode() {
        int result = agent == null ? 0 : agent.hashCode();
        result = result * 31 + agents.hashCode();
        result = result * 31 + (entitlement == null ? 0 : entitlement.hashCode());
        return result;
    }

    public String toString() {
        return "AgentUpdated(" + "agent=" + agent + ", " + "agents=" + agents + ", " + "entitlement=" + entitlement + ")";
    }
}

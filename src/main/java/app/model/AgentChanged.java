/*
 * Immutable value for one agent-change message, holding a type string, an agent list, an optional
 * agent id, an entitlement, a placement list and an agent summary. The constructor sets every
 * field once, and callers read them through the public fields or the getters. equals, hashCode and
 * toString all walk the same six fields in declaration order, so two messages are equal only when
 * every field matches.
 */
package app.model;

import app.ui2.CommonUtils;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AgentChanged implements Addressable {
    public final String type;
    /**
     * agents is stored as Object, but the constructor accepts only a List for it, so getAgents can
     * cast it back without a check.
     */
    public final Object agents;
    public final String agentId;
    public final ClientEntitlement entitlement;
    public final ArrayList placements;
    public final AgentSummary agent;

    public AgentChanged(String type, List agents, String agentId, ClientEntitlement entitlement, ArrayList placements, AgentSummary agent) {
        this.type = type;
        this.agents = agents;
        this.agentId = agentId;
        this.entitlement = entitlement;
        this.placements = placements;
        this.agent = agent;
    }

    public final String getAgentId() {
        return this.agentId;
    }

    public final List getAgents() {
        return (List) this.agents;
    }

    public final ClientEntitlement getEntitlement() {
        return this.entitlement;
    }

    public final List getPlacements() {
        return this.placements;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AgentChanged)) {
            return false;
        }
        AgentChanged agentChanged = (AgentChanged) other;
        // type and agents are compared with plain equals, so both must be non-null here; the other
        // four fields go through Intrinsics.areEqual, where two nulls count as equal.
        if (!this.type.equals(agentChanged.type)) {
            return false;
        }
        if (!this.agents.equals(agentChanged.agents)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.agentId, agentChanged.agentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.entitlement, agentChanged.entitlement)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.placements, agentChanged.placements)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.agent, agentChanged.agent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each later field is added to the running value and the sum is multiplied by 31, with a
        // null field counting as 0. The last field, agent, is added without a trailing multiply.
        // The order matches equals.
        int hashCode = CommonUtils.hashObject(this.type.hashCode() * 31, 31, this.agents);
        String str = this.agentId;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        ClientEntitlement clientEntitlement = this.entitlement;
        int hashCode3 = (hashCode2 + (clientEntitlement == null ? 0 : clientEntitlement.hashCode())) * 31;
        ArrayList list = this.placements;
        int hashCode4 = (hashCode3 + (list == null ? 0 : list.hashCode())) * 31;
        AgentSummary agentSummary = this.agent;
        return hashCode4 + (agentSummary != null ? agentSummary.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AgentChanged(type=" + this.type + ", agents=" + this.agents + ", agentId=" + this.agentId + ", entitlement=" + this.entitlement + ", placements=" + this.placements + ", agent=" + this.agent + ")";
    }
}

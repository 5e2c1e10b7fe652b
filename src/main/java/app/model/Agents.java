/*
 * Addressable snapshot of the agent list, a ClientEntitlement and a raw ArrayList of placements.
 * agents is stored as Object and recovered by an unchecked cast in getAgents. equals and hashCode
 * use all three fields.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Agents implements Addressable {
    public final Object agents;

    public final ClientEntitlement entitlement;
    /**
     * Raw ArrayList with no element type; equals and hashCode both accept null here, hashing it as
     * 0.
     */
    public final ArrayList placements;

    public Agents(
        List<AgentSummary> agents,
       ClientEntitlement entitlement,
       ArrayList placements) {
        this.agents = agents;
        this.entitlement = entitlement;
        this.placements = placements;
    }

    public List<AgentSummary> getAgents() {
        return (List<AgentSummary>) agents;
    }

    public ClientEntitlement getEntitlement() {
        return entitlement;
    }

    /**
     * Returns the field itself rather than a copy, so changes made through the returned list show
     * up in this object and in its hashCode.
     */
    public List getPlacements() {
        return placements;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Agents)) return false;
        Agents that = (Agents) other;
        if (!agents.equals(that.agents)) return false;
        if (!Intrinsics.areEqual(entitlement, that.entitlement)) return false;
        if (!Intrinsics.areEqual(placements, that.placements)) return false;
        return true;
    }

    public int hashCode() {
        int result = agents.hashCode();
        result = result * 31 + (entitlement == null ? 0 : entitlement.hashCode());
        result = result * 31 + (placements != null ? placements.hashCode() : 0);
        return result;
    }

    public String toString() {
        return "Agents(" + "agents=" + agents + ", " + "entitlement=" + entitlement + ", " + "placements=" + placements + ")";
    }
}

/*
 * Chat list entry for an agent. It is keyed by the agent's id and ordered by the long passed at
 * construction.
 */
package app.ui2;

import app.model.AgentSummary;
import kotlin.jvm.internal.Intrinsics;

public final class SortedAgent extends ChatItemOwner {
    public final AgentSummary agent;
    public final long sortAt;

    public SortedAgent(AgentSummary agentSummary, long j) {
        this.agent = agentSummary;
        this.sortAt = j;
    }

    @Override
    public final String getKey() {
        return this.agent.id;
    }

    @Override
    public final long getSortAt() {
        return this.sortAt;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality needs an equal agent and the same sortAt, so two entries for one agent with
        // different sortAt values differ even though they share a key. hashCode combines the same
        // two parts.
        SortedAgent sortedAgent = other instanceof SortedAgent ? (SortedAgent) other : null;
        return sortedAgent != null && Intrinsics.areEqual(this.agent, sortedAgent.agent) && this.sortAt == sortedAgent.sortAt;
    }

    @Override
    public final int hashCode() {
        return (this.agent.hashCode() * 31) + Long.hashCode(this.sortAt);
    }

    @Override
    public final String toString() {
        return "Agent(agent=" + this.agent + ", sortAt=" + this.sortAt + ')';
    }
}

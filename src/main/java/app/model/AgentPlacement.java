/*
 * Immutable value holding an agent's numeric id, name and online flag; two placements are equal
 * only when all three match, and hashCode mixes the same three fields so equal placements hash
 * alike.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import app.ui2.CommonUtils;

public final class AgentPlacement {
    public final int id;
    public final String name;
    public final boolean online;

    /**
     * Arguments come in the order name, online, id, which is not the field order, so callers must
     * pass the id last.
     */
    public AgentPlacement(String name, boolean online, int id) {
        this.id = id;
        this.name = name;
        this.online = online;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AgentPlacement)) {
            return false;
        }
        AgentPlacement agentPlacement = (AgentPlacement) other;
        return this.id == agentPlacement.id && Intrinsics.areEqual(this.name, agentPlacement.name) && this.online == agentPlacement.online;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.online) + CommonUtils.hashObject(Integer.hashCode(this.id) * 31, 31, this.name);
    }

    public final String toString() {
        return "AgentPlacement(id=" + this.id + ", name=" + this.name + ", online=" + this.online + ")";
    }
}

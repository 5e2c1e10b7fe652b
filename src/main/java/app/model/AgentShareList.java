/*
 * Groups the share entries of one agent with the caller's role (myRole) and the owner's id and
 * name. The shares list is held as Object and cast back to a List of AgentShareEntry by getShares.
 * equals and hashCode delegate to that list's own equality.
 */
package app.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AgentShareList {
    public final String agentId;
    public final String myRole;
    public final String ownerUserId;
    public final String ownerName;
    /**
     * Typed as Object but final and set only from the constructor's List parameter, so the
     * unchecked cast in getShares holds.
     */
    public final Object shares;

    public AgentShareList(String agentId, 
        String myRole, 
        String ownerUserId, 
        String ownerName, 
        List<AgentShareEntry> shares) {
        this.agentId = agentId;
        this.myRole = myRole;
        this.ownerUserId = ownerUserId;
        this.ownerName = ownerName;
        this.shares = shares;
    }

    public List<AgentShareEntry> getShares() {
        return (List<AgentShareEntry>)this.shares;
    }

    /**
     * Only ownerUserId is compared in a way that accepts null; the other four fields use their own
     * equals. hashCode matches this, mapping only ownerUserId to 0 when it is null.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AgentShareList)) return false;
        AgentShareList that = (AgentShareList) other;
        if (!this.agentId.equals(that.agentId)) return false;
        if (!this.myRole.equals(that.myRole)) return false;
        if (!Intrinsics.areEqual(this.ownerUserId, that.ownerUserId)) return false;
        if (!this.ownerName.equals(that.ownerName)) return false;
        if (!this.shares.equals(that.shares)) return false;
        return true;
    }

    public int hashCode() {
        int result = this.agentId.hashCode();
        result = result * 31 + this.myRole.hashCode();
        result = result * 31 + (this.ownerUserId == null ? 0 : this.ownerUserId.hashCode());
        result = result * 31 + this.ownerName.hashCode();
        result = result * 31 + this.shares.hashCode();
        return result;
    }

    public String toString() {
        return "AgentShareList(" + 
        "agentId=" + this.agentId + 
        ", myRole=" + this.myRole + 
        ", ownerUserId=" + this.ownerUserId + 
        ", ownerName=" + this.ownerName + 
        ", shares=" + this.shares + ")";
    }
}

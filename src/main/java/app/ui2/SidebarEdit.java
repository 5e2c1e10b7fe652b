/*
 * Value object for a sidebar edit with an optional key, group and agent. The constructor nulls key
 * or group by a bit mask and always leaves agent null. equals, hashCode and toString cover all
 * three fields.
 */
package app.ui2;

import app.model.AgentSummary;
import app.model.SidebarGroup;
import kotlin.jvm.internal.Intrinsics;

public final class SidebarEdit {
    public final String key;
    public final SidebarGroup group;
    public final AgentSummary agent;

    /**
     * Bit 0 of defaultMask drops key and bit 1 drops group, whatever was passed. For example, mask
     * 3 nulls both, and mask 2 keeps key but nulls group.
     */
    public SidebarEdit(String key, SidebarGroup group, int defaultMask) {
        key = (defaultMask & 1) != 0 ? null : key;
        group = (defaultMask & 2) != 0 ? null : group;
        this.key = key;
        this.group = group;
        this.agent = null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SidebarEdit)) {
            return false;
        }
        SidebarEdit sidebarEdit = (SidebarEdit) obj;
        if (!Intrinsics.areEqual(this.key, sidebarEdit.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.group, sidebarEdit.group)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.agent, sidebarEdit.agent)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String str = this.key;
        // A null field hashes as 0; the fields combine with the multiplier 31 in the order key,
        // group, agent.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        SidebarGroup sidebarGroup = this.group;
        int iHashCode2 = (iHashCode + (sidebarGroup == null ? 0 : sidebarGroup.hashCode())) * 31;
        AgentSummary agentSummary = this.agent;
        return iHashCode2 + (agentSummary != null ? agentSummary.hashCode() : 0);
    }

    public final String toString() {
        return "SidebarEdit(key=" + this.key + ", group=" + this.group + ", agent=" + this.agent + ")";
    }
}

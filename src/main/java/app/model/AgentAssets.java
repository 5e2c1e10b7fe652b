/*
 * Immutable AgentEvent carrying one agent's asset summary: a workspace file count and byte total,
 * attached sites, repos and a shared file count. equals, hashCode and toString all cover the same
 * six fields in declaration order. Two summaries are equal only when every count matches and both
 * lists match element by element.
 */
package app.model;

import java.util.List;

public final class AgentAssets implements AgentEvent {
    public final String agentId;
    public final int workspaceFiles;
    /**
     * The byte total is a long, so totals beyond the int range (about 2 GiB) do not overflow.
     */
    public final long workspaceBytes;
    public final List<AgentAssetSite> sites;
    /**
     * repos is typed with a wildcard, so its elements are compared only through their own equals.
     */
    public final List<?> repos;
    public final int sharedFiles;

    public AgentAssets(String agentId, int workspaceFiles, long workspaceBytes, List<AgentAssetSite> sites, List<?> repos, int sharedFiles) {
        this.agentId = agentId;
        this.workspaceFiles = workspaceFiles;
        this.workspaceBytes = workspaceBytes;
        this.sites = sites;
        this.repos = repos;
        this.sharedFiles = sharedFiles;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AgentAssets)) {
            return false;
        }
        AgentAssets that = (AgentAssets) other;
        if (!this.agentId.equals(that.agentId)) {
            return false;
        }
        if (this.workspaceFiles != that.workspaceFiles) {
            return false;
        }
        if (this.workspaceBytes != that.workspaceBytes) {
            return false;
        }
        if (!this.sites.equals(that.sites)) {
            return false;
        }
        if (!this.repos.equals(that.repos)) {
            return false;
        }
        if (this.sharedFiles != that.sharedFiles) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.agentId.hashCode();
        result = (result * 31) + Integer.hashCode(this.workspaceFiles);
        // Long.hashCode folds the high and low 32 bits with XOR, so large byte totals still change
        // the hash.
        result = (result * 31) + Long.hashCode(this.workspaceBytes);
        result = (result * 31) + this.sites.hashCode();
        result = (result * 31) + this.repos.hashCode();
        return (result * 31) + Integer.hashCode(this.sharedFiles);
    }

    @Override
    public String toString() {
        return "AgentAssets(agentId=" + this.agentId + ", workspaceFiles=" + this.workspaceFiles + ", workspaceBytes=" + this.workspaceBytes + ", sites=" + this.sites + ", repos=" + this.repos + ", sharedFiles=" + this.sharedFiles + ")";
    }
}

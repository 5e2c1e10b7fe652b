/*
 * Value holding the attachments produced for one run of an agent, addressable by agentId; equality
 * and hashing cover all three fields.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AssistantAttachments implements Addressable {
    public final String agentId;
    public final String runId;
    /**
     * The same list object is stored and handed out by getAttachments, so changes through either
     * reference show in equals, hashCode and toString.
     */
    public final ArrayList attachments;

    public AssistantAttachments(String agentId, String runId, ArrayList attachments) {
        this.agentId = agentId;
        this.runId = runId;
        this.attachments = attachments;
    }

    public final String getAgentId() {
        return agentId;
    }

    public final List getAttachments() {
        return attachments;
    }

    public final String getRunId() {
        return runId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AssistantAttachments)) return false;

        AssistantAttachments that = (AssistantAttachments) other;
        // agentId and attachments are dereferenced directly here and in hashCode, so both must be
        // non-null; only runId may be null.
        if (!agentId.equals(that.agentId)) return false;
        if (!Intrinsics.areEqual(runId, that.runId)) return false;
        if (!attachments.equals(that.attachments)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = agentId.hashCode();
        result = 31 * result + (runId == null ? 0 : runId.hashCode());
        result = 31 * result + attachments.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "AssistantAttachments(agentId=" + agentId + ", runId=" + runId + ", attachments=" + attachments + ")";
    }
}

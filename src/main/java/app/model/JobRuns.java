/*
 * Value record of the run rows for one job of one agent, exposing agentId through HasAgentId.
 * Equality and hashing cover agentId, jobId and the out list.
 */
package app.model;

import app.ui2.CommonUtils;
import java.util.ArrayList;

public final class JobRuns implements HasAgentId {
    public final String agentId;
    public final String jobId;
    public final ArrayList out;

    public JobRuns(String agentId, String jobId, ArrayList out) {
        this.agentId = agentId;
        this.jobId = jobId;
        this.out = out;
    }

    @Override
    public final String getAgentId() {
        return this.agentId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JobRuns)) {
            return false;
        }
        JobRuns jobRuns = (JobRuns) other;
        // All three fields are dereferenced with equals, so none may be null in the receiver.
        if (!this.agentId.equals(jobRuns.agentId)) {
            return false;
        }
        if (!this.jobId.equals(jobRuns.jobId)) {
            return false;
        }
        return this.out.equals(jobRuns.out);
    }

    @Override
    public final int hashCode() {
        // The list hash is added to the helper's fold of agentId and jobId.
        return this.out.hashCode() + CommonUtils.hashObject(this.agentId.hashCode() * 31, 31, this.jobId);
    }

    @Override
    public final String toString() {
        // The text form uses the label "Runs" for the class and "rows" for the out list.
        return "Runs(agentId=" + this.agentId + ", jobId=" + this.jobId + ", rows=" + this.out + ")";
    }
}

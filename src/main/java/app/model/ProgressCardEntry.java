/*
 * Holds one snapshot of a progress card tied to a session: the agent, scope and parent session it
 * belongs to, display text (label, status, markdown), a revision and update time, and a list of
 * steps. countDone, isEmpty and isSubagent derive simple views from these fields. equals and
 * hashCode treat all ten fields as the value.
 */
package app.model;

import app.ui2.CommonUtils;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressCardEntry {
    public final String sessionKey;
    public final String agentId;
    public final String scope;
    public final String parentSessionKey;
    public final String label;
    public final String status;
    public final long revision;
    public final long updatedAt;
    public final String markdown;
    /**
     * countDone reads each element as a ProgressStepView, so an element of another type makes that
     * method throw ClassCastException.
     */
    public final List steps;

    /**
     * sessionKey is the only reference argument not passed through Intrinsics.e here. All the others
     * are checked before any field is assigned.
     */
    public ProgressCardEntry(String sessionKey, String agentId, String scope, String parentSessionKey, String label, String status, long revision, long updatedAt, String markdown, List steps) {
        Intrinsics.checkNotNullParameter(agentId, "agentId");
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(parentSessionKey, "parentSessionKey");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(markdown, "markdown");
        Intrinsics.checkNotNullParameter(steps, "steps");
        this.sessionKey = sessionKey;
        this.agentId = agentId;
        this.scope = scope;
        this.parentSessionKey = parentSessionKey;
        this.label = label;
        this.status = status;
        this.revision = revision;
        this.updatedAt = updatedAt;
        this.markdown = markdown;
        this.steps = steps;
    }

    public final int countDone() {
        List list = this.steps;
        boolean isCollection = list instanceof Collection;
        int i = 0;
        // A List is always a Collection, so this only skips the loop for an empty list, which
        // leaves the result 0.
        if (!isCollection || !list.isEmpty()) {
            Iterator it = list.iterator();
            int done = 0;
            // done is incremented only for a DONE step, because && skips the increment otherwise.
            // If the count wraps past Integer.MAX_VALUE it turns negative and throwCountOverflow
            // raises. Example: a DONE, a non-DONE and a DONE step give 2.
            while (true) {
                if (!it.hasNext()) {
                    i = done;
                    break;
                }
                // Overflow guard of the counting loop
                if (((app.model.ProgressStepView) it.next()).state == JobState.DONE && (done = done + 1) < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
        }
        return i;
    }

    public final boolean isEmpty() {
        // True only when there are no steps and markdown, label and status are all empty. Ids,
        // scope, revision and updatedAt are ignored, so an entry can be empty yet still name a
        // session.
        if (this.steps.isEmpty() && this.markdown.length() == 0 && this.label.length() == 0 && this.status.length() == 0) {
            return true;
        }
        return false;
    }

    public final boolean isSubagent() {
        // The match is exact and case-sensitive, so "Subagent" or " subagent" do not count.
        return Intrinsics.areEqual(this.scope, "subagent");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgressCardEntry)) {
            return false;
        }
        ProgressCardEntry progressCardEntry = (ProgressCardEntry) obj;
        String otherSessionKey = progressCardEntry.sessionKey;
        String sessionKey = this.sessionKey;
        if (!Intrinsics.areEqual(sessionKey, otherSessionKey)) {
            return false;
        }
        String agentId = this.agentId;
        if (!Intrinsics.areEqual(agentId, progressCardEntry.agentId)) {
            return false;
        }
        String scope = this.scope;
        if (!Intrinsics.areEqual(scope, progressCardEntry.scope)) {
            return false;
        }
        String parentSessionKey = this.parentSessionKey;
        if (!Intrinsics.areEqual(parentSessionKey, progressCardEntry.parentSessionKey)) {
            return false;
        }
        String label = this.label;
        if (!Intrinsics.areEqual(label, progressCardEntry.label)) {
            return false;
        }
        String status = this.status;
        if (!Intrinsics.areEqual(status, progressCardEntry.status)) {
            return false;
        }
        if (this.revision != progressCardEntry.revision) {
            return false;
        }
        if (this.updatedAt != progressCardEntry.updatedAt) {
            return false;
        }
        if (!Intrinsics.areEqual(this.markdown, progressCardEntry.markdown)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.steps, progressCardEntry.steps)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the fields in the same order equals compares them, starting from
        // sessionKey.hashCode() * 31 and adding steps.hashCode() last. A field added to equals
        // must be added here too.
        return this.steps.hashCode() + CommonUtils.hashObject(CommonUtils.hashLong(CommonUtils.hashLong(CommonUtils.hashObject(CommonUtils.hashObject(CommonUtils.hashObject(CommonUtils.hashObject(CommonUtils.hashObject(this.sessionKey.hashCode() * 31, 31, this.agentId), 31, this.scope), 31, this.parentSessionKey), 31, this.label), 31, this.status), 31, this.revision), 31, this.updatedAt), 31, this.markdown);
    }

    public String toString() {
        return "ProgressCardEntry(sessionKey=" + this.sessionKey + ", agentId=" + this.agentId + ", scope=" + this.scope + ", parentSessionKey=" + this.parentSessionKey + ", label=" + this.label + ", status=" + this.status + ", revision=" + this.revision + ", updatedAt=" + this.updatedAt + ", markdown=" + this.markdown + ", steps=" + this.steps + ")";
    }
}

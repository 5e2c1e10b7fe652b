/*
 * Marks a range from start to end in some text as mentioning agentId, with value equality over all
 * three fields; the constructor accepts any ints and a null agentId without checks.
 */
package app.model;

import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class MentionSpan {

    public final int start;

    public final int end;

    public final String agentId;

    public MentionSpan(int start, int end, String agentId) {
        this.start = start;
        this.end = end;
        this.agentId = agentId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MentionSpan)) {
            return false;
        }
        MentionSpan span = (MentionSpan) other;
        if (start != span.start) {
            return false;
        }
        if (end != span.end) {
            return false;
        }
        if (!Intrinsics.areEqual(agentId, span.agentId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode(start) is start itself, so start 2, end 5 and a null agentId give (5 +
        // 2*31)*31 + 0 = 2077.
        int hash = Integer.hashCode(start) * 31;
        hash = (end + hash) * 31;
        return hash + (agentId == null ? 0 : agentId.hashCode());
    }

    @Override
    public final String toString() {
        return new StringBuilder("MentionSpan(start=").append(start).append(", end=")
                .append(end).append(", agentId=").append(agentId).append(")").toString();
    }
}

/*
 * Immutable AgentEvent holding a reads list and a full flag, with equality over both.
 */
package app.model;

import java.util.List;

public final class ConversationReadState implements AgentEvent {
    public final boolean full;
    public final Object reads;

    /**
     * Takes reads first and full second, the reverse of the field order. reads is not checked
     * here, but it must be non-null for equals and hashCode to work.
     */
    public ConversationReadState(List reads, boolean full) {
        this.full = full;
        this.reads = reads;
    }

    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ConversationReadState)) return false;
        ConversationReadState that = (ConversationReadState) o;
        if (full != that.full) return false;
        if (!reads.equals(that.reads)) return false;
        return true;
    }

    @Override public final int hashCode() {
        int result = Boolean.hashCode(full);
        result = 31 * result + reads.hashCode();
        return result;
    }

    @Override public final String toString() {
        return "ConversationReadState(full=" + full + ", reads=" + reads + ")";
    }
}

/*
 * Immutable AgentEvent holding a sequence number and an optional timestamp, with value equality
 * over both fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class Heartbeat implements AgentEvent {
    public final long sequence;
    /**
     * Boxed so it can be absent. equals treats two null timestamps as equal, and hashCode then
     * adds 0.
     */
    public final Long timestamp;

    public Heartbeat(long sequence, Long timestamp) {
        this.sequence = sequence;
        this.timestamp = timestamp;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Heartbeat)) {
            return false;
        }
        Heartbeat that = (Heartbeat) other;
        if (this.sequence != that.sequence) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timestamp, that.timestamp)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: sequence 7 with a null timestamp hashes to Long.hashCode(7)*31 + 0 = 217.
        int result = Long.hashCode(this.sequence);
        return (result * 31) + (this.timestamp == null ? 0 : this.timestamp.hashCode());
    }

    @Override
    public String toString() {
        return "Heartbeat(sequence=" + this.sequence + ", timestamp=" + this.timestamp + ")";
    }
}

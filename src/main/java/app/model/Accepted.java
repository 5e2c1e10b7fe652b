/*
 * Immutable agent event for an accepted request. It holds a required agentId and status, optional
 * runId, requestId, sessionReset and messageId strings, an optional boxed sequence number, and two
 * flags, replayed and stopCommand. Getters cover only some fields; the rest are read as public
 * finals. Equality and hashing span all nine fields, so two events that differ only in replayed or
 * stopCommand are not equal.
 */
package app.model;

import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class Accepted implements app.model.AgentEvent {
    @org.jetbrains.annotations.NotNull
    public final java.lang.String agentId;
    @org.jetbrains.annotations.Nullable
    public final java.lang.String runId;
    @org.jetbrains.annotations.NotNull
    public final java.lang.String status;
    @org.jetbrains.annotations.Nullable
    public final java.lang.String requestId;
    @org.jetbrains.annotations.Nullable
    public final java.lang.String sessionReset;
    public final boolean replayed;
    @org.jetbrains.annotations.Nullable
    public final java.lang.String messageId;
    /**
     * Boxed so that a missing sequence can be null. Equality goes through Intrinsics.areEqual and
     * therefore compares Long values, not object identity.
     */
    @org.jetbrains.annotations.Nullable
    public final java.lang.Long sequence;
    public final boolean stopCommand;
    
    public Accepted(@org.jetbrains.annotations.NotNull
    java.lang.String agentId, @org.jetbrains.annotations.Nullable
    java.lang.String runId, @org.jetbrains.annotations.NotNull
    java.lang.String status, @org.jetbrains.annotations.Nullable
    java.lang.String requestId, @org.jetbrains.annotations.Nullable
    java.lang.String sessionReset, boolean replayed, @org.jetbrains.annotations.Nullable
    java.lang.String messageId, @org.jetbrains.annotations.Nullable
    java.lang.Long sequence, boolean stopCommand) {
        this.agentId = agentId;
        this.runId = runId;
        this.status = status;
        this.requestId = requestId;
        this.sessionReset = sessionReset;
        this.replayed = replayed;
        this.messageId = messageId;
        this.sequence = sequence;
        this.stopCommand = stopCommand;
    }
    
    @org.jetbrains.annotations.NotNull
    public final java.lang.String getAgentId() {
        return agentId;
    }
    
    public final boolean isReplayed() {
        return replayed;
    }
    
    @org.jetbrains.annotations.Nullable
    public final java.lang.String getRequestId() {
        return requestId;
    }
    
    @org.jetbrains.annotations.Nullable
    public final java.lang.String getRunId() {
        return runId;
    }
    
    @org.jetbrains.annotations.NotNull
    public final java.lang.String getStatus() {
        return status;
    }
    
    @java.lang.Override
    public final boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Accepted)) {
            return false;
        }
        Accepted that = (Accepted) other;
        // Checks fields in declaration order and stops at the first mismatch. Nullable strings and
        // the boxed sequence use null-safe Intrinsics.areEqual, while the two booleans are
        // compared directly with !=.
        if (!Intrinsics.areEqual(this.agentId, that.agentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(runId, that.runId)) {
            return false;
        }
        if (!Intrinsics.areEqual(status, that.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(requestId, that.requestId)) {
            return false;
        }
        if (!Intrinsics.areEqual(sessionReset, that.sessionReset)) {
            return false;
        }
        if (replayed != that.replayed) {
            return false;
        }
        if (!Intrinsics.areEqual(messageId, that.messageId)) {
            return false;
        }
        if (!Intrinsics.areEqual(sequence, that.sequence)) {
            return false;
        }
        return stopCommand == that.stopCommand;
    }
    
    public final boolean isStopCommand() {
        return stopCommand;
    }
    
    @java.lang.Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, and each null field
        // contributes 0. status and replayed are folded through CommonUtils helpers rather than
        // inline. agentId is dereferenced directly, so it must be non-null.
        int result = this.agentId.hashCode() * 31;
        java.lang.String runId = this.runId;
        result = CommonUtils.hashObject((result + (runId == null ? 0 : runId.hashCode())) * 31, 31, status);
        java.lang.String requestId = this.requestId;
        result = (result + (requestId == null ? 0 : requestId.hashCode())) * 31;
        java.lang.String sessionReset = this.sessionReset;
        result = CommonUtils.hashBoolean((result + (sessionReset == null ? 0 : sessionReset.hashCode())) * 31, 31, replayed);
        java.lang.String messageId = this.messageId;
        result = (result + (messageId == null ? 0 : messageId.hashCode())) * 31;
        java.lang.Long sequence = this.sequence;
        result = (result + (sequence != null ? sequence.hashCode() : 0)) * 31;
        // stopCommand is added last with no further multiply. Boolean.hashCode gives 1231 for true
        // and 1237 for false, so flipping only this flag shifts the hash by 6.
        return Boolean.hashCode(this.stopCommand) + result;
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public final java.lang.String toString() {
        // Plain concatenation prints null fields as null, the sequence in decimal and the flags as
        // true or false.
        return "Accepted(agentId=" + agentId + ", runId=" + runId + ", status=" + status + ", requestId=" + requestId
                + ", sessionReset=" + sessionReset + ", replayed=" + replayed + ", messageId=" + messageId
                + ", sequence=" + sequence + ", stopCommand=" + stopCommand + ")";
    }
}

/*
 * Immutable agent event for an aborted run. Only agentId is required; runId, message, requestId
 * and terminalReason may each be null. Equality, hashing and the text form all cover the same five
 * fields in declaration order, so two instances with equal field values behave as the same key in
 * a hash map or set.
 */
package app.model;

import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class Aborted implements app.model.AgentEvent {
    @org.jetbrains.annotations.NotNull
    public final java.lang.String agentId;
    @org.jetbrains.annotations.Nullable
    public final java.lang.String runId;
    @org.jetbrains.annotations.Nullable
    public final java.lang.String message;
    @org.jetbrains.annotations.Nullable
    public final java.lang.String requestId;
    @org.jetbrains.annotations.Nullable
    public final java.lang.String terminalReason;
    
    public Aborted(@org.jetbrains.annotations.NotNull
    java.lang.String agentId, @org.jetbrains.annotations.Nullable
    java.lang.String runId, @org.jetbrains.annotations.Nullable
    java.lang.String message, @org.jetbrains.annotations.Nullable
    java.lang.String requestId, @org.jetbrains.annotations.Nullable
    java.lang.String terminalReason) {
        this.agentId = agentId;
        this.runId = runId;
        this.message = message;
        this.requestId = requestId;
        this.terminalReason = terminalReason;
    }
    
    @org.jetbrains.annotations.NotNull
    public final java.lang.String getAgentId() {
        return agentId;
    }
    
    /**
     * Intrinsics.areEqual is a null-safe equals, so two null fields count as equal and a null
     * never matches a non-null value. The first mismatch returns false without checking later
     * fields.
     */
    @java.lang.Override
    public final boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Aborted)) {
            return false;
        }
        Aborted that = (Aborted) other;
        if (!Intrinsics.areEqual(this.agentId, that.agentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(runId, that.runId)) {
            return false;
        }
        if (!Intrinsics.areEqual(message, that.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(requestId, that.requestId)) {
            return false;
        }
        if (!Intrinsics.areEqual(terminalReason, that.terminalReason)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override
    public final int hashCode() {
        // Uses a 31-multiplier fold in which each null field contributes 0. agentId is
        // dereferenced directly, so it must be non-null. Example: agentId "a" (hash 97) with every
        // other field null gives 97*31 = 3007, which becomes 89581537 after three more multiplies
        // by 31, and the final add is 0.
        int result = agentId.hashCode() * 31;
        java.lang.String runId = this.runId;
        result = (result + (runId == null ? 0 : runId.hashCode())) * 31;
        java.lang.String message = this.message;
        result = (result + (message == null ? 0 : message.hashCode())) * 31;
        java.lang.String requestId = this.requestId;
        result = (result + (requestId == null ? 0 : requestId.hashCode())) * 31;
        java.lang.String terminalReason = this.terminalReason;
        return result + (terminalReason != null ? terminalReason.hashCode() : 0);
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public final java.lang.String toString() {
        // Null fields are appended as the text null, for example Aborted(agentId=a, runId=null,
        // message=null, requestId=null, terminalReason=null).
        return new StringBuilder("Aborted(agentId=").append(agentId).append(", runId=")
                .append(runId).append(", message=").append(message).append(", requestId=").append(requestId)
                .append(", terminalReason=").append(terminalReason).append(")").toString();
    }
}

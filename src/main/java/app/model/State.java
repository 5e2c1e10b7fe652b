/*
 * Voice-call state event naming the call, the agent and the state, with optional limit, duration,
 * reason and voice. It satisfies VoiceEvent through getCallId. It is a plain value whose equals
 * and hashCode cover all seven fields.
 */
package app.model;

import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class State implements VoiceEvent {
    @NotNull
    public final String callId;
    @NotNull
    public final String agentId;
    @NotNull
    public final String state;
    @Nullable
    public final Long maxMs;
    @Nullable
    public final String reason;
    @Nullable
    public final Long durationMs;
    @Nullable
    public final String voice;

    /**
     * Parameter order differs from field order: the two Long values, maxMs and durationMs, come
     * first. Because they share a type, swapping them at a call site compiles without error.
     */
    public State(@Nullable Long maxMs, @Nullable Long durationMs, @NotNull String callId, @NotNull String agentId, @NotNull String state, @Nullable String reason, @Nullable String voice) {
        this.callId = callId;
        this.agentId = agentId;
        this.state = state;
        this.maxMs = maxMs;
        this.reason = reason;
        this.durationMs = durationMs;
        this.voice = voice;
    }

    @Override
    @NotNull
    public final String getCallId() {
        return this.callId;
    }

    @NotNull
    public String toString() {
        return new StringBuilder("State(callId=").append(this.callId).append(", agentId=").append(this.agentId).append(", state=")
                .append(this.state).append(", maxMs=").append(this.maxMs).append(", reason=").append(this.reason).append(", durationMs=").append(this.durationMs)
                .append(", voice=").append(this.voice).append(")").toString();
    }

    public int hashCode() {
        // Mixes callId, agentId and state first, then the four nullable fields in declaration
        // order with nulls adding 0; callId, agentId and state must therefore be non-null.
        int result = CommonUtils.hashObject(CommonUtils.hashObject(this.callId.hashCode() * 31, 31, this.agentId), 31, this.state);
        result = (result + (this.maxMs == null ? 0 : this.maxMs.hashCode())) * 31;
        result = (result + (this.reason == null ? 0 : this.reason.hashCode())) * 31;
        result = (result + (this.durationMs == null ? 0 : this.durationMs.hashCode())) * 31;
        return result + (this.voice != null ? this.voice.hashCode() : 0);
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof State) {
                State that = (State) other;
                // Null-safe comparison of all seven fields, the same set hashCode uses, so equal
                // states always hash alike.
                if (Intrinsics.areEqual(this.callId, that.callId) && Intrinsics.areEqual(this.agentId, that.agentId) && Intrinsics.areEqual(this.state, that.state) && Intrinsics.areEqual(this.maxMs, that.maxMs) && Intrinsics.areEqual(this.reason, that.reason) && Intrinsics.areEqual(this.durationMs, that.durationMs) && Intrinsics.areEqual(this.voice, that.voice)) {
                    return true;
                }

                return false;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }
}

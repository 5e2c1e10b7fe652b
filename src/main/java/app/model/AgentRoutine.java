/*
 * Immutable snapshot of a scheduled routine: its identity, prompt and schedule text, whether it is
 * enabled or running, and the timing and outcome of its last and next runs. equals and hashCode
 * both cover all eleven fields. copy$default produces a changed copy in which only the enabled and
 * running flags can differ.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import app.ui2.CommonUtils;

public final class AgentRoutine {
    public final boolean enabled;
    public final String id;
    public final String lastError;
    public final Long lastDurationMs;
    public final Long lastRunMs;
    public final String lastStatus;
    public final Long nextRunMs;
    public final String name;
    public final String prompt;
    public final boolean running;
    public final String scheduleText;

    /**
     * enabled is the fifth argument and running the last; these are the two positions copy$default
     * fills from its arguments.
     */
    public AgentRoutine(String id, String name, String prompt, String scheduleText, boolean enabled, Long nextRunMs, Long lastRunMs, String lastStatus, String lastError, Long lastDurationMs, boolean running) {
        this.id = id;
        this.name = name;
        this.prompt = prompt;
        this.scheduleText = scheduleText;
        this.enabled = enabled;
        this.nextRunMs = nextRunMs;
        this.lastRunMs = lastRunMs;
        this.lastStatus = lastStatus;
        this.lastError = lastError;
        this.lastDurationMs = lastDurationMs;
        this.running = running;
    }

    /**
     * Each set bit in mask keeps the old value instead of the argument: bit 16 keeps enabled and
     * bit 1024 keeps running. Example: copy$default(r, true, false, 16) returns a copy with
     * r.enabled unchanged and running set to false; with mask 0 both arguments are used. All other
     * fields are carried over as the same references.
     */
    public static AgentRoutine copy$default(AgentRoutine agentRoutine, boolean enabled, boolean running, int mask) {
        boolean newEnabled = (mask & 16) != 0 ? agentRoutine.enabled : enabled;
        boolean newRunning = (mask & 1024) != 0 ? agentRoutine.running : running;
        String id = agentRoutine.id;
        String name = agentRoutine.name;
        String prompt = agentRoutine.prompt;
        String scheduleText = agentRoutine.scheduleText;
        Long nextRunMs = agentRoutine.nextRunMs;
        Long lastRunMs = agentRoutine.lastRunMs;
        String lastStatus = agentRoutine.lastStatus;
        String lastError = agentRoutine.lastError;
        Long lastDurationMs = agentRoutine.lastDurationMs;
        agentRoutine.getClass();
        return new AgentRoutine(id, name, prompt, scheduleText, newEnabled, nextRunMs, lastRunMs, lastStatus, lastError, lastDurationMs, newRunning);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AgentRoutine)) {
            return false;
        }
        AgentRoutine agentRoutine = (AgentRoutine) other;
        return Intrinsics.areEqual(this.id, agentRoutine.id) && Intrinsics.areEqual(this.name, agentRoutine.name) && Intrinsics.areEqual(this.prompt, agentRoutine.prompt) && Intrinsics.areEqual(this.scheduleText, agentRoutine.scheduleText) && this.enabled == agentRoutine.enabled && Intrinsics.areEqual(this.nextRunMs, agentRoutine.nextRunMs) && Intrinsics.areEqual(this.lastRunMs, agentRoutine.lastRunMs) && Intrinsics.areEqual(this.lastStatus, agentRoutine.lastStatus) && Intrinsics.areEqual(this.lastError, agentRoutine.lastError) && Intrinsics.areEqual(this.lastDurationMs, agentRoutine.lastDurationMs) && this.running == agentRoutine.running;
    }

    public final int hashCode() {
        // id is dereferenced directly, so it must not be null here. name, prompt and scheduleText
        // go through CommonUtils.hashObject with multiplier 31, and enabled then goes through
        // hashBoolean.
        int hash = CommonUtils.hashBoolean(CommonUtils.hashObject(CommonUtils.hashObject(CommonUtils.hashObject(this.id.hashCode() * 31, 31, this.name), 31, this.prompt), 31, this.scheduleText), 31, this.enabled);
        Long nextRun = this.nextRunMs;
        // Each nullable field adds 0 when null. The running sum is multiplied by 31 before the
        // next field, so the order of fields changes the result.
        int hashCode = (hash + (nextRun == null ? 0 : nextRun.hashCode())) * 31;
        Long lastRun = this.lastRunMs;
        int hashCode2 = (hashCode + (lastRun == null ? 0 : lastRun.hashCode())) * 31;
        String status = this.lastStatus;
        int hashCode3 = (hashCode2 + (status == null ? 0 : status.hashCode())) * 31;
        String error = this.lastError;
        int hashCode4 = (hashCode3 + (error == null ? 0 : error.hashCode())) * 31;
        Long duration = this.lastDurationMs;
        // running is added last with no further multiply, matching its place as the final field
        // compared in equals.
        return Boolean.hashCode(this.running) + ((hashCode4 + (duration != null ? duration.hashCode() : 0)) * 31);
    }

    /**
     * Lists every field in constructor order; null values print as the text null through
     * StringBuilder.append.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("AgentRoutine(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", prompt=");
        sb.append(this.prompt);
        sb.append(", scheduleText=");
        sb.append(this.scheduleText);
        sb.append(", enabled=");
        sb.append(this.enabled);
        sb.append(", nextRunMs=");
        sb.append(this.nextRunMs);
        sb.append(", lastRunMs=");
        sb.append(this.lastRunMs);
        sb.append(", lastStatus=");
        sb.append(this.lastStatus);
        sb.append(", lastError=");
        sb.append(this.lastError);
        sb.append(", lastDurationMs=");
        sb.append(this.lastDurationMs);
        sb.append(", running=");
        sb.append(this.running);
        sb.append(")");
        return sb.toString();
    }
}

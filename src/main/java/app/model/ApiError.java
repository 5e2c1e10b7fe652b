/*
 * Immutable event value carrying an error's code and message, optional agent, run and request ids,
 * an update URL, a soft flag and a usage limit. Equality compares all eight fields, and hashCode
 * folds them in declaration order with multiplier 31, so two errors match as map keys only when
 * every field matches.
 */
package app.model;

import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ApiError implements AgentEvent {
    public final String code;
    public final String message;
    public final String agentId;
    public final String runId;
    public final String requestId;
    public final String updateUrl;
    /**
     * Stored as given; in this class only isSoft, equals, hashCode and toString read it.
     */
    public final boolean soft;
    public final UsageLimit usageLimit;

    public ApiError(String code, String message, String agentId, String runId, String requestId, String updateUrl, boolean soft, UsageLimit usageLimit) {
        this.code = code;
        this.message = message;
        this.agentId = agentId;
        this.runId = runId;
        this.requestId = requestId;
        this.updateUrl = updateUrl;
        this.soft = soft;
        this.usageLimit = usageLimit;
    }

    public final String getAgentId() {
        return this.agentId;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getRequestId() {
        return this.requestId;
    }

    public final boolean isSoft() {
        return this.soft;
    }

    /**
     * Compares against the literal, so a null code yields false instead of throwing.
     */
    public final boolean isUnauthorized() {
        return "unauthorized".equals(this.code);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiError)) {
            return false;
        }
        ApiError a = (ApiError) obj;
        return Intrinsics.areEqual(this.code, a.code) && Intrinsics.areEqual(this.message, a.message) && Intrinsics.areEqual(this.agentId, a.agentId) && Intrinsics.areEqual(this.runId, a.runId) && Intrinsics.areEqual(this.requestId, a.requestId) && Intrinsics.areEqual(this.updateUrl, a.updateUrl) && this.soft == a.soft && Intrinsics.areEqual(this.usageLimit, a.usageLimit);
    }

    /**
     * code must be non-null for hashing because code.hashCode() is called directly; agentId,
     * runId, requestId, updateUrl and usageLimit each add 0 when null before the next multiply by
     * 31.
     */
    public final int hashCode() {
        int withMessage = CommonUtils.hashObject(this.code.hashCode() * 31, 31, this.message);
        String agentId = this.agentId;
        int withAgentId = (withMessage + (agentId == null ? 0 : agentId.hashCode())) * 31;
        String runId = this.runId;
        int withRunId = (withAgentId + (runId == null ? 0 : runId.hashCode())) * 31;
        String requestId = this.requestId;
        int withRequestId = (withRunId + (requestId == null ? 0 : requestId.hashCode())) * 31;
        String updateUrl = this.updateUrl;
        int withSoft = CommonUtils.hashBoolean((withRequestId + (updateUrl == null ? 0 : updateUrl.hashCode())) * 31, 31, this.soft);
        UsageLimit usageLimit = this.usageLimit;
        return withSoft + (usageLimit != null ? usageLimit.hashCode() : 0);
    }

    /**
     * Labels the output Error rather than ApiError; every field is printed, with nulls as the text
     * null.
     */
    public final String toString() {
        return "Error(code=" + this.code + ", message=" + this.message + ", agentId=" + this.agentId + ", runId=" + this.runId + ", requestId=" + this.requestId + ", updateUrl=" + this.updateUrl + ", soft=" + this.soft + ", usageLimit=" + this.usageLimit + ")";
    }
}

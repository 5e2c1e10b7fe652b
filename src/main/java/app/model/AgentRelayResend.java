/*
 * Carries the outcome of a relay resend: the requestId it answers, an ok flag and an optional
 * error message, with value equality over those three fields.
 */
package app.model;

import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AgentRelayResend implements Addressable {

    public final String requestId;

    public final boolean ok;

    public final String error;

    /**
     * The parameter order is requestId, error, ok, which differs from the field order, so
     * positional callers must put the error text second.
     */
    public AgentRelayResend(String requestId, String error, boolean ok) {
        this.requestId = requestId;
        this.ok = ok;
        this.error = error;
    }

    public final String getError() {
        return error;
    }

    public final boolean getOk() {
        return ok;
    }

    public final String getRequestId() {
        return requestId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AgentRelayResend)) {
            return false;
        }
        AgentRelayResend resend = (AgentRelayResend) other;
        if (!Intrinsics.areEqual(requestId, resend.requestId)) {
            return false;
        }
        if (ok != resend.ok) {
            return false;
        }
        if (!Intrinsics.areEqual(error, resend.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null requestId or error contributes 0, so an instance with both null and ok false
        // still hashes without throwing.
        int hash = CommonUtils.hashBoolean((requestId == null ? 0 : requestId.hashCode()) * 31, 31, ok);
        return hash + (error != null ? error.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return new StringBuilder("AgentRelayResend(requestId=").append(requestId)
                .append(", ok=").append(ok).append(", error=").append(error).append(")").toString();
    }
}

/*
 * Immutable value that carries an error for an agent share request: a code, a message, and
 * optional agent and request ids. It offers field-by-field equality, a matching hash and a
 * readable form for logs.
 */
package app.model;

import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AgentShareError implements Addressable {
    public final String agentId;
    public final String code;
    public final String message;
    public final String requestId;

    public AgentShareError(String code, String message, String agentId, String requestId) {
        this.code = code;
        this.message = message;
        this.agentId = agentId;
        this.requestId = requestId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AgentShareError)) {
            return false;
        }
        AgentShareError agentShareError = (AgentShareError) other;
        // Intrinsics.areEqual is null-safe, so two errors with null agentId or requestId in the
        // same places still compare equal.
        return Intrinsics.areEqual(this.code, agentShareError.code)
                && Intrinsics.areEqual(this.message, agentShareError.message)
                && Intrinsics.areEqual(this.agentId, agentShareError.agentId)
                && Intrinsics.areEqual(this.requestId, agentShareError.requestId);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, multiplying by 31 between steps. A null
        // agentId or requestId adds 0, while code is used directly.
        int iA = CommonUtils.hashObject(this.code.hashCode() * 31, 31, this.message);
        String str = this.agentId;
        int iHashCode = (iA + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.requestId;
        return iHashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AgentShareError(code=");
        sb.append(this.code);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", agentId=");
        sb.append(this.agentId);
        sb.append(", requestId=");
        return sb.append(this.requestId).append(")").toString();
    }
}

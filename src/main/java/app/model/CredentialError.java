/*
 * Immutable agent event that pairs a request id with an error message; equality compares both
 * fields and hashing combines them with the usual factor of 31.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class CredentialError implements AgentEvent {
    public final String requestId;
    public final String message;

    /**
     * Neither argument is null-checked, but hashCode dereferences both, so both must be non-null
     * before the object is hashed or used as a map key.
     */
    public CredentialError(String requestId, String message) {
        this.requestId = requestId;
        this.message = message;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getRequestId() {
        return this.requestId;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof CredentialError == false) return false;
        if (!Intrinsics.areEqual(this.requestId, ((CredentialError) other).requestId)) return false;
        return Intrinsics.areEqual(this.message, ((CredentialError) other).message);
    }

    public final int hashCode() {
        // Worked form: requestId.hashCode() * 31 + message.hashCode(), with the fields in the same
        // order that equals uses.
        return this.message.hashCode() + (this.requestId.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CredentialError(requestId=");
        sb.append(this.requestId);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(")");
        return sb.toString();
    }
}

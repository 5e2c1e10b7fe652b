/*
 * Immutable value describing a failed agent operation by its operation name, error code, message
 * and entitlement. Any of the four fields may be null, and equals, hashCode and toString visit
 * them in constructor order: operation, code, message, entitlement.
 */
package app.model;

import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AgentError implements Addressable {
    public final String code;
    public final ClientEntitlement entitlement;
    public final String message;
    public final String operation;

    /**
     * Parameter order is operation, code, message, entitlement, which differs from the order the
     * fields are declared in, so callers must follow this signature.
     */
    public AgentError(String operation, String code, String message, ClientEntitlement entitlement) {
        this.operation = operation;
        this.code = code;
        this.message = message;
        this.entitlement = entitlement;
    }

    public final ClientEntitlement getEntitlement() {
        return this.entitlement;
    }

    public final String getOperation() {
        return this.operation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AgentError)) {
            return false;
        }
        AgentError agentError = (AgentError) other;
        if (!Intrinsics.areEqual(this.operation, agentError.operation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, agentError.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, agentError.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.entitlement, agentError.entitlement)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.operation;
        int entitlementHash = 0;
        // Folds operation and code into 31 * (31 * h(operation) + h(code)), with null as 0, and
        // hands that total and message to CommonUtils.hashObject. Entitlement is then added with
        // no trailing multiply, and stays 0 when null.
        int messageHash = CommonUtils.hashObject((((str == null ? 0 : str.hashCode()) * 31) + (this.code == null ? 0 : this.code.hashCode())) * 31, 31, this.message);
        ClientEntitlement clientEntitlement = this.entitlement;
        if (clientEntitlement != null) {
            entitlementHash = clientEntitlement.hashCode();
        }
        return messageHash + entitlementHash;
    }

    @Override
    public final String toString() {
        return "AgentError(operation=" + this.operation + ", code=" + this.code + ", message=" + this.message + ", entitlement=" + this.entitlement + ")";
    }
}

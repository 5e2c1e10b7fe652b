/*
 * Event reporting the outcome of a sidebar group request: a request id, a success flag and
 * optional error text, with value equality over all three.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import app.ui2.CommonUtils;

public final class SidebarGroupResult implements AgentEvent {
    public final String requestId;
    public final boolean ok;
    public final String error;

    /**
     * Parameters come in the order requestId, error, ok, which differs from the field order, so
     * positional calls must pass error before the flag.
     */
    public SidebarGroupResult(String requestId, String error, boolean ok) {
        this.requestId = requestId;
        this.ok = ok;
        this.error = error;
    }

    public final boolean getOk() {
        return this.ok;
    }

    public final String getRequestId() {
        return this.requestId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SidebarGroupResult)) {
            return false;
        }
        SidebarGroupResult other = (SidebarGroupResult) obj;
        return Intrinsics.areEqual(this.requestId, other.requestId) && this.ok == other.ok && Intrinsics.areEqual(this.error, other.error);
    }

    @Override
    public final int hashCode() {
        String str = this.requestId;
        // A null requestId contributes 0 before the multiply by 31, ok is folded in through
        // CommonUtils.hashBoolean, and a null error adds 0, so both string fields may be null
        // without hashCode failing.
        int result = CommonUtils.hashBoolean((str == null ? 0 : str.hashCode()) * 31, 31, this.ok);
        String str2 = this.error;
        return result + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return new StringBuilder("SidebarGroupResult(requestId=").append(this.requestId).append(", ok=").append(this.ok)
                .append(", error=").append(this.error).append(")").toString();
    }
}

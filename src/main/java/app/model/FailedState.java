/*
 * Session event that records a failure with its reason text, with equality and hashing based only
 * on that reason.
 */
package app.model;

import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class FailedState implements SessionEvent {
    public final String reason;

    public FailedState(String reason) {
        // A null reason is rejected up front, so hashCode can call reason.hashCode without a null
        // check.
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof FailedState) && Intrinsics.areEqual(this.reason, ((FailedState) other).reason);
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("Failed(reason=").append(this.reason).append(")").toString();
    }
}

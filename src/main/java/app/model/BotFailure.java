/*
 * Operation state for a failure that holds an optional reason and is compared by that reason
 * alone.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import app.ui2.CommonUtils;

public final class BotFailure implements OperationState {
    public final String reason;

    public BotFailure(String str) {
        this.reason = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BotFailure)) {
            return false;
        }
        return Intrinsics.areEqual(this.reason, ((BotFailure) obj).reason);
    }

    @Override
    public final int hashCode() {
        String str = this.reason;
        if (str == null) {
            // A null reason hashes to 0, which is consistent with equals treating two null reasons
            // as equal.
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as "Failed(reason=...)" rather than under the class name.
        return new StringBuilder("Failed(reason=").append(this.reason).append(")").toString();
    }
}

/*
 * Immutable record of a routine operation in progress: the Operation, when it began in
 * milliseconds, and the enabled flag from before it, which may be null. It is used as the pending
 * field of RoutineRowState.
 */
package app.model;

import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class RoutinePending
{
    public final Operation operation;
    public final long startedMs;
    public final Boolean previousEnabled;

    public RoutinePending(Operation operation, long startedMs, Boolean previousEnabled) {
        // operation is required, while previousEnabled may be null when no earlier enabled value
        // is recorded.
        Intrinsics.checkNotNullParameter(operation, "operation");
        this.operation = operation;
        this.startedMs = startedMs;
        this.previousEnabled = previousEnabled;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof RoutinePending)) {
            return false;
        } else {
            RoutinePending routinePending = (RoutinePending)obj;
            // Operation values are compared by reference.
            if (this.operation != routinePending.operation) {
                return false;
            } else if (!(this.startedMs != routinePending.startedMs)) {
                return !(!Intrinsics.areEqual(this.previousEnabled, routinePending.previousEnabled));
            } else {
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        // The hash folds startedMs into operation hash times 31 through CommonUtils.hashLong, then
        // adds the previousEnabled hash, or 0 when it is null.
        int i2 = CommonUtils.hashLong(this.operation.hashCode() * 31, 31, this.startedMs);
        Boolean bool = this.previousEnabled;
        return i2 + (bool == null ? 0 : bool.hashCode());
    }

    @Override
    public String toString() {
        return "RoutinePending(operation=" + this.operation + ", startedMs=" + this.startedMs + ", previousEnabled=" + this.previousEnabled + ")";
    }
}

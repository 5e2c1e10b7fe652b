/*
 * Records one run of a routine: a required status, optional start and finish times in
 * milliseconds, and an optional error text. Two runs are equal only when all four fields match,
 * with nulls equal to nulls. The hash multiplies by 31 between fields, so field order matters.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class RoutineRun {
    public final String error;
    public final Long finishedAtMs;
    public final Long startedAtMs;
    public final String status;

    public RoutineRun(String status, Long startedAtMs, Long finishedAtMs, String error) {
        this.status = status;
        this.startedAtMs = startedAtMs;
        this.finishedAtMs = finishedAtMs;
        this.error = error;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoutineRun)) {
            return false;
        }
        RoutineRun routineRun = (RoutineRun) other;
        return Intrinsics.areEqual(this.status, routineRun.status) && Intrinsics.areEqual(this.startedAtMs, routineRun.startedAtMs) && Intrinsics.areEqual(this.finishedAtMs, routineRun.finishedAtMs) && Intrinsics.areEqual(this.error, routineRun.error);
    }

    @Override
    public final int hashCode() {
        // status is used without a null check, so a run needs a non-null status to be hashed.
        int iHashCode = this.status.hashCode() * 31;
        Long started = this.startedAtMs;
        int iHashCode2 = (iHashCode + (started == null ? 0 : started.hashCode())) * 31;
        Long finished = this.finishedAtMs;
        // Each null field adds 0, so with only status set the hash is status's hash times 29791
        // (31 cubed).
        int iHashCode3 = (iHashCode2 + (finished == null ? 0 : finished.hashCode())) * 31;
        String err = this.error;
        return iHashCode3 + (err != null ? err.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "RoutineRun(status=" + this.status + ", startedAtMs=" + this.startedAtMs + ", finishedAtMs=" + this.finishedAtMs + ", error=" + this.error + ")";
    }
}

/*
 * Immutable view state of one routine row: the routine, an optional pending operation, its list of
 * runs, and separate error texts for the routine and for loading runs. copy builds a changed
 * instance, using a bit mask to choose which fields keep their current value and which come from
 * the arguments. equals and hashCode cover all five fields, treating nulls in the optional ones as
 * plain values.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RoutineRowState
{
    public final AgentRoutine routine;
    public final RoutinePending pending;
    public final List runs;
    public final String error;
    public final String runsError;

    /**
     * Only routine is null-checked; pending, runs, error and runsError may all be null.
     */
    public RoutineRowState(AgentRoutine routine, RoutinePending pending, List runs, String error, String runsError) {
        Intrinsics.checkNotNullParameter(routine, "routine");
        this.routine = routine;
        this.pending = pending;
        this.runs = runs;
        this.error = error;
        this.runsError = runsError;
    }

    /**
     * Each set bit in i keeps the current field: 1 routine, 4 runs, 8 error, 16 runsError, and
     * pending always comes from the argument. E.g. i = 28 with a new routine and pending null
     * gives the new routine and no pending, and keeps runs, error and runsError.
     */
    public static RoutineRowState copy(RoutineRowState routineRowState, AgentRoutine agentRoutine, RoutinePending routinePending, ArrayList list, String str, String str2, int i) {
        AgentRoutine agentRoutine2 = (i & 1) != 0 ? routineRowState.routine : agentRoutine;
        RoutinePending routinePending2 = routinePending;
        List list2 = (i & 4) != 0 ? routineRowState.runs : list;
        String error = (i & 8) != 0 ? routineRowState.error : str;
        String runsError = (i & 16) != 0 ? routineRowState.runsError : str2;
        // The check runs after masking, so a null routine argument is accepted when bit 1 keeps
        // the current routine.
        Intrinsics.checkNotNullParameter(agentRoutine2, "routine");
        return new RoutineRowState(agentRoutine2, routinePending2, list2, error, runsError);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof RoutineRowState)) {
            return false;
        } else {
            RoutineRowState routineRowState = (RoutineRowState)obj;
            if (!Intrinsics.areEqual(this.routine, routineRowState.routine)) {
                return false;
            } else if (!Intrinsics.areEqual(this.pending, routineRowState.pending)) {
                return false;
            } else if (!Intrinsics.areEqual(this.runs, routineRowState.runs)) {
                return false;
            } else if (!Intrinsics.areEqual(this.error, routineRowState.error)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.runsError, routineRowState.runsError);
            }
        }
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier chain over the five fields in declaration order, where each null
        // field adds 0.
        int hashCode = this.routine.hashCode() * 31;
        RoutinePending routinePending = this.pending;
        int i = (hashCode + (routinePending == null ? 0 : routinePending.hashCode())) * 31;
        List list = this.runs;
        int i2 = (i + (list == null ? 0 : list.hashCode())) * 31;
        String str = this.error;
        int i3 = (i2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.runsError;
        return i3 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "RoutineRowState(routine=" + this.routine + ", pending=" + this.pending + ", runs=" + this.runs + ", error=" + this.error + ", runsError=" + this.runsError + ")";
    }
}

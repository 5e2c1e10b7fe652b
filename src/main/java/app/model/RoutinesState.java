/*
 * Keeps an immutable snapshot of one agent's routine list and its connection flags, and produces a
 * new snapshot for each change instead of mutating. update starts a fresh state when the agent or
 * epoch differs or availability is false; otherwise it sets online or marks the state
 * disconnected. applyEvent folds server events into the rows, but only while the state is
 * available and online and the epoch and agent match. withRoutineAction turns a failed pending
 * operation into error and notice text, and markDisconnected reuses it for every pending row. All
 * of them change selected fields through the bit-masked copy helper.
 */
package app.model;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.ui2.CommonUtils;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RoutinesState {
    public final long epoch;
    public final String agentId;
    public final boolean available;
    public final boolean online;
    public final List rows;
    /**
     * markDisconnected reads a non-null loadingSinceMs as an unfinished load and reports it as
     * unconfirmed.
     */
    public final Long loadingSinceMs;
    public final Long loadedAtMs;
    public final String error;
    public final String notice;
    /**
     * Every notice posted in this class raises noticeVersion by one, and equals compares it, so
     * the same notice text posted twice still yields a different state.
     */
    public final long noticeVersion;

    public RoutinesState(long epoch, String agentId, boolean available, boolean online, List rows, Long loadingSinceMs, Long loadedAtMs, String error, String notice, long noticeVersion) {
        Intrinsics.checkNotNullParameter(agentId, "agentId");
        Intrinsics.checkNotNullParameter(rows, "rows");
        this.epoch = epoch;
        this.agentId = agentId;
        this.available = available;
        this.online = online;
        this.rows = rows;
        this.loadingSinceMs = loadingSinceMs;
        this.loadedAtMs = loadedAtMs;
        this.error = error;
        this.notice = notice;
        this.noticeVersion = noticeVersion;
    }

    /**
     * Bits 1, 2, 4 and 8 of i replace epoch, agentId, available and online with 0, "", false and
     * false. Rows start empty, the nullable fields start null and noticeVersion starts at 0.
     * update passes 1008, which sets none of those bits, so all four arguments are used.
     */
    public RoutinesState(long j, String str, boolean z, boolean z2, int i) {
        this((i & 1) != 0 ? 0L : j, (i & 2) != 0 ? "" : str, (i & 4) != 0 ? false : z, (i & 8) != 0 ? false : z2, EmptyList.INSTANCE, null, null, null, null, 0L);
    }

    // Each set bit of i keeps the current value of the matching field instead of the argument.
    public static RoutinesState copy(RoutinesState routinesState, boolean z, boolean z2, ArrayList arrayList, Long l, Long l2, String str, String str2, long j, int i) {
        // epoch and agentId are always kept, so bits 1 and 2 have no effect. Bit 4 is available, 8
        // online, 16 rows, 32 loadingSinceMs, 64 loadedAtMs, 128 error, 256 notice and 512
        // noticeVersion. For example, 239 keeps available, online, both timestamps and error, and
        // takes rows, notice and noticeVersion from the arguments.
        long j2 = routinesState.epoch;
        String str3 = routinesState.agentId;
        boolean z3 = (i & 4) != 0 ? routinesState.available : z;
        boolean z4 = (i & 8) != 0 ? routinesState.online : z2;
        List list = (i & 16) != 0 ? routinesState.rows : arrayList;
        Long l3 = (i & 32) != 0 ? routinesState.loadingSinceMs : l;
        Long l4 = (i & 64) != 0 ? routinesState.loadedAtMs : l2;
        String str4 = (i & 128) != 0 ? routinesState.error : str;
        String str5 = (i & 256) != 0 ? routinesState.notice : str2;
        long j3 = (i & 512) != 0 ? routinesState.noticeVersion : j;
        routinesState.getClass();
        Intrinsics.checkNotNullParameter(str3, "agentId");
        Intrinsics.checkNotNullParameter(list, "rows");
        return new RoutinesState(j2, str3, z3, z4, list, l3, l4, str4, str5, j3);
    }

    /**
     * Bit 8 of i forces z to false and bit 16 forces z2 to false; callers pass 24 to use neither
     * argument and 8 to pass only z2.
     */
    public static RoutinesState withRoutineAction(RoutinesState routinesState, Operation operation, String str, String str2, boolean z, boolean z2, int i) {
        RoutineRowState routineRowState;
        boolean z3 = (i & 8) != 0 ? false : z;
        boolean z4 = (i & 16) != 0 ? false : z2;
        routinesState.getClass();
        if (operation == Operation.LIST) {
            // A failed LIST changes only the top-level fields. Mask 799 keeps rows, flags and
            // notice, clears both timestamps, and sets error to the fixed text when z is set, or
            // to str2 otherwise.
            return copy(routinesState, false, false, null, null, null, z3 ? "\u6ca1\u8fde\u4e0a\uff0c\u7a0d\u540e\u518d\u770b" : str2, null, 0L, 799);
        }
        // Without an operation or a routine id there is no row to attribute the failure to, so the
        // state is returned unchanged.
        if (operation == null || str == null) {
            return routinesState;
        }
        List list = routinesState.rows;
        // Only a row whose id matches and whose pending operation equals this operation qualifies;
        // if none does, for example because the request was already resolved, the state is
        // returned as it is.
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                routineRowState = null;
                break;
            }
            routineRowState = (RoutineRowState) it.next();
            RoutinePending routinePending = routineRowState.pending;
            if (routineRowState.routine.id.equals(str) && (routinePending != null ? routinePending.operation : null) == operation) {
                break;
            }
        }
        if (routineRowState == null) {
            return routinesState;
        }
        // The text depends on the enum position. At ordinal 2 it is one of two fixed texts, chosen
        // by the pending previousEnabled value. At ordinal 3 str2 gets a prefix, or becomes the
        // fixed text when z is set, unless z2 is set. Ordinal 4 does the same without the z2
        // exception. Any other operation keeps str2.
        int ordinal = operation.ordinal();
        String str3 = str2;
        if (ordinal == 2) {
            RoutinePending routinePending = routineRowState.pending;
            str3 = (routinePending != null ? routinePending.previousEnabled.equals(Boolean.TRUE) : false) ? "\u6682\u505c\u5931\u8d25" : "\u6062\u590d\u5931\u8d25";
        } else if (ordinal == 3) {
            if (!z4) {
                str3 = z3 ? "\u6ca1\u8fde\u4e0a\uff0c\u6ca1\u8dd1\u8d77\u6765" : "\u6ca1\u8dd1\u8d77\u6765\uff1a".concat(str2);
            }
        } else if (ordinal == 4) {
            str3 = z3 ? "\u6ca1\u8fde\u4e0a\uff0c\u6ca1\u5220\u6389" : "\u6ca1\u5220\u6389\uff1a".concat(str2);
        }
        // Only DELETE and RUN failures are also posted as a notice, with noticeVersion raised by
        // one.
        boolean z5 = operation == Operation.DELETE || operation == Operation.RUN;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Object obj : list) {
            RoutineRowState routineRowState2 = (RoutineRowState) obj;
            RoutinePending routinePending = routineRowState2.pending;
            AgentRoutine agentRoutine = routineRowState2.routine;
            if (agentRoutine.id.equals(str) && (routinePending != null ? routinePending.operation : null) == operation) {
                // routinePending is non-null here because its operation matched a non-null
                // operation; an ENABLE failure passes its previousEnabled value into the routine
                // copy.
                if (operation == Operation.ENABLE) {
                    agentRoutine = AgentRoutine.copy$default(agentRoutine, routinePending.previousEnabled, false, 2031);
                }
                // For RUNS and RUN failures the row's existing error is passed back, while other
                // operations pass str3; only RUNS passes the raw str2 as the runs error.
                obj = RoutineRowState.copy(routineRowState2, agentRoutine, null, null, (operation == Operation.RUNS || operation == Operation.RUN) ? routineRowState2.error : str3, operation == Operation.RUNS ? str2 : routineRowState2.runsError, 4);
            }
            arrayList.add(obj);
        }
        // Mask 239 replaces rows, notice and noticeVersion; for operations that post no notice,
        // the current notice and version are passed back, so only the rows change.
        return copy(routinesState, false, false, arrayList, null, null, null, z5 ? str3 : routinesState.notice, z5 ? 1 + routinesState.noticeVersion : routinesState.noticeVersion, 239);
    }

    public final RoutinesState markDisconnected() {
        // Mask 791 sets online to false and clears both timestamps. error becomes the disconnected
        // text only if a load was in flight; otherwise the old error stays.
        RoutinesState copy = copy(this, false, false, null, null, null, this.loadingSinceMs != null ? "\u8fde\u63a5\u5df2\u65ad\u5f00\uff0c\u7ed3\u679c\u672a\u786e\u8ba4" : this.error, null, 0L, 791);
        // Iterates the old rows but folds each pending failure into copy. Mask 8 makes z false and
        // z2 true, so at ordinal 3 the disconnected text is kept without a prefix.
        for (RoutineRowState routineRowState : (List<RoutineRowState>) this.rows) {
            RoutinePending routinePending = routineRowState.pending;
            if (routinePending != null) {
                String str = routineRowState.routine.id;
                copy = withRoutineAction(copy, routinePending.operation, str, "\u8fde\u63a5\u5df2\u65ad\u5f00\uff0c\u7ed3\u679c\u672a\u786e\u8ba4", false, true, 8);
            }
        }
        return copy;
    }

    public final boolean getAvailable() {
        return this.available;
    }

    public final boolean getOnline() {
        return this.online;
    }

    public final RoutinesState applyEvent(HasAgentId event, long j, long j2) {
        Intrinsics.checkNotNullParameter(event, "event");
        Object found;
        // Events are dropped unless the state is available and online and both the epoch j and the
        // event's agent match, so an event tagged with an older epoch or another agent leaves the
        // state unchanged.
        if (!this.available || !this.online || j != this.epoch || !Intrinsics.areEqual(event.getAgentId(), this.agentId)) {
            return this;
        }
        List<RoutineRowState> list = this.rows;
        if (event instanceof ListResult) {
            ListResult listResult = (ListResult) event;
            // The new rows follow the server's list order, and routines missing from it are
            // dropped. Each listed routine takes the runs and runsError of the old row with the
            // same id, plus its pending request only when that is RUNS. Row errors reset to null.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(listResult.rows, 10));
            for (AgentRoutine agentRoutine : (ArrayList<AgentRoutine>) listResult.rows) {
                Iterator it = list.iterator();
                while (true) {
                    if (it.hasNext()) {
                        found = it.next();
                        if (((RoutineRowState) found).routine.id.equals(agentRoutine.id)) {
                            break;
                        }
                    } else {
                        found = null;
                        break;
                    }
                }
                RoutineRowState routineRowState = (RoutineRowState) found;
                RoutinePending routinePending = null;
                String str = routineRowState != null ? routineRowState.runsError : null;
                List list2 = routineRowState != null ? routineRowState.runs : null;
                if (routineRowState != null) {
                    RoutinePending routinePending2 = routineRowState.pending;
                    if (routinePending2 != null && routinePending2.operation == Operation.RUNS) {
                        routinePending = routinePending2;
                    }
                }
                arrayList.add(new RoutineRowState(agentRoutine, routinePending, list2, null, str));
            }
            // Mask 783 replaces rows, clears loadingSinceMs and error, and records j2 as
            // loadedAtMs.
            return copy(this, false, false, arrayList, null, Long.valueOf(j2), null, null, 0L, 783);
        }
        if (event instanceof JobRuns) {
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (RoutineRowState routineRowState2 : list) {
                String str2 = routineRowState2.routine.id;
                RoutineRowState routineRowState3 = routineRowState2;
                // Runs are applied only to the row with that job id whose pending operation is
                // RUNS; a result nobody requested is ignored.
                if (str2.equals(((JobRuns) event).jobId)) {
                    RoutinePending routinePending3 = routineRowState2.pending;
                    if ((routinePending3 != null ? routinePending3.operation : null) == Operation.RUNS) {
                        routineRowState3 = RoutineRowState.copy(routineRowState2, null, null, ((JobRuns) event).out, null, null, 9);
                    }
                }
                arrayList2.add(routineRowState3);
            }
            // Mask 1007 replaces rows only.
            return copy(this, false, false, arrayList2, null, null, null, null, 0L, 1007);
        }
        if (event instanceof ErrorResult) {
            ErrorResult errorResult = (ErrorResult) event;
            return withRoutineAction(this, errorResult.operation, errorResult.jobId, errorResult.message, false, false, 24);
        }
        if (!(event instanceof Ack)) {
            // Any HasAgentId other than the four handled types throws
            // NoWhenBranchMatchedException.
            throw new NoWhenBranchMatchedException();
        }
        Iterator it2 = list.iterator();
        while (true) {
            if (it2.hasNext()) {
                Object next = it2.next();
                if (((RoutineRowState) next).routine.id.equals(((Ack) event).jobId)) {
                    found = next;
                    break;
                }
            } else {
                found = null;
                break;
            }
        }
        RoutineRowState routineRowState4 = (RoutineRowState) found;
        if (routineRowState4 == null) {
            return this;
        }
        RoutinePending routinePending4 = routineRowState4.pending;
        // An ack for a job that has no row, or whose pending operation differs from the acked one,
        // is ignored.
        if ((routinePending4 != null ? routinePending4.operation : null) != ((Ack) event).operation) {
            return this;
        }
        if (!((Ack) event).ok) {
            Operation operation = ((Ack) event).operation;
            String str4 = ((Ack) event).error;
            // A blank error counts as missing. RUN then gets one fixed reason and every other
            // operation another; for example, a failed RUN ack with error "  " gets the RUN text.
            if (str4 == null || StringsKt.isBlank(str4)) {
                str4 = null;
            }
            if (str4 == null) {
                str4 = operation == Operation.RUN ? "\u672a\u77e5\u539f\u56e0" : "\u8bf7\u6c42\u5931\u8d25";
            }
            return withRoutineAction(this, operation, ((Ack) event).jobId, str4, false, false, 24);
        }
        Operation operation2 = ((Ack) event).operation;
        String str5 = ((Ack) event).jobId;
        // A successful DELETE removes every row with that id, posts a notice naming the routine
        // and raises noticeVersion.
        if (operation2 == Operation.DELETE) {
            ArrayList arrayList3 = new ArrayList();
            for (Object obj : list) {
                if (!((RoutineRowState) obj).routine.id.equals(str5)) {
                    arrayList3.add(obj);
                }
            }
            return copy(this, false, false, arrayList3, null, null, null, "\u5df2\u5220\u9664\u300c" + routineRowState4.routine.name + "\u300d", 1 + this.noticeVersion, 239);
        }
        // A successful RUN posts a notice naming the routine and raises noticeVersion; other
        // operations keep the current notice and version.
        String str6 = operation2 == Operation.RUN ? "\u300c" + routineRowState4.routine.name + "\u300d\u5f00\u59cb\u8dd1\u4e86\uff0c\u7ed3\u679c\u4f1a\u53d1\u5230\u5b83\u5e73\u65f6\u53d1\u7684\u5730\u65b9" : this.notice;
        long j3 = operation2 == Operation.RUN ? this.noticeVersion + 1 : this.noticeVersion;
        ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (RoutineRowState routineRowState5 : list) {
            if (routineRowState5.routine.id.equals(str5)) {
                int ordinal = operation2.ordinal();
                AgentRoutine agentRoutine2 = routineRowState5.routine;
                // At ordinal 2 the routine takes the ack's enabled value when one is sent. At
                // ordinal 3 the copy passes true as its second flag. Any other operation leaves
                // the routine as it is before the row copy.
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        agentRoutine2 = AgentRoutine.copy$default(agentRoutine2, false, true, 1023);
                    }
                } else if (((Ack) event).enabled != null) {
                    agentRoutine2 = AgentRoutine.copy$default(agentRoutine2, ((Ack) event).enabled.booleanValue(), false, 2031);
                }
                routineRowState5 = RoutineRowState.copy(routineRowState5, agentRoutine2, null, null, null, null, 20);
            }
            arrayList4.add(routineRowState5);
        }
        return copy(this, false, false, arrayList4, null, null, null, str6, j3, 239);
    }

    /**
     * Same agent, same epoch and z true update in place: z2 false runs markDisconnected, and z2
     * true sets available and online through mask 1011. Any other combination, such as a new
     * epoch, replaces the whole state with an empty one for agent and j.
     */
    public final RoutinesState update(String agent, long j, boolean z, boolean z2) {
        Intrinsics.checkNotNullParameter(agent, "agent");
        return agent.equals(this.agentId) && j == this.epoch && z ? !z2 ? markDisconnected() : copy(this, z, true, null, null, null, null, null, 0L, 1011)
                : new RoutinesState(j, agent, z, z2, 1008);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoutinesState)) {
            return false;
        }
        RoutinesState routinesState = (RoutinesState) obj;
        // Compares all ten fields, including noticeVersion, so a re-posted identical notice still
        // makes two states unequal.
        if (this.epoch != routinesState.epoch || !Intrinsics.areEqual(this.agentId, routinesState.agentId) || this.available != routinesState.available || this.online != routinesState.online || !Intrinsics.areEqual(this.rows, routinesState.rows) || !Intrinsics.areEqual(this.loadingSinceMs, routinesState.loadingSinceMs) || !Intrinsics.areEqual(this.loadedAtMs, routinesState.loadedAtMs) || !Intrinsics.areEqual(this.error, routinesState.error) || !Intrinsics.areEqual(this.notice, routinesState.notice)) {
            return false;
        }
        return this.noticeVersion == routinesState.noticeVersion;
    }

    @Override
    public final int hashCode() {
        // Combines all ten fields with multiplier 31 in declaration order; null timestamps, error
        // and notice add 0.
        int hashList = CommonUtils.hashList(this.rows, CommonUtils.hashBoolean(CommonUtils.hashBoolean(CommonUtils.hashObject(Long.hashCode(this.epoch) * 31, 31, this.agentId), 31, this.available), 31, this.online), 31);
        Long l = this.loadingSinceMs;
        int hashCode = (hashList + (l != null ? l.hashCode() : 0)) * 31;
        Long l2 = this.loadedAtMs;
        int hashCode2 = (hashCode + (l2 != null ? l2.hashCode() : 0)) * 31;
        String str = this.error;
        int hashCode3 = (hashCode2 + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.notice;
        return Long.hashCode(this.noticeVersion) + ((hashCode3 + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "RoutinesState(epoch=" + this.epoch + ", agentId=" + this.agentId + ", available=" + this.available + ", online=" + this.online + ", rows=" + this.rows + ", loadingSinceMs=" + this.loadingSinceMs + ", loadedAtMs=" + this.loadedAtMs + ", error=" + this.error + ", notice=" + this.notice + ", noticeVersion=" + this.noticeVersion + ")";
    }
}

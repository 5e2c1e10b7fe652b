/*
 * Runs one of several three-argument callbacks, chosen by caseId, using two values captured at
 * construction, first and second. Case 0 hands second to the Function1 in first as an undelivered
 * element; ChannelIterator builds this case for elements whose resume is cancelled. Case 1 starts
 * a routine operation: it marks the matching row as pending in the controller's routines flow,
 * then sends the matching request through retrySend. Case 2 filters agent summaries by id to build
 * a group title and calls the Function3 held in second. Case 3 calls the Function3 in first and
 * sets the MutableState in second to false when that call returns null.
 */
package app.coroutine;

import kotlinx.coroutines.internal.OnUndeliveredElementKt;

import app.chat.ChatController;
import app.chat.ChatUiState;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.model.AgentRoutine;
import app.model.AgentSummary;
import app.model.ChatUtils;
import app.model.ConnectionState;
import app.model.Operation;
import app.model.ProtocolRequests;
import app.model.RoutinePending;
import app.model.RoutineRowState;
import app.model.RoutinesState;

import kotlin.ranges.RangesKt;

import androidx.compose.runtime.MutableState;

import com.zallanor.edaclaw.android.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.selects.SelectImplementation;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObjectBuilder;

/**
 * Three-argument callbacks; caseId selects which body runs.
 */
public final class StateActionHandler implements Function3 {
    /**
     * Must match what first and second hold, since each case casts them without checking.
     */
    public final int caseId;
    public final Object first;
    public final Object second;

    public StateActionHandler(Object first, int caseId, Object second) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        Object first = this.first;
        Object second = this.second;
        switch (this.caseId) {
            case 0: {
                Throwable throwable = (Throwable) obj;
                CoroutineContext context = (CoroutineContext) obj3;
                // The element in second goes to the callback in first together with the coroutine
                // context; the throwable argument is not passed on.
                OnUndeliveredElementKt.callUndeliveredElement((Function1) first, second, context);
                return unit;
            }
            case 1: {
                String str = (String) obj;
                Operation operation = (Operation) obj2;
                Boolean bool = (Boolean) obj3;
                Intrinsics.checkNotNullParameter(str, "job");
                Intrinsics.checkNotNullParameter(operation, "operation");
                // Nothing happens unless the UI state held in first has a current agent.
                String str2 = ((ChatUiState) ((MutableState) first).getValue()).currentAgentId;
                if (str2 != null) {
                    ChatController chatController = ((MainActivity) second).getViewModel().controller;
                    MutableStateFlow routinesFlow = chatController.routinesState;
                    RoutinesState routinesState = (RoutinesState) routinesFlow.getValue();
                    // A request goes out only when the routines belong to that agent and are
                    // ready, the connection is ONLINE and no error is recorded.
                    if (str2.equals(routinesState.agentId) && chatController.routinesReady
                            && ((ChatUiState) chatController.stateHolder.getValue()).connection == ConnectionState.ONLINE
                            && routinesState.error == null) {
                        long now = ((Number) chatController.clock.invoke()).longValue();
                        RoutinesState updatedState;
                        // Rows are rewritten only when the list was loaded and is available and
                        // the operation is not LIST; otherwise updatedState is the same object and
                        // the equality check below skips the request.
                        if (routinesState.loadedAtMs != null && routinesState.available && operation != Operation.LIST) {
                            Iterable rows = routinesState.rows;
                            ArrayList updatedRows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rows, 10));
                            for (RoutineRowState row : (Iterable<RoutineRowState>) rows) {
                                // Only the row for this job with no operation in flight is marked;
                                // every other row is copied as it is.
                                if (row.routine.id.equals(str) && row.pending == null) {
                                    AgentRoutine routine = row.routine;
                                    // A running routine is not run again
                                    if (operation != Operation.RUN || !routine.running) {
                                        // ENABLE with a null flag leaves the row untouched.
                                        if (operation != Operation.ENABLE || bool != null) {
                                            AgentRoutine newRoutine;
                                            if (operation == Operation.ENABLE) {
                                                Intrinsics.checkNotNull(bool);
                                                // For ENABLE the routine copy carries the new flag,
                                                // so the row shows it before any reply.
                                                newRoutine = AgentRoutine.copy$default(routine, bool, false, 2031);
                                            } else {
                                                newRoutine = routine;
                                            }
                                            // The pending record keeps the operation, the time
                                            // from the controller's clock and the routine's
                                            // enabled value before the change.
                                            row = RoutineRowState.copy(row, newRoutine, new RoutinePending(operation, now, routine.enabled), null, null,
                                                    null, operation == Operation.RUNS ? 0 : 4);
                                        }
                                    }
                                }
                                updatedRows.add(row);
                            }
                            updatedState = RoutinesState.copy(routinesState, false, false, updatedRows, null, null, null, null, 0L, 1007);
                        } else {
                            updatedState = routinesState;
                        }
                        // A request is made only when the new state differs from the current one,
                        // and ordinal 0 skips both the flow update and the send.
                        if (!updatedState.equals(routinesState)) {
                            int ordinal = operation.ordinal();
                            if (ordinal != 0) {
                                String msg;
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        if (ordinal != 3) {
                                            if (ordinal != 4) {
                                                throw new kotlin.NoWhenBranchMatchedException();
                                            }
                                            List types = ProtocolRequests.SUPPORTED_FEATURES;
                                            msg = ProtocolRequests.jobControlRequest("routine_delete", str2, str);
                                        } else {
                                            List types = ProtocolRequests.SUPPORTED_FEATURES;
                                            msg = ProtocolRequests.jobControlRequest("routine_run", str2, str);
                                        }
                                    } else {
                                        List types = ProtocolRequests.SUPPORTED_FEATURES;
                                        Intrinsics.checkNotNull(bool);
                                        JsonObjectBuilder builder = new JsonObjectBuilder();
                                        JsonElementBuildersKt.put(builder, "type", "routine_set_enabled");
                                        JsonElementBuildersKt.put(builder, "agent_id", StringsKt.trim(str2).toString());
                                        JsonElementBuildersKt.put(builder, "job_id", StringsKt.trim(str).toString());
                                        JsonElementBuildersKt.put(builder, "enabled", bool);
                                        msg = builder.build().toString();
                                    }
                                } else {
                                    JsonObjectBuilder builder = new JsonObjectBuilder();
                                    JsonElementBuildersKt.put(builder, "type", "routine_runs");
                                    JsonElementBuildersKt.put(builder, "agent_id", StringsKt.trim(str2).toString());
                                    JsonElementBuildersKt.put(builder, "job_id", StringsKt.trim(str).toString());
                                    // coerceIn(5, 1, 50) always yields 5, so each routine_runs
                                    // request asks for five entries.
                                    JsonElementBuildersKt.put(builder, "limit", RangesKt.coerceIn(5, 1, 50));
                                    msg = builder.build().toString();
                                }
                                // The flow is set only on the path that sends, right before
                                // retrySend.
                                routinesFlow.setValue(updatedState);
                                chatController.retrySend(msg, operation, str);
                            }
                        }
                    }
                }
                return unit;
            }
            case 2: {
                String name = (String) obj;
                List list = (List) obj2;
                List list2 = (List) obj3;
                Intrinsics.checkNotNullParameter(name, "name");
                Intrinsics.checkNotNullParameter(list, "ids");
                Intrinsics.checkNotNullParameter(list2, "userIds");
                ArrayList selected = new ArrayList<>();
                // The summaries in first whose id is in ids are kept in the order of first, not in
                // the order of ids.
                Iterator iterator = ((List) first).iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    if (list.contains(((AgentSummary) element).id)) {
                        selected.add(element);
                    }
                }
                ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selected, 10));
                for (AgentSummary summary : (ArrayList<AgentSummary>) selected) {
                    names.add(summary.getDisplayName());
                }
                String trimmedTitle = StringsKt.trim(name).toString();
                // A blank or all-space name becomes null; for example "  " trims to "" and the
                // title is then built from the member names.
                if (trimmedTitle.length() <= 0) {
                    trimmedTitle = null;
                }
                // Without a title the names of the selected members are used
                String title = trimmedTitle == null ? ChatUtils.buildGroupTitle(names) : trimmedTitle;
                // second takes ids, the title and userIds, and its String result is returned as
                // is.
                return (String) ((Function3) second).invoke(list, title, list2);
            }
            case 3: {
                List ids = (List) obj;
                String title = (String) obj2;
                List userIds = (List) obj3;
                Intrinsics.checkNotNullParameter(ids, "ids");
                Intrinsics.checkNotNullParameter(userIds, "userIds");
                // first creates the chat and returns its id or null; only a null result touches
                // the MutableState in second.
                String chatUuid = (String) ((Function3) first).invoke(ids, title, userIds);
                if (chatUuid == null) {
                    ((MutableState) second).setValue(Boolean.FALSE);
                }
                return chatUuid;
            }
            // Any other caseId returns Unit and has no effect.
            default: {
                // Left out of the build: kotlinx.coroutines' SelectImplementation clause disposer
                // (private to the library).
                // Throwable throwable = (Throwable) obj;
                // Unit cause = (Unit) obj2;
                // CoroutineContext context = (CoroutineContext) obj3;
                // AtomicReferenceFieldUpdater state = SelectImpl.state;
                // SelectDisposer disposer = (SelectDisposer) second;
                // Object owner = disposer.owner;
                // SelectImplementation select = (SelectImplementation) first;
                // state.set(select, owner);
                // select.disposeOn(disposer.owner);
                return unit;
            }
        }
    }
}

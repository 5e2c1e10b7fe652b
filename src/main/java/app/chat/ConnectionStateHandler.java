/*
 * Applies connection and status changes from a flow to a ChatController's shared state. With kind
 * 0 each ConnectionState is written into the UI state; leaving ONLINE then ends an active call,
 * marks routines disconnected, cancels the tracked job maps, flags unsettled attachment
 * submissions, fails a running older-history load and labels waiting conversations, while ONLINE
 * restarts the agent routine only when includeLocal is set. Any other kind stores an emitted
 * string in the UI state. The controller's flows and maps are changed in place, so the order of
 * steps decides what later steps read.
 */
package app.chat;

import app.model.ConnectionState;
import app.model.RoutinesState;
import app.model.VoiceAction;
import app.model.CallPhase;
import app.model.Session2;
import app.model.Step;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ConnectionStateHandler implements FlowCollector {
    /**
     * 0 handles ConnectionState values; any other value handles a String for the UI state.
     */
    public final int kind;
    public final ChatController owner;

    public ConnectionStateHandler(ChatController chatController, int kind) {
        this.kind = kind;
        this.owner = chatController;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        ChatController chatController = this.owner;
        switch (this.kind) {
            case 0:
                ConnectionState connectionState = (ConnectionState) obj;
                chatController.getClass();
                Intrinsics.checkNotNullParameter(connectionState, "connection");
                MutableStateFlow chatStateFlow = chatController.stateHolder;
                // Copies the current UI state with only the connection swapped in; every later
                // copy in this method re-reads the flow, so each builds on the one before.
                chatStateFlow.setValue(
                        ChatUiState.copy$default((ChatUiState) chatStateFlow.getValue(), connectionState, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, false, false, false, false, null, null, null, null, null, null,
                        false, false, false, false, false, null, null, null, null, null, null, null, false, null,
                        false, null, null, false, false, null, null, 0, null, null, null, 0L, false, false, null,
                        false, null, false, false, false, null, false, null, null, false, null, null, false, false,
                        null, null, 0, null, null, null, 0, false, false, false, false, false, false, null, null,
                        null, null, null, null, false, false, false, null, false, false, null, null, false, null,
                        null, null, null, false, null, null, null, null, false, null, null, null, false, false,
                        null, null, null, null, false, null, null, -2, -1, -1, 4194303));
                ConnectionState connectionState2 = ConnectionState.ONLINE;
                // Any state other than ONLINE counts as a disconnect here and in every check
                // below.
                if (connectionState != connectionState2) {
                    MutableStateFlow chatStateFlow2 = chatController.chatState;
                    if (((Session2) chatStateFlow2.getValue()).isActive()) {
                        Session2 session = (Session2) chatStateFlow2.getValue();
                        Intrinsics.checkNotNullParameter(session, "session");
                        // The session was just checked to be active, so the Step carries the
                        // session copied to phase ENDED with an end notice, plus STOP_ALL for the
                        // voice side.
                        chatController.handleConnectionChange(!session.isActive() ? new Step(session, null, null, 6)
                                : new Step(Session2.copy(session, CallPhase.ENDED, null, null, false, null, null,
                                "连接断开,通话已结束", null, 763), VoiceAction.STOP_ALL,
                                null, 4));
                    }
                }
                // The routines state reacts both ways: a disconnect marks it disconnected, a
                // return to ONLINE may request the routine again.
                MutableStateFlow chatStateFlow3 = chatController.routinesState;
                if (connectionState != connectionState2) {
                    // Left out of the build: this client runs no routines job of its own (ensureAgentRoutine only
                    // sends the request), so there is no agentJob to cancel.
                    // Job cancelable = chatController.agentJob;
                    // if (cancelable != null) {
                    //     cancelable.cancel(null);
                    // }
                    chatStateFlow3.setValue( ((RoutinesState) chatStateFlow3.getValue()).markDisconnected());
                    // Dropping includeLocal means a later ONLINE event skips the restart branch
                    // below unless something sets the flag again.
                    chatController.includeLocal = false;
                } else if (chatController.includeLocal) {
                    String str = ((RoutinesState) chatStateFlow3.getValue()).agentId;
                    // Keeps the agent id and epoch, turning both flags on before the routine is
                    // requested again.
                    chatStateFlow3.setValue( ((RoutinesState) chatStateFlow3.getValue()).update(str, ((RoutinesState) chatStateFlow3.getValue()).epoch, true, true));
                    // Only a non-blank agent id is passed to ensureAgentRoutine; a blank one
                    // leaves the updated state without a request.
                    if (!StringsKt.isBlank(str)) {
                        chatController.ensureAgentRoutine(str, true);
                    }
                }
                // Everything up to the else runs only on a disconnect and tears down work that was
                // in flight with the server.
                if (connectionState != connectionState2) {
                    LinkedHashMap agentStatuses = chatController.sidebarGroupNonces;
                    // Emptiness is read before the jobs are cancelled and the map cleared, because
                    // it decides whether the sidebar warning is written; with no group jobs the
                    // current sidebarError is written back unchanged.
                    boolean isEmpty = agentStatuses.isEmpty();
                    // Each group job is cancelled before the map is emptied, so no running job is
                    // left without an entry.
                    for (Job subTask : (Collection<Job>) agentStatuses.values()) {
                        subTask.cancel(null);
                    }
                    agentStatuses.clear();
                    chatController.trackedRequests.clear();
                    // Left out of the build: nothing in this client pauses on a flag of the controller.
                    // chatController.isPaused = false;
                    chatStateFlow.setValue(
                            ChatUiState.copy$default((ChatUiState) chatStateFlow.getValue(), null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, false, false, false, false, null, null, null, null, null,
                            null, false, false, false, false, false, null, null, null, null, null, null, null,
                            false, null, false, null, null, false, false, null, null, 0, null, null, null, 0L,
                            false, false, null, false, null, false, false, false, null, false, null, null, false,
                            null, null, false, false, null, null, 0, null, null, null, 0, false, false, false,
                            false, false, false, null, null,
                            !isEmpty
                            ? "连接已断开，分组操作结果待核对；不会自动重复创建"
                            : ((ChatUiState) chatStateFlow.getValue()).sidebarError, null, null, null, false, false, false, null, false, false,
                            null, null, false, null, null, null, null, false, null, null, null, null, false, null,
                            null, null, false, false, null, null, null, null, false, null, null, -1, -1, -526337,
                            4194303));
                    LinkedHashMap botSettingsJobs = chatController.botSettingsJobs;
                    // z is true only when no settings job exists and there is no bot session; it
                    // is taken before resetSession and the clear below so it reflects the state at
                    // the moment of the disconnect.
                    boolean z = botSettingsJobs.isEmpty() && chatController.botSession == null;
                    chatController.resetSession("连接已断开，主 Bot 设置结果待核对，请恢复连接后重试");
                    for (Job subTask2 : (Collection<Job>) botSettingsJobs.values()) {
                        subTask2.cancel(null);
                    }
                    botSettingsJobs.clear();
                    // The settings warning replaces mainBotSettingsError only when z is false;
                    // otherwise the current error is written back unchanged.
                    chatStateFlow.setValue(
                            ChatUiState.copy$default((ChatUiState) chatStateFlow.getValue(), null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, false, false, false, false, null, null, null, null, null,
                            null, false, false, false, false, false, null, null, null, null, null, null, null,
                            false, null, false, null, null, false, false, null, null, 0, null, null, null, 0L,
                            false, false, null, false, null, false, false, false, null, false, null, null, false,
                            null, null, false, false, null, null, 0, null, null, null, 0, false, false, false,
                            false, false, false, null, null, null, null, null, null, false, false, false,
                            !z
                            ? "连接已断开，设置结果待核对"
                            : ((ChatUiState) chatStateFlow.getValue()).mainBotSettingsError, false, false, null, null, false, null, null, null, null,
                            false, null, null, null, null, false, null, null, null, false, false, null, null, null,
                            null, false, null, null, -1, -1, -100663297, 4194303));
                    // Run jobs are cancelled and forgotten with no notice in the UI state.
                    LinkedHashMap agentsById = chatController.runJobs;
                    for (Job subTask3 : (Collection<Job>) agentsById.values()) {
                        subTask3.cancel(null);
                    }
                    agentsById.clear();
                    // Left out of the build: this client keeps no job per send (agentJobs).
                    // LinkedHashMap agentJobs = chatController.agentJobs;
                    // for (Job subTask4 : (Collection<Job>) agentJobs.values()) {
                    //     subTask4.cancel(null);
                    // }
                    // agentJobs.clear();
                    LinkedHashMap pendingRequests = chatController.pendingRequests;
                    // Submissions are not removed from pendingRequests; only their flags change
                    // here.
                    Collection<AttachmentSubmission> values = pendingRequests.values();
                    Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
                    for (AttachmentSubmission attachmentSubmission : values) {
                        // Left out of the build: this client dismisses no sends (dismissedIds).
                        // chatController.dismissedIds.remove(attachmentSubmission.key);
                        attachmentSubmission.timerStarted = false;
                        // A submission tried at least once with neither confirmation nor rejection
                        // has an unknown outcome and is marked receiptLost, e.g. attempts 1 and
                        // unconfirmed sets it, while attempts 0 leaves it alone.
                        if (!attachmentSubmission.confirmed && !attachmentSubmission.rejected && attachmentSubmission.attempts > 0) {
                            attachmentSubmission.receiptLost = true;
                        }
                    }
                    Job cancelable2 = chatController.refreshJob;
                    if (cancelable2 != null) {
                        cancelable2.cancel(null);
                    }
                    chatController.activeHistory = null;
                    // An older-history load that was running cannot finish now, so it is marked
                    // FAILED instead of staying LOADING; other load states are kept.
                    if (((ChatUiState) chatStateFlow.getValue()).older == LoadState.LOADING) {
                        chatStateFlow.setValue(
                                ChatUiState.copy$default((ChatUiState) chatStateFlow.getValue(), null, null, null, null, null, null, null, null, null,
                                null, null, LoadState.FAILED, null, null, null, false, false, false, false, null, null,
                                null, null, null, null, false, false, false, false, false, null, null, null, null,
                                null, null, null, false, null, false, null, null, false, false, null, null, 0, null,
                                null, null, 0L, false, false, null, false, null, false, false, false, null, false,
                                null, null, false, null, null, false, false, null, null, 0, null, null, null, 0,
                                false, false, false, false, false, false, null, null, null, null, null, null, false,
                                false, false, null, false, false, null, null, false, null, null, null, null, false,
                                null, null, null, null, false, null, null, null, false, false, null, null, null,
                                null, false, null, null, -2049, -1, -1, 4194303));
                    }
                    Collection<AttachmentSubmission> values2 = pendingRequests.values();
                    Intrinsics.checkNotNullExpressionValue(values2, "<get-values>(...)");
                    ArrayList arrayList = new ArrayList();
                    for (AttachmentSubmission attachmentSubmission2 : values2) {
                        // Every submission still awaiting an answer counts here, including ones
                        // never attempted, unlike the receiptLost check above.
                        if (!attachmentSubmission2.confirmed && !attachmentSubmission2.rejected) {
                            arrayList.add(attachmentSubmission2);
                        }
                    }
                    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        arrayList2.add(((AttachmentSubmission) it.next()).agentId);
                    }
                    // distinct keeps one title update per agent, e.g. three waiting submissions
                    // for two agents give two putTitle calls.
                    Iterator it2 = CollectionsKt.distinct(arrayList2).iterator();
                    while (it2.hasNext()) {
                        chatController.putTitle((String) it2.next(), "等待连接后发送…");
                    }
                    PendingNew pendingNew = chatController.pendingRequest;
                    // A pending new-conversation request that has not failed is copied with its
                    // third flag set and its agent titled as waiting; a failed one is left
                    // untouched.
                    if (pendingNew != null && !pendingNew.failed) {
                        chatController.pendingRequest = PendingNew.copy$default(pendingNew, null, false, true, null, 191);
                        chatController.putTitle(pendingNew.agentId, "等待连接后新建对话…");
                    }
                    // An unfinished model switch has its jobs cancelled and a reconnect notice
                    // written into the UI state.
                    if (((ChatUiState) chatStateFlow.getValue()).switchingModel) {
                        chatController.cancelJobs();
                        chatStateFlow.setValue(
                                ChatUiState.copy$default((ChatUiState) chatStateFlow.getValue(), null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, false, false, false, false, null, null, null,
                                null, null, null, false, false, false, false, false, null, null, null, null, null,
                                null, null, false, null, false, null, null, false, false, null,
                                "连接已中断，重连后请核对当前模型。",
                                0, null, null, null, 0L, false, false, null, false, null, false, false, false, null,
                                false, null, null, false, null, null, false, false, null, null, 0, null, null, null,
                                0, false, false, false, false, false, false, null, null, null, null, null, null,
                                false, false, false, null, false, false, null, null, false, null, null, null, null,
                                false, null, null, null, null, false, null, null, null, false, false, null, null,
                                null, null, false, null, null, -1, -10241, -1, 4194303));
                    }
                } else {
                    // Queued deletions are flushed only when the state is ONLINE.
                    // Left out of the build: this client queues no deletions (deleteMessage refuses while offline).
                    // chatController.flushDeletions();
                }
                // Caches are cleared on every connection change, online or offline, while history
                // is not empty.
                // Left out of the build: no member says what history holds; clearCaches here drops the
                // conversations, with the sends still on their way.
                // if (!chatController.history.isEmpty()) {
                //     chatController.clearCaches();
                // }
                return unit;
            default:
                // The emitted string, which may be null, is written as the second field of the UI
                // state, the slot right after the connection.
                String str2 = (String) obj;
                MutableStateFlow chatStateFlow5 = chatController.stateHolder;
                chatStateFlow5.setValue(
                        ChatUiState.copy$default((ChatUiState) chatStateFlow5.getValue(), null, str2, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, false, false, false, false, null, null, null, null, null, null,
                        false, false, false, false, false, null, null, null, null, null, null, null, false, null,
                        false, null, null, false, false, null, null, 0, null, null, null, 0L, false, false, null,
                        false, null, false, false, false, null, false, null, null, false, null, null, false, false,
                        null, null, 0, null, null, null, 0, false, false, false, false, false, false, null, null,
                        null, null, null, null, false, false, false, null, false, false, null, null, false, null,
                        null, null, null, false, null, null, null, null, false, null, null, null, false, false,
                        null, null, null, null, false, null, null, -3, -1, -1, 4194303));
                return unit;
        }
    }
}

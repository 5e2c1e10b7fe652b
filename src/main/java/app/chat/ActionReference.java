/*
 * Wraps one of many no-argument UI actions as a Kotlin function reference whose invoke() switches
 * on an integer kind and acts on a ChatController, ChatViewModel, UpdateChecker or MainActivity.
 * The constructors pass the reference metadata (receiver, owner class, name, signature) to
 * FunctionReferenceImpl and store the kind. invoke() then casts the stored receiver to whatever
 * type its branch expects. Most branches either call one receiver method or replace a
 * MutableStateFlow value with a copy that changes one or two fields. Others read the current state
 * first and launch coroutines, keeping the Job on the receiver so a later call can cancel it;
 * every branch returns Unit.
 */
package app.chat;

import app.model.ChatMessage;
import app.model.ConnectionState;
import app.model.MessageStore;
import app.model.PayloadMapper;
import app.model.ProtocolRequests;
import app.model.UserProfile;

import android.content.ActivityNotFoundException;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.lifecycle.ViewModelKt;

import com.zallanor.edaclaw.android.EdaClawApp;
import com.zallanor.edaclaw.android.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.ListIterator;
import java.util.UUID;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Job;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Bound reference to one no-argument action on a ChatController, ChatViewModel, UpdateChecker or
 * MainActivity. The kind value alone picks the branch in invoke(), so the receiver type must match what
 * that branch casts to.
 */
public final class ActionReference extends FunctionReferenceImpl implements Function0 {

    /** Selects which referenced action {@link #invoke()} runs. */
    public final int kind;

    /**
     * In this form the caller supplies every reference field and kind is stored as given, so
     * nothing here checks that the receiver matches the type invoke() will cast it to for that
     * kind.
     */
    public ActionReference(
        int arity,
        Object receiver,
        Class owner,
        String name,
        String signature,
        int flags,
        int kind
    ) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /**
     * Derives the reported name from kind and builds the signature by appending "()V", so kind 10
     * yields loadOlder and loadOlder()V. Arity is 0 because invoke() takes no arguments.
     */
    public ActionReference(ChatController chatController, int kind) {
        super(
            0,
            chatController,
            ChatController.class,
            ActionReference.controllerActionName(kind),
            ActionReference.controllerActionName(kind) + "()V",
            0);
        this.kind = kind;
    }

    /**
     * Works like the controller form, but the name comes from viewModelActionName, so kind 3 and
     * any kind without an entry there get the default name.
     */
    public ActionReference(ChatViewModel chatViewModel, int kind) {
        super(
            0,
            chatViewModel,
            ChatViewModel.class,
            ActionReference.viewModelActionName(kind),
            ActionReference.viewModelActionName(kind) + "()V",
            0);
        this.kind = kind;
    }

    /**
     * The name is always openOrCheck whatever the kind, but invoke() only reaches UpdateChecker for
     * kinds 15 and 26.
     */
    public ActionReference(UpdateChecker updateChecker, int kind) {
        super(0, updateChecker, UpdateChecker.class, "openOrCheck", "openOrCheck()V", 0);
        this.kind = kind;
    }

    /**
     * Always kind 13, the only branch in invoke() that casts the receiver to MainActivity.
     */
    public ActionReference(MainActivity mainActivity) {
        super(0, mainActivity, MainActivity.class, "takePhoto", "takePhoto()V", 0);
        this.kind = 13;
    }

    /**
     * Maps a controller kind to the method name the reference reports; kind 7 and any unlisted
     * kind fall to dismissSidebarNotice. The name only labels the reference, because invoke()
     * dispatches on kind and never on this string.
     */
    private static String controllerActionName(int kind) {
        return switch (kind) {
            case 10 -> "loadOlder";
            case 11 -> "refreshAgents";
            case 12 -> "loadHistory";
            case 18 -> "startNewConversation";
            case 19 -> "refreshModelOptions";
            case 20 -> "openWorkspace";
            case 21 -> "closeWorkspace";
            case 22 -> "workspaceBack";
            case 23 -> "refreshWorkspace";
            case 24 -> "toggleWorkspaceHidden";
            case 25 -> "toggleWorkspaceGrid";
            case 27 -> "closeWorkspaceFile";
            default -> "dismissSidebarNotice";
        };
    }

    /**
     * Maps a view-model kind to its reported name. Kinds 5 and 16 share dismissGroupUpgradePrompt
     * and kinds 6 and 17 share dismissGroupActionNotice, matching the pairs of branches in
     * invoke() that call the same method. Unlisted kinds get openCreateAgent.
     */
    private static String viewModelActionName(int kind) {
        return switch (kind) {
            case 4 -> "reconnect";
            case 5 -> "dismissGroupUpgradePrompt";
            case 6 -> "dismissGroupActionNotice";
            case 8 -> "openSettings";
            case 9 -> "backToList";
            case 14 -> "closeExchange";
            case 16 -> "dismissGroupUpgradePrompt";
            case 17 -> "dismissGroupActionNotice";
            case 28 -> "openComputer";
            case 29 -> "startComputerTab";
            default -> "openCreateAgent";
        };
    }

    /**
     * Runs the action for kind by switching over it. Any kind without its own case, including 29,
     * lands in the default branch and treats the receiver as a ChatViewModel. A receiver of the
     * wrong type for a kind fails with ClassCastException at that branch's cast.
     */
    @Override
    public final Object invoke() {
        // History state uses LoadState2 while the older-page state uses LoadState, so history is
        // compared against this constant and older against LoadState values.
        LoadState2 loading = LoadState2.LOADING;
        // Stays null unless reconnect finds a stored client URL, and in that case connect()
        // receives null.
        String clientUrl = null;
        // Set only by the takePhoto branch; null means no capture was prepared, and then the
        // camera is not launched.
        Object captureUri = null;
        Unit unit = Unit.INSTANCE;
        Object receiver = this.receiver;
        switch (this.kind) {
            case 0: { // ChatViewModel: reset progress state
                MutableStateFlow appState = ((ChatViewModel) receiver).state;
                // Replaces the whole AppState through copy with a fresh RegisterUi whose busy flag
                // is false. Which other fields keep their current values is decided by copy from
                // its trailing int argument.
                appState.setValue(
                    AppState.copy((AppState) appState.getValue(), null, null, null, 0.0F, false, null, false, false, null, false,
                    false, false, false, false, 0, false, null, false, null, new RegisterUi(255, false), null, false,
                    null, false, null, false, 133693439));
                return unit;
            }

            case 1: { // ChatViewModel: start progress task unless busy
                ChatViewModel viewModel = (ChatViewModel) receiver;
                MutableStateFlow appState = viewModel.state;
                // Guards against a double start: while register.busy is true the call does
                // nothing. The busy RegisterUi written next makes a second tap a no-op until
                // something writes a non-busy RegisterUi, as the kind 0 branch does.
                if (!((AppState) appState.getValue()).register.busy) {
                    appState.setValue(
                        AppState.copy((AppState) appState.getValue(), null, null, null, 0.0F, false, null, false, false, null,
                        false, false, false, false, false, 0, false, null, false, null, new RegisterUi(254, true), null,
                        false, null, false, null, false, 133693407));
                    // Launched in the view-model scope only after the busy state is published, so
                    // the task's lifetime is bound to the ViewModel and observers see busy before
                    // the work begins.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProgressTask(viewModel));
                }
                return unit;
            }

            case 2: { // ChatViewModel: clear progress state
                MutableStateFlow appState = ((ChatViewModel) receiver).state;
                // Same kind of copy as kind 0, but it passes null instead of a new RegisterUi and
                // a different trailing int argument to copy.
                appState.setValue(
                    AppState.copy((AppState) appState.getValue(), null, null, null, 0.0F, false, null, false, false, null, false,
                    false, false, false, false, 0, false, null, false, null, null, null, false, null, false,
                    null, false, 134217695));
                return unit;
            }

            case 3: // ChatViewModel: openCreateAgent
                ((ChatViewModel) receiver).openCreateAgent();
                return unit;

            case 4: { // ChatViewModel: reconnect
                ChatViewModel viewModel = (ChatViewModel) receiver;
                EdaClawApp app = viewModel.app;
                // Reconnects only when the token store holds a token; with none, the call is
                // silently ignored.
                String token = (String) app.getTokenStore().state;
                if (token != null) {
                    SharedPreferences prefs = (SharedPreferences) app.getTokenStore().store;
                    if (prefs != null) {
                        // An absent key also yields null, and that null is passed on to connect()
                        // unchanged.
                        clientUrl = prefs.getString("client_url", null);
                    }
                    ChatController controller = viewModel.controller;
                    controller.connector.connect(token, clientUrl);
                }
                return unit;
            }

            case 5: // ChatViewModel: dismissGroupUpgradePrompt
                ((ChatViewModel) receiver).dismissGroupUpgradePrompt();
                return unit;

            case 6: // ChatViewModel: dismissGroupActionNotice
                ((ChatViewModel) receiver).dismissGroupActionNotice();
                return unit;

            case 7: { // ChatController: dismissSidebarNotice
                MutableStateFlow stateHolder = ((ChatController) receiver).stateHolder;
                // Rewrites the controller's ChatUiState through copy$default. Which fields are
                // replaced by the literal arguments and which are kept is decided inside
                // copy$default from the trailing int arguments.
                stateHolder.setValue(
                    ChatUiState.copy$default((ChatUiState) stateHolder.getValue(), null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, false, false, false, false, null, null, null, null, null,
                    null, false, false, false, false, false, null, null, null, null, null, null, null, false,
                    null, false, null, null, false, false, null, null, 0, null, null, null, 0L, false, false,
                    null, false, null, false, false, false, null, false, null, null, false, null, null, false,
                    false, null, null, 0, null, null, null, 0, false, false, false, false, false, false, null,
                    null, null, null, null, null, false, false, false, null, false, false, null, null, false,
                    null, null, null, null, false, null, null, null, null, false, null, null, null, false,
                    false, null, null, null, null, false, null, null, -1, -1, -1572865, 4194303));
                return unit;
            }

            case 8: { // ChatViewModel: openSettings
                MutableStateFlow appState = ((ChatViewModel) receiver).state;
                // Switches the page to MainPage.SETTINGS and passes true in one boolean slot. The
                // rest of AppState carries over as copy decides from its trailing int.
                appState.setValue(
                    AppState.copy((AppState) appState.getValue(), null, MainPage.SETTINGS, null, 0.0F, false, null, false, false, null,
                    false, false, false, true, false, 0, false, null, false, null, null, null, false, null,
                    false, null, false, 134213629));
                return unit;
            }

            case 9: // ChatViewModel: backToList
                ((ChatViewModel) receiver).backToList();
                return unit;

            case 10: { // ChatController: loadOlder
                ChatController controller1 = (ChatController) receiver;
                MutableStateFlow stateHolder = controller1.stateHolder;
                // A group conversation takes priority: when currentGroupId is set, the agent path
                // below is never tried.
                String groupId = ((ChatUiState) stateHolder.getValue()).currentGroupId;
                if (groupId != null) {
                    // Older pages are requested only when older is AVAILABLE or FAILED. FAILED
                    // therefore allows a retry, and any other state stops here.
                    Set<LoadState> blocked = SetsKt.setOf(new LoadState[] {
                        LoadState.AVAILABLE,
                        LoadState.FAILED
                    });
                    if (blocked.contains(((ChatUiState) stateHolder.getValue()).older)) {
                        // The offset for the next group page comes from attachmentsByMessage,
                        // keyed by group id; with no entry there, nothing is requested.
                        Integer activeOffset = (Integer)
                            controller1.attachmentsByMessage.get(groupId);
                        if (activeOffset != null) {
                            int offset = activeOffset;
                            // Skip when this page is already being read
                            boolean alreadyFetching = false;
                            // Scans the values of agentOptions as GroupHistoryRead entries; one
                            // with the same group id and the same offset counts as a match, and
                            // the loop exits at the first match.
                            Iterator itemIterator = controller1.agentOptions
                                .values()
                                .iterator();
                            while (true) {
                                if (itemIterator.hasNext()) {
                                    GroupHistoryRead item = (GroupHistoryRead)
                                        itemIterator.next();
                                    if (Intrinsics.areEqual(item.groupId, groupId)
                                        && item.offset == offset
                                    ) {
                                        alreadyFetching = true;
                                        break;
                                    }
                                    continue;
                                }
                                break;
                            }
                            if (!alreadyFetching) {
                                // Called at most once per call, and only for an offset that has no
                                // matching entry.
                                controller1.requestGroupHistory(groupId, offset);
                            }
                        }
                    }
                } else {
                    String agentId = ((ChatUiState) stateHolder.getValue()).currentAgentId;
                    if (agentId != null) {
                        // Any pending send is cancelled before deciding whether to page, even when
                        // the checks below then stop the load.
                        controller1.cancelPendingSend();
                        Set<LoadState> blocked = SetsKt.setOf(new LoadState[] {
                            LoadState.AVAILABLE,
                            LoadState.FAILED
                        });
                        // Three guards must all pass: older must be AVAILABLE or FAILED, the main
                        // history must not be LOADING, and no history read may be active on the
                        // controller.
                        if (blocked.contains(((ChatUiState) stateHolder.getValue()).older)
                            && ((ChatUiState) stateHolder.getValue()).history != loading
                            && controller1.activeHistory == null
                        ) {
                            MessageStore messages = controller1.storeOf(agentId);
                            ArrayList<ChatMessage> msgList = messages.messages;

                            // Collects createdAt from every stored message, then keeps only
                            // positive values so zero or negative times can never become the
                            // minimum. Example: times 0, 1700 and 1500 keep 1700 and 1500, and the
                            // earliest is 1500.
                            ArrayList<Long> timestamps = new ArrayList<>(
                                CollectionsKt.collectionSizeOrDefault(msgList, 10)
                            );
                            for (ChatMessage msg : msgList) {
                                timestamps.add(msg.createdAt);
                            }
                            ArrayList<Long> validTimes = new ArrayList<>();
                            for (Object ts : timestamps) {
                                if (((Number) ts).longValue() > 0L) {
                                    validTimes.add((Long) ts);
                                }
                            }
                            Number earliestTs = (Number) CollectionsKt.minOrNull(validTimes);
                            // With no positive timestamp the exchange-list request is skipped, but
                            // the history request below still goes out.
                            if (earliestTs != null) {
                                // Asks for exchanges before the earliest known message time of
                                // this agent's stored messages.
                                ChatController.requestExchangeList(
                                    controller1,
                                    agentId,
                                    null,
                                    earliestTs.longValue(),
                                    null,
                                    0,
                                    26
                                );
                            }
                            // Request more history
                            Integer errorOffset = controller1.lastErrorCode;
                            // lastErrorCode, when set, overrides the offset. Otherwise the offset
                            // is the count of messages already stored, so 40 stored messages
                            // request from offset 40.
                            int offset = errorOffset != null
                                ? errorOffset
                                : messages.messages.size();
                            // The next page is requested through the shared history loader rather
                            // than a separate path for older pages.
                            ChatController.loadChatHistory(controller1, agentId, offset, false, 0, false, 28);
                        }
                    }
                }
                return unit;
            }

            case 11: // ChatController: refreshAgents
                ((ChatController) receiver).refreshAgents();
                return unit;

            case 12: { // ChatController: loadHistory
                ChatController controller3 = (ChatController) receiver;
                MutableStateFlow stateHolder = controller3.stateHolder;
                String agentId1 = ((ChatUiState) stateHolder.getValue()).currentAgentId;
                if (agentId1 != null) {
                    controller3.cancelPendingSend();
                    // Reloads from offset 0 only when neither the main history nor the older-page
                    // load is LOADING, so two history reads do not overlap.
                    if (((ChatUiState) stateHolder.getValue()).history != loading
                        && ((ChatUiState) stateHolder.getValue()).older != LoadState.LOADING
                    ) {
                        ChatController.loadChatHistory(controller3, agentId1, 0, false, 0, false, 28);
                    }
                }
                return unit;
            }

            case 13: { // MainActivity: takePhoto
                MainActivity activity = (MainActivity) receiver;
                ChatViewModel viewModel = activity.getViewModel();
                // The capture URI is created only when image attachments are allowed, a
                // conversation is open and a user is loaded. The photo goes to that conversation.
                if (viewModel.canAttachImage()) {
                    String pendingId = viewModel.currentTarget();
                    if (pendingId != null) {
                        UserProfile user = ((ChatUiState) viewModel.controller.uiState.getValue()).user;
                        if (user != null) {
                            String userId = user.id;
                            try {
                                // createCaptureUri may throw. Its message, or a fixed fallback
                                // text when the message is null, is shown as an error in the
                                // current conversation, and captureUri stays null.
                                captureUri = viewModel.savedStore.createCaptureUri(pendingId, userId);
                            } catch (Exception e) {
                                String msg = e.getMessage();
                                String errorMsg = msg == null ? "无法打开相机，请稍后重试" : msg;
                                viewModel.composer.showError(pendingId, errorMsg);
                            }
                        }
                    }
                }
                if (captureUri != null) {
                    try {
                        // Launches the stored launcher with the capture URI. Only
                        // ActivityNotFoundException and SecurityException are caught, and both
                        // clear savedStore so the prepared capture is dropped before the error is
                        // shown.
                        activity.documentPickerLauncher.launch((Uri) captureUri);
                    } catch (ActivityNotFoundException e1) {
                        ChatViewModel vm = activity.getViewModel();
                        vm.savedStore.clear();
                        // The target is read again here, so the message goes to whichever
                        // conversation is current when the launch fails; nothing is shown when
                        // none is.
                        String target = vm.currentTarget();
                        if (target != null) {
                            vm.composer.showError(target, "这台设备没有可用的相机，请选择照片或文件。");
                        }
                    } catch (SecurityException e1) {
                        ChatViewModel vm = activity.getViewModel();
                        vm.savedStore.clear();
                        String target = vm.currentTarget();
                        if (target != null) {
                            vm.composer.showError(target, "这台设备没有可用的相机，请选择照片或文件。");
                        }
                    }
                }
                return unit;
            }

            case 14: // ChatViewModel: closeExchange
                ((ChatViewModel) receiver).controller.closeExchange();
                return unit;

            case 15: // UpdateChecker: openOrCheck
                ((UpdateChecker) receiver).openOrCheck();
                return unit;

            case 16: // ChatViewModel: dismissGroupUpgradePrompt
                ((ChatViewModel) receiver).dismissGroupUpgradePrompt();
                return unit;

            case 17: // ChatViewModel: dismissGroupActionNotice
                ((ChatViewModel) receiver).dismissGroupActionNotice();
                return unit;

            case 18: { // ChatController: startNewConversation
                ChatController controller4 = (ChatController) receiver;
                MutableStateFlow stateFlow1 = controller4.stateHolder;
                ChatUiState chatState2 = (ChatUiState) stateFlow1.getValue();
                // A new conversation is refused while the state reports work in progress or
                // history is LOADING.
                if (chatState2.isWorking() || chatState2.history == LoadState2.LOADING) {
                    return unit;
                }
                String agentId2 = chatState2.currentAgentId;
                if (agentId2 == null) {
                    return unit;
                }
                PendingNew activePending = controller4.pendingRequest;
                if (activePending != null) {
                    // Also refused when a request for this same agent is still pending and has not
                    // failed. A failed request, or one for another agent, is replaced below.
                    if (Intrinsics.areEqual(activePending.agentId, agentId2)
                        && !activePending.failed
                    ) {
                        return unit;
                    }
                }
                // A fresh request id ties the "/new" message to the PendingNew record stored
                // below.
                String requestId = UUID.randomUUID().toString();
                boolean sent = false;
                // The command is sent only when online. Offline, sent stays false and the request
                // is recorded as not yet sent.
                if (chatState2.connection == ConnectionState.ONLINE) {
                    sent = controller4.sendRequest(
                        ProtocolRequests.sendMessageRequest(agentId2, "/new", requestId, null, 16)
                    );
                }
                ArrayList<ChatMessage> storedMessages = controller4.storeOf(agentId2).messages;
                Object sessionAnchor = null;
                // Walks the stored messages from newest to oldest to find the latest session-start
                // message whose id lacks the local-session-start- prefix. Its id becomes the
                // anchor, or null if there is none.
                ListIterator<ChatMessage> reverseIter =
                    storedMessages.listIterator(storedMessages.size());
                while (reverseIter.hasPrevious()) {
                    Object prev = reverseIter.previous();
                    ChatMessage msg = (ChatMessage) prev;
                    if (msg.isSessionStart()
                        && !StringsKt.startsWith(msg.id, "local-session-start-", false)
                    ) {
                        sessionAnchor = prev;
                        break;
                    }
                }
                ChatMessage anchor = (ChatMessage) sessionAnchor;
                String anchorId = anchor != null ? anchor.id : null;
                Number liveEventAt = controller4.lastEventId;
                long deadline = 0L;
                if (liveEventAt != null) {
                    long eventTs = liveEventAt.longValue();
                    long now = ((Number) controller4.clock.invoke()).longValue();
                    // Extends the deadline by batchSize only when the last event arrived within
                    // 5000 ms. Example: dialTimeoutMs 10000, batchSize 3000 and an event 2000 ms
                    // ago give 13000, while an event 6000 ms ago gives 10000.
                    if (now - eventTs <= 5000L) {
                        deadline = controller4.batchSize;
                    }
                }
                long completionDeadline = controller4.dialTimeoutMs + deadline;
                Job existingPoll = controller4.pendingOverview;
                // Any previous poll job is cancelled before the new pending record replaces the
                // old one.
                if (existingPoll != null) {
                    existingPoll.cancel(null);
                }
                long startedAt = ((Number) controller4.clock.invoke()).longValue();
                // The seventh argument is !sent, so a request made while offline is marked as not
                // yet sent.
                controller4.pendingRequest = new PendingNew(
                    agentId2,
                    requestId,
                    startedAt,
                    anchorId,
                    false,
                    completionDeadline,
                    !sent,
                    null
                );
                // The title text depends on sent: one status for a request already sent, another
                // for one still waiting on the connection.
                controller4.putTitle(
                    agentId2,
                    sent ? "正在新建对话…" : "等待连接后新建对话…"
                );
                // Show syncing state in UI
                stateFlow1.setValue(
                    ChatUiState.copy$default((ChatUiState) stateFlow1.getValue(), null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, false, false, false, false, null,
                    null, null, null, null, null, false, false, false, false, false, null, null,
                    null, null, null, null, null, false, null, false, null, null, true, false, null,
                    null, 0, null, null, null, 0L, false, false, null, false, null, false, false,
                    false, null, false, null, null, false, null, null, false, false, null, null, 0,
                    null, null, null, 0, false, false, false, false, false, false, null, null, null,
                    null, null, null, false, false, false, null, false, false, null, null, false,
                    null, null, null, null, false, null, null, null, null, false, null, null, null,
                    false, false, null, null, null, null, false, null, null, -16385, -1025, -1,
                    4194303));
                // Caches are cleared after the syncing state is published and before the retry
                // loop starts.
                controller4.clearCaches();
                Job prevPoll = controller4.pendingOverview;
                // pendingOverview is checked again right before it is overwritten, so a running
                // job stored there is cancelled, not dropped.
                if (prevPoll != null) {
                    prevPoll.cancel(null);
                }
                // Start retry loop
                Function2 retryLoop =
                    (scope, continuation) -> new PendingSendRetryLoop(controller4, agentId2).run((Continuation) continuation);
                // The new loop's Job is stored in pendingOverview, which is what the cancellations
                // above act on during a later call.
                controller4.pendingOverview = BuildersKt.launch(
                    controller4.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    retryLoop);
                return unit;
            }

            case 19: { // ChatController: refreshModelOptions
                ChatController controller5 = (ChatController) receiver;
                MutableStateFlow stateHolder = controller5.stateHolder;
                String agentId3 = ((ChatUiState) stateHolder.getValue()).currentAgentId;
                // Model options are asked for only with an agent selected and no send or sync
                // running.
                if (agentId3 != null
                    && !((ChatUiState) stateHolder.getValue()).isWorking()
                    && ((ChatUiState) stateHolder.getValue()).history != LoadState2.LOADING
                ) {
                    controller5.requestModelOptions(agentId3);
                }
                return unit;
            }

            case 20: // ChatController: openWorkspace
                ((ChatController) receiver).openWorkspace();
                return unit;

            case 21: // ChatController: closeWorkspace
                ((ChatController) receiver).closeWorkspace();
                return unit;

            case 22: { // ChatController: workspaceBack
                ChatController controller8 = (ChatController) receiver;
                ChatUiState wsState = (ChatUiState) controller8.stateHolder.getValue();
                // Does nothing while the workspace is closed.
                if (wsState.workspaceOpen) {
                    String wsPath = wsState.workspacePath;
                    // An empty normalized path means the workspace is at its root, so going back
                    // closes it instead of listing a parent.
                    if (PayloadMapper.normalizePath(wsPath).length() == 0) {
                        controller8.closeWorkspace();
                    } else {
                        String wsNormalized = PayloadMapper.normalizePath(wsPath);
                        // The parent is everything before the last slash. Example: a/b/c gives
                        // a/b, and a path with no slash, such as a, gives the empty root path.
                        int slashIdx = StringsKt.lastIndexOf(wsNormalized, '/', StringsKt.getLastIndex(wsNormalized), false);
                        String parentPath = slashIdx < 0
                            ? ""
                            : wsNormalized.substring(0, slashIdx);
                        controller8.openWorkspaceList(parentPath);
                    }
                }
                return unit;
            }

            case 23: // ChatController: refreshWorkspace
                ((ChatController) receiver).refreshWorkspace();
                return unit;

            case 24: { // ChatController: toggleWorkspaceHidden
                MutableStateFlow wsFlow = ((ChatController) receiver).stateHolder;
                // Flips workspaceShowHidden by negating the value read from the current state, so
                // each call toggles it.
                wsFlow.setValue(
                    ChatUiState.copy$default((ChatUiState) wsFlow.getValue(), null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, false, false, false, false, null, null, null, null, null,
                    null, false, false, false, false, false, null, null, null, null, null, null, null, false,
                    null, false, null, null, false, false, null, null, 0, null, null, null, 0L, false, false,
                    null, false, null, false, false, false, null, false, null, null, false, null, null,
                    !((ChatUiState) wsFlow.getValue()).workspaceShowHidden, false, null, null, 0, null, null, null, 0, false, false, false,
                    false, false, false, null, null, null, null, null, null, false, false, false, null, false,
                    false, null, null, false, null, null, null, null, false, null, null, null, null, false,
                    null, null, null, false, false, null, null, null, null, false, null, null, -1, -1, -5,
                    4194303));
                return unit;
            }

            case 25: { // ChatController: toggleWorkspaceGrid
                MutableStateFlow wsFlow2 = ((ChatController) receiver).stateHolder;
                // Flips workspaceGrid the same way, negating the value just read.
                wsFlow2.setValue(
                    ChatUiState.copy$default((ChatUiState) wsFlow2.getValue(), null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, false, false, false, false, null, null, null, null, null,
                    null, false, false, false, false, false, null, null, null, null, null, null, null, false,
                    null, false, null, null, false, false, null, null, 0, null, null, null, 0L, false, false,
                    null, false, null, false, false, false, null, false, null, null, false, null, null, false,
                    !((ChatUiState) wsFlow2.getValue()).workspaceGrid, null, null, 0, null, null, null, 0, false, false, false, false,
                    false, false, null, null, null, null, null, null, false, false, false, null, false, false,
                    null, null, false, null, null, null, null, false, null, null, null, null, false, null, null,
                    null, false, false, null, null, null, null, false, null, null, -1, -1, -9, 4194303));
                return unit;
            }

            case 26: // UpdateChecker: openOrCheck
                ((UpdateChecker) receiver).openOrCheck();
                return unit;

            case 27: { // ChatController: closeWorkspaceFile
                ChatController cc = (ChatController) receiver;
                // Cancels the running retry job and clears the field before the state update, so a
                // later call starts with no job recorded.
                Job ro = cc.retryJob;
                if (ro != null) {
                    ro.cancel(null);
                }
                cc.retryJob = null;
                MutableStateFlow sf = cc.stateHolder;
                sf.setValue(
                    ChatUiState.copy$default((ChatUiState) sf.getValue(), null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, false, false, false, false, null, null, null, null, null,
                    null, false, false, false, false, false, null, null, null, null, null, null, null, false,
                    null, false, null, null, false, false, null, null, 0, null, null, null, 0L, false, false,
                    null, false, null, false, false, false, null, false, null, null, false, null, null, false,
                    false, null, null, 0, null, null, null, 0, false, false, false, false, false, false, null,
                    null, null, null, null, null, false, false, false, null, false, false, null, null, false,
                    null, null, null, null, false, null, null, null, null, false, null, null, null, false,
                    false, null, null, null, null, false, null, null, -1, -1, -3, 4194303));
                return unit;
            }

            case 28: // ChatViewModel: openComputer
                ((ChatViewModel) receiver).openComputer();
                return unit;

            default: { // ChatViewModel: startComputerTab
                ChatViewModel viewModel7 = (ChatViewModel) receiver;
                ChatUiState chat = (ChatUiState) viewModel7.controller.uiState.getValue();
                ComputerKey computerMode1;
                // A ComputerKey is built only for a direct agent chat with a loaded user and a
                // current agent. Any missing piece leaves it null, and the call ends without
                // changes.
                if (chat.isDirectAgentChat()) {
                    UserProfile user1 = chat.user;
                    if (user1 != null) {
                        String userId1 = user1.id;
                        String agent1 = chat.currentAgentId;
                        if (agent1 != null) {
                            computerMode1 = new ComputerKey(userId1, agent1);
                        } else {
                            computerMode1 = null;
                        }
                    } else {
                        computerMode1 = null;
                    }
                } else {
                    computerMode1 = null;
                }
                if (computerMode1 != null) {
                    String computerAgent1 = computerMode1.agentId;
                    if (computerAgent1 != null) {
                        String token2 = (String) viewModel7.app.getTokenStore().state;
                        // Without a token nothing changes, not even the old poll job.
                        if (token2 != null) {
                            Job oldPoll1 = viewModel7.pollJob;
                            // Stops the previous poll before replacing its state and job, so only
                            // one PeriodicSyncTask launched here is tracked at a time.
                            if (oldPoll1 != null) {
                                oldPoll1.cancel(null);
                            }
                            MutableStateFlow computerState = viewModel7.computerState;
                            // Switching to another agent replaces the tab state with a new
                            // ComputerTabUi for that agent. For the same agent the state is copied
                            // instead, and the flag passed is true only while status is still
                            // null.
                            if (!Intrinsics.areEqual(((ComputerTabUi) computerState.getValue()).agentId, computerAgent1)) {
                                computerState.setValue( new ComputerTabUi(computerAgent1, true, 246));
                            } else {
                                computerState.setValue(
                                    ComputerTabUi.copy((ComputerTabUi) computerState.getValue(), null, null,
                                    ((ComputerTabUi) computerState.getValue()).status == null,
                                    false, null, false, null, 247));
                            }
                            // The new job is stored in pollJob so the next call can cancel it.
                            viewModel7.pollJob = BuildersKt.launch(
                                ViewModelKt.getViewModelScope(viewModel7), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                new PeriodicSyncTask(viewModel7, computerAgent1, token2));
                        }
                    }
                }
                return unit;
            }
        }
    }
}

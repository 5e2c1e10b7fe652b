/*
 * Routes two-argument calls from UI code to chat actions on a bound ChatController, ChatViewModel
 * or JSON element marker, and an integer selector picks the action inside invoke. The constructors
 * derive the reference's name and signature from the selector. invoke casts the receiver and both
 * arguments to the types its case expects, then either delegates to one method or carries out the
 * action inline. Several cases read the current value of a MutableStateFlow, call controller
 * methods and write back an immutable copy of that state. Results are Unit for actions, a Boolean
 * for the read-state and serialization cases, and the suspend result for search.
 */
package app.accessibility;

import app.chat.AppState;
import app.chat.LoginResultHandler;
import app.chat.ChatController;
import app.chat.ChatUiState;
import app.chat.ChatViewModel;
import app.chat.MainPage;
import app.chat.Screen;
import app.chat.SearchResultsLoader;
import app.model.AgentExchange;
import app.model.AgentSummary;
import app.model.CollaborationRecord;
import app.model.ConnectionState;
import app.model.ConversationGroup;
import app.model.ConversationRead;
import app.model.PayloadMapper;
import app.model.ProtocolRequests;
import app.model.QuestionCard;
import app.model.QuestionItem;
import app.model.RelayMessages;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import androidx.compose.ui.geometry.Rect;
import androidx.lifecycle.ViewModelKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.internal.JsonElementMarker;

/**
 * Function-reference adapter that routes two-argument calls to its receiver, chosen by {@link #selector}.
 */
public final class ChatActionAdapter extends FunctionReferenceImpl implements Function2 {
    // Function selector for this adapter.
    public final int selector;

    /**
     * Generic form that passes every reference detail straight to FunctionReferenceImpl; a
     * selector with no case of its own in invoke falls to the serialization default case.
     */
    public ChatActionAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags,
            int selector) {
        super(arity, receiver, owner, name, signature, flags);
        this.selector = selector;
    }

    /**
     * Binds a controller with arity 2 and derives the reference name and signature from the
     * selector. Kotlin function-reference reflection and equality read those strings, while invoke
     * dispatches on the selector alone.
     */
    public ChatActionAdapter(ChatController controller, int selector) {
        super(2, controller, ChatController.class, controllerFunctionName(selector), controllerFunctionSignature(selector), 0);
        this.selector = selector;
    }

    /**
     * Binds a view model the same way, with the name and signature taken from
     * viewModelFunctionName and viewModelFunctionSignature.
     */
    public ChatActionAdapter(ChatViewModel viewModel, int selector) {
        super(2, viewModel, ChatViewModel.class, viewModelFunctionName(selector), viewModelFunctionSignature(selector), 0);
        this.selector = selector;
    }

    /**
     * Maps controller selectors 5, 6, 9 and 10 to their method names; every other selector is
     * named deleteAgent, which covers selector 4 without a case of its own.
     */
    private static String controllerFunctionName(int selector) {
        switch (selector) {
            case 5: {
                return "answer";
            }
            case 6: {
                return "answerAll";
            }
            case 9: {
                return "submitCredential";
            }
            case 10: {
                return "ensureCollaborationRecords";
            }
            default: {
                return "deleteAgent";
            }
        }
    }

    /**
     * Returns JVM descriptors parallel to controllerFunctionName; for example, selector 6 gives a
     * String and a Map parameter with a void return, matching the answerAll(cardId, map) call in
     * invoke.
     */
    private static String controllerFunctionSignature(int selector) {
        switch (selector) {
            case 5: {
                return "answer(Ljava/lang/String;Ljava/util/List;)V";
            }
            case 6: {
                return "answerAll(Ljava/lang/String;Ljava/util/Map;)V";
            }
            case 9: {
                return "submitCredential(Ljava/lang/String;Ljava/util/Map;)V";
            }
            case 10: {
                return "ensureCollaborationRecords(Ljava/lang/String;Ljava/util/List;)V";
            }
            default: {
                return "deleteAgent(Ljava/lang/String;Ljava/util/List;)V";
            }
        }
    }

    /**
     * Selectors 7 and 11 both name openAgentAt, and invoke makes the same call for both; any other
     * selector is named setConversationRead.
     */
    private static String viewModelFunctionName(int selector) {
        switch (selector) {
            case 7: {
                return "openAgentAt";
            }
            case 8: {
                return "search";
            }
            case 11: {
                return "openAgentAt";
            }
            default: {
                return "setConversationRead";
            }
        }
    }

    private static String viewModelFunctionSignature(int selector) {
        switch (selector) {
            case 7: {
                return "openAgentAt(Ljava/lang/String;Ljava/lang/String;)V";
            }
            case 8: {
                // search is a suspend function, so its descriptor carries a trailing Continuation
                // parameter and an Object return, which is why case 8 in invoke receives the
                // continuation as its second argument.
                return "search(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
            }
            case 11: {
                return "openAgentAt(Ljava/lang/String;Ljava/lang/String;)V";
            }
            default: {
                // The boolean return in this descriptor matches the Boolean that case 3 in invoke
                // produces.
                return "setConversationRead(Ljava/lang/String;Z)Z";
            }
        }
    }

    /**
     * Reads the bound receiver and casts it and both arguments per selector; a selector that does
     * not fit the receiver's type fails with a ClassCastException at the first cast.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        Object receiver = this.receiver;
        switch (selector) {
            // Left out of the build: case 0 is a reference to Compose's AndroidComposeView focus
            // move (internal to the library).
            // case 0: {
            //     return HostView.moveFocus((HostView) receiver, (FocusDirection) first, (Rect) second);
            // }
            case 1: {
                String agentId = (String) first;
                String messageId = (String) second;
                ChatViewModel viewModel = (ChatViewModel) receiver;
                ChatController controller = viewModel.controller;
                // The agent is selected only when it differs from the current one, so opening a
                // message inside the agent that is already selected skips a reselect.
                if (!Intrinsics.areEqual(((ChatUiState) ((MutableStateFlow) controller.state).getValue()).currentAgentId, agentId)) {
                    ChatController.selectAgent(controller, agentId);
                }
                controller.openMessage(messageId);
                MutableStateFlow uiState = viewModel.uiState;
                // Switch to the chat screen and close any overlay.
                uiState.setValue(
                        AppState.copy((AppState) uiState.getValue(), Screen.CHAT, MainPage.NONE, null, 0.0F,
                        false, null, false, false, null, false, false, false, false, false, 0, false, null, false,
                        null, null, null, false, null, false, null, false, 134213628));
                return Unit.INSTANCE;
            }
            case 2: {
                String newPassword = (String) first;
                String confirmation = (String) second;
                ChatViewModel viewModel = (ChatViewModel) receiver;
                MutableStateFlow uiState = viewModel.uiState;
                // A password change already in progress turns the whole call into a no-op, so a
                // second submit while the request runs sends nothing.
                if (!((AppState) uiState.getValue()).changingPassword) {
                    String error;
                    // Checks run in order and the first failure wins: an empty password, then a
                    // mismatch with the confirmation, then PayloadMapper.validatePassword, which
                    // yields an error text or null when the password passes.
                    if (newPassword.length() == 0) {
                        error = "\u8bf7\u586b\u5199\u65b0\u5bc6\u7801";
                    } else if (!newPassword.equals(confirmation)) {
                        error = "\u4e24\u6b21\u8f93\u5165\u7684\u65b0\u5bc6\u7801\u4e0d\u4e00\u81f4";
                    } else {
                        error = PayloadMapper.validatePassword(newPassword);
                    }
                    // Any error is written to the state and nothing is sent; for example, entering
                    // "abc" and then "abd" stops at the mismatch check and never reaches
                    // validatePassword.
                    if (error != null) {
                        uiState.setValue(
                                AppState.copy((AppState) uiState.getValue(), null, null, null, 0.0F, false,
                                null, false, false, null, false, false, false, false, false, 0, false, null, false,
                                null, null, null, false, null, false, error, false, 117440511));
                    } else {
                        // Without a stored token no request can be made, so a fixed error text is
                        // shown instead of launching.
                        String token = (String) viewModel.app.getTokenStore().state;
                        if (token == null) {
                            uiState.setValue(
                                    AppState.copy((AppState) uiState.getValue(), null, null, null, 0.0F, false,
                                    null, false, false, null, false, false, false, false, false, 0, false, null,
                                    false, null, null, null, false, null, false,
                                    "\u767b\u5f55\u5df2\u5931\u6548\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55", false,
                                    117440511));
                        } else {
                            // Mark the change as in progress, then run it off the caller.
                            uiState.setValue(
                                    AppState.copy((AppState) uiState.getValue(), null, null, null, 0.0F, false,
                                    null, false, false, null, false, false, false, false, false, 0, false, null,
                                    false, null, null, null, false, null, true, null, false, 75497471));
                            // The change runs in LoginResultHandler on the view model scope, so it
                            // is cancelled together with the view model; the in-progress state is
                            // written first and is already visible when the handler starts.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> new LoginResultHandler(viewModel, token, newPassword).invoke((Continuation) continuation));
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                String conversationId = (String) first;
                boolean read = (Boolean) second;
                ChatViewModel viewModel = (ChatViewModel) receiver;
                ChatController controller = viewModel.controller;
                MutableStateFlow state = controller.mutableState;
                // changed starts at 0 and becomes the Boolean result at the end, so every path
                // that does nothing returns false.
                int changed = 0;
                // With server read state the change is sent to the server; otherwise it is applied
                // locally to groups or to agent conversations. Both paths skip marking the
                // currently open conversation unread, and that call returns false.
                if (((ChatUiState) state.getValue()).readStateSupported) {
                    if (read || !controller.isOpenConversation(conversationId)) {
                        if (read) {
                            // Marking read sends the conversation's current read cursor, and the
                            // result is true only if markRead reports a change.
                            changed = controller.markRead(conversationId, controller.readCursor(conversationId), true)
                                    ? 1 : 0;
                        } else {
                            String key;
                            // The key is normalized before sending. A "group:" prefix in any case
                            // becomes lowercase and keeps the rest after the first colon as is, so
                            // "GROUP:Ab" becomes "group:Ab"; any other id is lowercased whole, so
                            // "Agent7" becomes "agent7".
                            if (StringsKt.startsWith(conversationId, "group:", true)) {
                                key = "group:".concat(StringsKt.substringAfter(conversationId, ':', conversationId));
                            } else {
                                key = conversationId.toLowerCase(Locale.ROOT);
                            }
                            // The result reflects only whether the frame could be sent, not any
                            // reply from the server.
                            changed = controller.trySendFrame(
                                    ProtocolRequests.conversationReadRequest(new ConversationRead(key, 0L, null, true, 22))) ? 1 : 0;
                        }
                    }
                } else if (read || !controller.isOpenConversation(conversationId)) {
                    // Without server support, groups are updated in the stored group list; a null
                    // from extractGroupId sends the id down the agent-conversation branch instead.
                    String groupId = viewModel.extractGroupId(conversationId);
                    if (groupId != null) {
                        ConversationGroup group = null;
                        // Linear search for the group with that id; when nothing matches, changed
                        // stays 0 and the call returns false.
                        Iterator iterator = controller.groups.iterator();
                        while (iterator.hasNext()) {
                            ConversationGroup candidate = (ConversationGroup) iterator.next();
                            if (Intrinsics.areEqual(candidate.id, groupId)) {
                                group = candidate;
                                break;
                            }
                        }
                        if (group != null) {
                            ConversationGroup updated;
                            if (read) {
                                // The read copy passes false and 0 in the positions where the
                                // unread copy passes true and max(1, unreadCount), so an unread
                                // mark on a group with count 0 gives 1 and one with count 3 keeps
                                // 3.
                                updated = ConversationGroup.copy$default(group, null, null, null, 0L, 0L, false, 0, false,
                                        null, null, false, null, 1047039);
                            } else {
                                updated = ConversationGroup.copy$default(group, null, null, null, 0L, 0L, true,
                                        Math.max(1, group.unreadCount), false, null, null, false, null, 1047039);
                            }
                            // The list is rewritten, saved and conversations recomputed only when
                            // the copy differs, so repeating the same mark writes nothing but
                            // still returns true.
                            if (!updated.equals(group)) {
                                // changed is reused here as a position counter of the groups
                                // passed before the matching id, so a match at the third group
                                // leaves it at 2; it is set to 1 as the result afterwards.
                                Iterator positions = controller.groups.iterator();
                                while (true) {
                                    if (!positions.hasNext()) {
                                        changed = -1;
                                        break;
                                    }
                                    if (Intrinsics.areEqual(((ConversationGroup) positions.next()).id, groupId)) {
                                        break;
                                    }
                                    changed++;
                                }
                                // A mutable copy replaces the list instead of editing it in place,
                                // so anything still holding the old list keeps its contents.
                                List list = CollectionsKt.toMutableList(controller.groups);
                                list.set(changed, updated);
                                controller.groups = list;
                                controller.saveGroups();
                                controller.recomputeConversations();
                            }
                            changed = 1;
                        }
                    } else {
                        // For agent conversations the id must match an entry in the current agents
                        // list. With no match the call returns false and touches no read state;
                        // with a match it marks the conversation read or unread and returns true.
                        List conversations = ((ChatUiState) state.getValue()).agents;
                        if (conversations == null || !conversations.isEmpty()) {
                            Iterator iterator = conversations.iterator();
                            while (true) {
                                if (!iterator.hasNext()) {
                                    return changed != 0;
                                }
                                if (Intrinsics.areEqual(((AgentSummary) iterator.next()).id, conversationId)) {
                                    if (read) {
                                        controller.markConversationRead(conversationId);
                                        break;
                                    }
                                    // Without read_state_v1 the unread mark stays with the conversation's
                                    // read state on this device.
                                    controller.markConversationUnread(conversationId);
                                    break;
                                }
                            }
                            changed = 1;
                        }
                    }
                }
                // Converts the counter into the Boolean this reference returns: any nonzero value
                // means a change was applied or sent.
                return changed != 0;
            }
            case 4: {
                String agentId = (String) first;
                List list = (List) second;
                ((ChatController) receiver).deleteAgent(agentId, list);
                return Unit.INSTANCE;
            }
            case 5: {
                String cardId = (String) first;
                List list = (List) second;
                ChatController controller = (ChatController) receiver;
                MutableStateFlow state = controller.mutableState;
                // A send override lets answers go out while offline; without one, any connection
                // state other than ONLINE puts a fixed message into the state and drops the
                // answer.
                if (controller.sendOverride == null
                        && ((ChatUiState) state.getValue()).connection != ConnectionState.ONLINE) {
                    state.setValue(
                            ChatUiState.copy$default((ChatUiState) state.getValue(), null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null,
                            "\u8fde\u63a5\u6062\u590d\u540e\u518d\u56de\u7b54", false,
                            false, false, false, null, null, null, null, null, null, false, false, false, false,
                            false, null, null, null, null, null, null, null, false, null, false, null, null, false,
                            false, null, null, 0, null, null, null, 0L, false, false, null, false, null, false,
                            false, false, null, false, null, null, false, null, null, false, false, null, null, 0,
                            null, null, null, 0, false, false, false, false, false, false, null, null, null, null,
                            null, null, false, false, false, null, false, false, null, null, false, null, null,
                            null, null, false, null, null, null, null, false, null, null, null, false, false, null,
                            null, null, null, false, null, null, -16385, -1, -1, 4194303));
                } else {
                    // The answer list is wrapped into the map that answerAll takes, so a single
                    // answer travels the same path as a full answer set.
                    QuestionCard card = ((ChatUiState) state.getValue()).question;
                    Map map;
                    if (card != null && Intrinsics.areEqual(card.id, cardId)) {
                        // Answers to the open card are keyed by its first question.
                        QuestionItem question = (QuestionItem) CollectionsKt.firstOrNull(card.questions);
                        // A card with no questions falls back to its own id as the key. For
                        // example, open card "c1" with questions "q1" and "q2" and answers ["A"]
                        // gives {"q1": ["A"]}, while a card that is not open gives {"c1": ["A"]}.
                        String questionId = question != null ? question.id : card.id;
                        map = MapsKt.mapOf(new Pair(questionId, list));
                    } else {
                        map = MapsKt.mapOf(new Pair(cardId, list));
                    }
                    controller.answerAll(cardId, map);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                String cardId = (String) first;
                Map map = (Map) second;
                ((ChatController) receiver).answerAll(cardId, map);
                return Unit.INSTANCE;
            }
            case 7: {
                String agentId = (String) first;
                String messageId = (String) second;
                ((ChatViewModel) receiver).openAgentAt(agentId, messageId);
                return Unit.INSTANCE;
            }
            case 8: {
                String query = (String) first;
                Continuation continuation = (Continuation) second;
                ChatViewModel viewModel = (ChatViewModel) receiver;
                // Runs SearchResultsLoader on the IO dispatcher and suspends the caller until it
                // finishes; the returned Object is either the result or the coroutine suspension
                // marker, as with any suspend call made through an Object-returning reference.
                return BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(), new SearchResultsLoader(viewModel, query, null), continuation);
            }
            case 9: {
                String requestId = (String) first;
                Map map = (Map) second;
                ChatController controller = (ChatController) receiver;
                // Builds a frame of the form
                // {"type":"credential_submit","request_id":...,"inputs":{...}}, in which the type
                // and the request id are always present.
                kotlinx.serialization.json.JsonObjectBuilder builder = new kotlinx.serialization.json.JsonObjectBuilder();
                JsonElementBuildersKt.put(builder, "type", "credential_submit");
                JsonElementBuildersKt.put(builder, "request_id", requestId);
                // Only non-blank inputs are sent.
                LinkedHashMap filled = new LinkedHashMap<>();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    if (!StringsKt.isBlank((String) entry.getValue())) {
                        filled.put(entry.getKey(), entry.getValue());
                    }
                }
                // When every value is blank, the inputs key is left out rather than sent empty.
                // For example, {"user":"a","code":" "} sends inputs {"user":"a"}, while
                // {"code":""} sends no inputs.
                if (!filled.isEmpty()) {
                    Map inputs = new LinkedHashMap<>();
                    for (Map.Entry entry : (Set<Map.Entry>) filled.entrySet()) {
                        String key = (String) entry.getKey();
                        String value = (String) entry.getValue();
                        JsonPrimitive element = JsonElementKt.JsonPrimitive(value);
                        inputs.put(key, element);
                    }
                    builder.put("inputs", new JsonObject(inputs));
                }
                // The frame is serialized to a JSON string and sent; the Boolean only says whether
                // the send was accepted.
                boolean sent = controller.trySendFrame(builder.build().toString());
                MutableStateFlow state = controller.mutableState;
                // A failed send records a fixed message in a state field and also under this
                // request id in credentialErrors. The map plus replaces any earlier error stored
                // for the same id.
                if (!sent) {
                    state.setValue(
                            ChatUiState.copy$default((ChatUiState) state.getValue(), null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null,
                            "\u6ca1\u8fde\u4e0a\uff0c\u51ed\u636e\u6ca1\u6709\u9001\u51fa\u3002", false, false,
                            false, false, null, null, null, null, null, null, false, false, false, false, false,
                            null, null, null, null, null, null, null, false, null, false, null, null, false, false,
                            null, null, 0, null, null, null, 0L, false, false, null, false, null, false, false,
                            false, null, false, null, null, false, null, null, false, false, null, null, 0, null,
                            MapsKt.plus(((ChatUiState) state.getValue()).credentialErrors,
                            new Pair(requestId, "\u6ca1\u8fde\u4e0a\uff0c\u51ed\u636e\u6ca1\u6709\u9001\u51fa\u3002")),
                            null, 0, false, false, false, false, false, false, null, null, null, null, null, null,
                            false, false, false, null, false, false, null, null, false, null, null, null, null,
                            false, null, null, null, null, false, null, null, null, false, false, null, null, null,
                            null, false, null, null, -16385, -1, -257, 4194303));
                } else if (((ChatUiState) state.getValue()).credentialErrors.containsKey(requestId)) {
                    // A successful send clears a stale error for this request; when no error is
                    // stored, the state is left untouched and no new value is emitted.
                    state.setValue(
                            ChatUiState.copy$default((ChatUiState) state.getValue(), null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, false, false, false, false, null, null,
                            null, null, null, null, false, false, false, false, false, null, null, null, null, null,
                            null, null, false, null, false, null, null, false, false, null, null, 0, null, null,
                            null, 0L, false, false, null, false, null, false, false, false, null, false, null, null,
                            false, null, null, false, false, null, null, 0, null,
                            MapsKt.minus(((ChatUiState) state.getValue()).credentialErrors, requestId), null, 0, false,
                            false, false, false, false, false, null, null, null, null, null, null, false, false,
                            false, null, false, false, null, null, false, null, null, null, null, false, null, null,
                            null, null, false, null, null, null, false, false, null, null, null, null, false, null,
                            null, -1, -1, -257, 4194303));
                }
                return Unit.INSTANCE;
            }
            case 10: {
                String conversationId = (String) first;
                Iterable agents = (List) second;
                ChatController controller = (ChatController) receiver;
                // Reads the exchanges held in the current state; the check below only decides
                // whether to fetch them again and never changes them.
                Iterable records = ((ChatUiState) controller.stateHolder.getValue()).exchanges;
                // Known legs are each held exchange's relay id, falling back to its id, normalized
                // with RelayMessages.normalizeLegId.
                ArrayList known = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(records, 10));
                for (AgentExchange record : (Iterable<AgentExchange>) records) {
                    String handle = record.relayId;
                    if (handle == null) {
                        handle = record.id;
                    }
                    known.add(RelayMessages.normalizeLegId(handle));
                }
                Set knownNames = CollectionsKt.toSet(known);
                // Agent references are cut at the first colon, so "bot:2" becomes "bot" and "bot"
                // stays "bot"; distinct then collapses duplicates.
                ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(agents, 10));
                for (String agent : (Iterable<String>) agents) {
                    // Drop any ":suffix" from the agent reference.
                    names.add(StringsKt.substringBefore(agent, ':', agent));
                }
                Iterable distinctNames = CollectionsKt.distinct(names);
                // An agent counts as missing when its name is not among the known leg ids; for
                // example, known {"a"} with agents ["a:1", "b"] leaves ["b"].
                ArrayList missing = new ArrayList<>();
                for (Object name : distinctNames) {
                    if (!knownNames.contains((String) name)) {
                        missing.add(name);
                    }
                }
                // The exchanges are fetched again in a single call, and only when at least one leg
                // is missing.
                if (!missing.isEmpty()) {
                    controller.requestExchangeList(conversationId, null, 30);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                String agentId = (String) first;
                String messageId = (String) second;
                ((ChatViewModel) receiver).openAgentAt(agentId, messageId);
                return Unit.INSTANCE;
            }
            case 12: {
                List list = (List) first;
                String key = (String) second;
                ChatController controller = (ChatController) receiver;
                // The filter and its key are replaced together, and conversations recomputed, only
                // when either differs from the stored value (list equality compares contents), so
                // repeated calls with the same values do no work.
                if (!list.equals(controller.listFilter) || !Intrinsics.areEqual(key, controller.listFilterKey)) {
                    controller.listFilter = list;
                    controller.listFilterKey = key;
                    controller.recomputeConversations();
                }
                return Unit.INSTANCE;
            }
            default: {
                SerialDescriptor descriptor = (SerialDescriptor) first;
                int index = ((Number) second).intValue();
                JsonElementMarker marker = (JsonElementMarker) receiver;
                // True only for an element that is required and whose type is nullable; an
                // optional element, or a required element with a non-nullable type, gives false.
                boolean result = !descriptor.isElementOptional(index) && descriptor.getElementDescriptor(index).isNullable();
                // Left out of the build: the marker's flag is private to kotlinx.serialization.
                // marker.isUnmarkedNull = result;
                return result;
            }
        }
    }
}

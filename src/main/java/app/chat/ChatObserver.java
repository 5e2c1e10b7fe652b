/*
 * Reacts to each emitted ChatUiState in one of three ways chosen by kind. A shared Ref holder
 * remembers the last value acted on, so repeated emissions cause no repeated work. Kind 0 switches
 * the view model's conversation when the direct-chat key changes. Kind 1 reopens the saved
 * conversation once per signed-in user. Kind 2 rebinds the durable sender and schedules a flush
 * when the connection becomes online. The holder keeps a different type for each kind.
 */
package app.chat;

import app.model.AgentSummary;
import app.model.ChatUtils;
import app.model.ConnectionState;
import app.model.ConversationGroup;
import app.model.UserProfile;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.text.StringsKt;

public final class ChatObserver implements FlowCollector {
    public final int kind;

    /**
     * Holds the last value acted on: a ConversationKey for kind 0, a user id for kind 1 and a
     * ConnectionState for kind 2. It starts with whatever the caller put in.
     */
    public final Ref.ObjectRef holder;
    public final ChatViewModel viewModel;

    public ChatObserver(Ref.ObjectRef holder, ChatViewModel viewModel, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.viewModel = viewModel;
    }

    /**
     * Shorthand for kind 2. Its argument order is view model first, the reverse of the
     * three-argument constructor.
     */
    public ChatObserver(ChatViewModel viewModel, Ref.ObjectRef holder) {
        this.kind = 2;
        this.viewModel = viewModel;
        this.holder = holder;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        AgentSummary agentSummary;
        Object candidate;
        Object unit = Unit.INSTANCE;
        ChatViewModel chatViewModel = this.viewModel;
        Ref.ObjectRef lastValue = this.holder;
        switch (this.kind) {
            case 0:
                ChatUiState chatState = (ChatUiState) value;
                Intrinsics.checkNotNullParameter(chatState, "chat");
                // The key stays null unless the state is a direct agent chat with both a user and
                // a current agent id. Leaving such a chat therefore counts as a change, and the
                // conversation switches to null.
                ConversationKey conversationKey = null;
                if (chatState.isDirectAgentChat()) {
                    UserProfile owner = chatState.user;
                    if (owner != null) {
                        String threadId = chatState.currentAgentId;
                        if (threadId != null) {
                            conversationKey = new ConversationKey(owner.id, threadId);
                        }
                    }
                }
                if (!Intrinsics.areEqual(conversationKey, lastValue.element)) {
                    lastValue.element = conversationKey;
                    chatViewModel.switchConversation(conversationKey);
                }
                return unit;
            case 1:
                ChatUiState state = (ChatUiState) value;
                UserProfile userProfile = state.user;
                if (userProfile != null) {
                    String userId = userProfile.id;
                    ConnectionState connectionState = ConnectionState.ONLINE;
                    // Acts only when the connection is online, the revision is nonzero and the
                    // user id differs from the last one. The id is recorded before the idle check
                    // below, so if the screen is busy at that moment, later emissions for the same
                    // user do not try again.
                    if (state.connection == connectionState && state.revision != 0 && !userId.equals(lastValue.element)) {
                        lastValue.element = userId;
                        // Reopen the last conversation only when the list screen is idle
                        if (((AppState) chatViewModel.uiState.getValue()).screen == Screen.LIST && ((AppState) chatViewModel.uiState.getValue()).page == MainPage.NONE && !((AppState) chatViewModel.uiState.getValue()).busy && state.pendingList.isEmpty()) {
                            // The saved value is read from "last_conversation_" plus the user id.
                            // A missing entry yields no group id and matches no agent directly.
                            String string = chatViewModel.prefs.getString("last_conversation_" + userId, null);
                            String groupId = string != null ? ChatUtils.extractGroupId(string) : null;
                            if (groupId != null) {
                                List groups = state.groups;
                                // A group id taken from the saved value is kept only if a group
                                // with exactly that id is in state.groups. An empty list discards
                                // it.
                                if (groups != null && groups.isEmpty()) {
                                    groupId = null;
                                } else {
                                    Iterator groupIterator = groups.iterator();
                                    while (true) {
                                        if (!groupIterator.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = groupIterator.next();
                                        if (Intrinsics.areEqual(((ConversationGroup) candidate).id, groupId)) {
                                            break;
                                        }
                                    }
                                    if (((ConversationGroup) candidate) == null) {
                                        groupId = null;
                                    }
                                }
                            }
                            Iterator agentIterator = state.agents.iterator();
                            while (true) {
                                if (!agentIterator.hasNext()) {
                                    agentSummary = null;
                                    break;
                                }
                                Object next = agentIterator.next();
                                // Agents are matched case-insensitively against the whole saved
                                // string, not against the extracted group id.
                                if (StringsKt.equals(((AgentSummary) next).id, string, true)) {
                                    agentSummary = (AgentSummary) next;
                                    break;
                                }
                            }
                            // When no agent matches the saved value, this falls back to the agent
                            // for state.currentAgentId.
                            if (agentSummary == null) {
                                Iterator selectedIterator = state.agents.iterator();
                                while (true) {
                                    if (!selectedIterator.hasNext()) {
                                        agentSummary = null;
                                        break;
                                    }
                                    Object next = selectedIterator.next();
                                    if (StringsKt.equals(((AgentSummary) next).id, state.currentAgentId, true)) {
                                        agentSummary = (AgentSummary) next;
                                        break;
                                    }
                                }
                            }
                            // A surviving group id wins over any agent. The break leaves the
                            // switch, and the method returns Unit.
                            if (groupId != null) {
                                chatViewModel.openGroup(groupId);
                                break;
                            }
                            if (agentSummary != null) {
                                chatViewModel.openAgentChat(agentSummary.id);
                                break;
                            }
                        }
                    }
                }
                break;
            default:
                ChatUiState current = (ChatUiState) value;
                SendQueueManager sendQueueManager = chatViewModel.durableSender;
                UserProfile currentUser = current.user;
                // bind runs on every emission, whether or not the connection changed. It receives
                // the current user id, or null when no user is present, and the token store's
                // state.
                sendQueueManager.bind(currentUser != null ? currentUser.id : null, (String) chatViewModel.app.getTokenStore().state);
                // Only a change in connection state is acted on. Each transition into ONLINE
                // schedules one flush, so going online, dropping and coming back schedules two
                // flushes, while repeated ONLINE emissions schedule none after the first.
                if (current.connection != lastValue.element) {
                    lastValue.element = current.connection;
                    if (current.connection == ConnectionState.ONLINE) {
                        chatViewModel.durableSender.scheduleFlush();
                    }
                }
                return unit;
        }
        return unit;
    }
}

package app.ui2;

import A2.k_2;
import I2.o_2;
import O.c0_2;
import app.accessibility.ItemKeyProvider;
import app.chat.ChatUiState;
import app.chat.LoadState;
import app.chat.LoadState2;
import app.chat.ReplyWatcherRegistry;
import app.chat.SettingsContent;
import app.list.ItemActionFactory;
import app.model.AgentSummary;
import app.model.QuestionCard;
import app.ui3.EdaPalette;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import m2.z_2;
import v.g_2;
import v.u_2;
import z2.c_2;
import z2.e_2;

/**
 * Fills the scope passed to i with items in a fixed order: the empty-state header, the initial
 * loading item, the history item, one item per message, the active agent's status line, then at
 * most one question card. The constructor only stores its arguments, which are handed on to those
 * items.
 */
public final class MessageListContent implements c_2 {
    public final ChatUiState chatState;
    public final QuestionCard thread;
    public final c0_2 headerSlot;
    public final EdaPalette actions;
    public final u_2 contentState;
    public final c0_2 titleSlot;
    public final c0_2 footerSlot;
    public final z2.a_2 onRefresh;
    public final List entries;
    public final List attachments;
    public final z2.a_2 onDismiss;
    public final c0_2 bannerSlot;
    public final List pendingActions;
    public final String subtitle;
    public final boolean expanded;
    public final c_2 onSelect;
    public final String draft;
    public final c_2 onRename;
    public final boolean showHeader;
    public final c0_2 bodySlot;
    public final c0_2 trailingSlot;
    public final c0_2 leadingSlot;
    public final c0_2 overlaySlot;
    public final c_2 onClick;
    public final c0_2 errorSlot;
    public final c0_2 loadingSlot;
    public final MentionRender theme;
    public final long timestamp;
    public final boolean animated;
    public final c_2 onItemClick;
    public final c_2 onLongClick;
    public final e_2 onConfirm;
    public final e_2 onCancel;
    public final c_2 onOpen;
    public final ReplyWatcherRegistry filter;
    public final e_2 onAction;
    public final c_2 onPin;
    public final c_2 onSwipe;
    public final c0_2 emptySlot;
    public final e_2 onSubmit;

    public MessageListContent(ChatUiState chatState, QuestionCard thread, c0_2 headerSlot, EdaPalette actions, u_2 contentState, c0_2 titleSlot, c0_2 footerSlot, z2.a_2 onRefresh, List entries, List attachments, z2.a_2 onDismiss, c0_2 bannerSlot, List pendingActions, String subtitle, boolean expanded, c_2 onSelect, String draft, c_2 onRename, boolean showHeader, c0_2 bodySlot, c0_2 trailingSlot, c0_2 leadingSlot, c0_2 overlaySlot, c_2 onClick, c0_2 errorSlot, c0_2 loadingSlot, MentionRender theme, long timestamp, boolean animated, c_2 onItemClick, c_2 onLongClick, e_2 onConfirm, e_2 onCancel, c_2 onOpen, ReplyWatcherRegistry filter, e_2 onAction, c_2 onPin, c_2 onSwipe, c0_2 emptySlot, e_2 onSubmit) {
        this.chatState = chatState;
        this.thread = thread;
        this.headerSlot = headerSlot;
        this.actions = actions;
        this.contentState = contentState;
        this.titleSlot = titleSlot;
        this.footerSlot = footerSlot;
        this.onRefresh = onRefresh;
        this.entries = entries;
        this.attachments = attachments;
        this.onDismiss = onDismiss;
        this.bannerSlot = bannerSlot;
        this.pendingActions = pendingActions;
        this.subtitle = subtitle;
        this.expanded = expanded;
        this.onSelect = onSelect;
        this.draft = draft;
        this.onRename = onRename;
        this.showHeader = showHeader;
        this.bodySlot = bodySlot;
        this.trailingSlot = trailingSlot;
        this.leadingSlot = leadingSlot;
        this.overlaySlot = overlaySlot;
        this.onClick = onClick;
        this.errorSlot = errorSlot;
        this.loadingSlot = loadingSlot;
        this.theme = theme;
        this.timestamp = timestamp;
        this.animated = animated;
        this.onItemClick = onItemClick;
        this.onLongClick = onLongClick;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onOpen = onOpen;
        this.filter = filter;
        this.onAction = onAction;
        this.onPin = onPin;
        this.onSwipe = onSwipe;
        this.emptySlot = emptySlot;
        this.onSubmit = onSubmit;
    }

    @Override
    public final Object i(Object obj) {
        g_2 scope = (g_2) obj;
        k_2.e(scope, "$this$LazyColumn");
        ChatUiState chatUiState = this.chatState;
        // An empty conversation gets two leading items: a fixed header and one built from the
        // state and headerSlot. Message rows are still added below, so an empty message list gives
        // zero rows.
        if (chatUiState.isEmptyConversation()) {
            g_2.v(scope, null, ComposableSingletons.emptyStateHeader, 3);
            g_2.v(scope, null, new W.a_2(-805517901, new SettingsContent((Object) chatUiState, 1, (Object) this.headerSlot), true), 3);
        }
        boolean hasLoaded = chatUiState.hasLoadedMessages();
        LoadState2 loadStatus = chatUiState.loadStatus;
        // The loading item appears only before any message has loaded, in a non-empty
        // conversation, while loadStatus is LOADING.
        if (!hasLoaded && !chatUiState.isEmptyConversation() && loadStatus == LoadState2.LOADING) {
            g_2.v(scope, null, ComposableSingletons.loadingItem, 3);
        }
        List messages = chatUiState.messages;
        if (!chatUiState.isEmptyConversation()) {
            // The last part of this test is the negation of the loading test above, so the loading
            // item and the history item never appear together. History also needs a historyState
            // other than NONE and at least one message.
            if (chatUiState.historyState != LoadState.NONE && !messages.isEmpty() && (loadStatus != LoadState2.LOADING || chatUiState.hasLoadedMessages())) {
                g_2.v(scope, null, new W.a_2(376552692, new AgentListContent(chatUiState, this.actions, this.contentState, this.titleSlot, this.footerSlot, this.onRefresh), true), 3);
            }
        }
        // The row count, the key provider and the kind labeler all read the same messages list.
        // Keep them on one list so that each index refers to the same message.
        ItemActionFactory itemActionFactory = new ItemActionFactory(11);
        ItemKeyProvider itemKeyProvider = new ItemKeyProvider(itemActionFactory, 27, messages);
        MessageKindLabeler messageKindLabeler = new MessageKindLabeler(4, messages);
        scope.w(messages.size(), itemKeyProvider, messageKindLabeler, new W.a_2(-1091073711, new ItemListContent2(messages, chatUiState, this.entries, this.attachments, this.onDismiss, this.bannerSlot, this.pendingActions, this.subtitle, this.expanded, this.onSelect, this.draft, this.onRename, this.showHeader, this.bodySlot, this.trailingSlot, this.leadingSlot, this.overlaySlot, this.onClick, this.errorSlot, this.loadingSlot, this.theme, this.timestamp, this.animated, this.onItemClick, this.onLongClick, this.onConfirm, this.onCancel, this.onOpen, this.filter, this.onAction, this.onPin, this.onSwipe, this.emptySlot), true));
        // Status line for the active agent: its own non-blank status text, else a generic "working" label while it is busy.
        String activeAgentId = chatUiState.activeAgentId;
        String statusText;
        resolve: {
            // A null activeAgentId gives no status line.
            if (activeAgentId != null) {
                Map agentStatus = chatUiState.agentStatus;
                statusText = (String) agentStatus.get(activeAgentId);
                if (statusText != null) {
                    // Text for which o_2.x0 is true is dropped and treated as absent, so the busy
                    // check below decides.
                    if (o_2.x0(statusText)) {
                        statusText = null;
                    }
                    if (statusText != null) {
                        break resolve;
                    }
                }
                Set busyAgentIds = chatUiState.busyAgentIds;
                // The generic label needs the agent in busyAgentIds and a session id other than
                // "pending-local". Otherwise no status line is shown.
                if (busyAgentIds.contains(activeAgentId) && !k_2.a(chatUiState.sessionId, "pending-local")) {
                    statusText = (String) agentStatus.get(activeAgentId);
                    if (statusText != null) {
                        if (o_2.x0(statusText)) {
                            statusText = null;
                        }
                        if (statusText != null) {
                            break resolve;
                        }
                    }
                    if (busyAgentIds.contains(activeAgentId)) {
                        // This is a linear search for the first agent whose id equals
                        // activeAgentId. With no match, or a null displayName, the name falls back
                        // to "Agent". For example, a busy agent named "Planner" yields "Planner
                        // 正在工作".
                        Iterator it = chatUiState.agents.iterator();
                        Object match;
                        do {
                            if (!it.hasNext()) {
                                match = null;
                                break;
                            }
                            match = it.next();
                        } while (!k_2.a(((AgentSummary) match).id, activeAgentId));
                        AgentSummary agent = (AgentSummary) match;
                        String agentName;
                        if (agent == null || (agentName = agent.displayName()) == null) {
                            agentName = "Agent";
                        }
                        statusText = agentName.concat(" 正在工作");
                    } else {
                        statusText = null;
                    }
                } else {
                    statusText = null;
                }
            } else {
                statusText = null;
            }
        }
        if (statusText != null) {
            g_2.v(scope, null, new W.a_2(1027031617, new SettingsContent((Object) chatUiState, 2, (Object) statusText), true), 3);
        }
        // Cards with several questions and cards with a single question are shown by different items.
        QuestionCard questionCard = this.thread;
        if (questionCard != null) {
            QuestionCard multiQuestionCard;
            // At most one card item is added. More than one question goes to RunRecordItem, and
            // one or zero questions go to FileListItemLazy. A null thread adds neither.
            if (questionCard.questions.size() > 1) {
                multiQuestionCard = questionCard;
            } else {
                multiQuestionCard = null;
            }
            if (multiQuestionCard != null) {
                g_2.v(scope, null, new W.a_2(1733120253, new RunRecordItem(multiQuestionCard, this.animated, this.onSubmit, this.onOpen), true), 3);
            }
        }
        if (questionCard != null) {
            if (questionCard.questions.size() > 1) {
                questionCard = null;
            }
            if (questionCard != null) {
                g_2.v(scope, null, new W.a_2(1036081726, new FileListItemLazy(questionCard, this.timestamp, chatUiState, this.animated, this.onCancel, this.onOpen), true), 3);
            }
        }
        return z_2.a;
    }
}

/*
 * Builds the contents of a LazyColumn. invoke takes the LazyListScope receiver, reads the
 * ChatUiState stored at construction and the optional question card, and adds items whose presence
 * depends on them. Every other field is only passed on to the item content objects, most of them
 * to the per-message ItemListContent2. Nothing in invoke writes to a field, so the instance can be
 * reused for each invocation.
 */
package app.ui2;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.compose.runtime.MutableState;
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
import kotlin.Unit;
import androidx.compose.foundation.lazy.LazyListState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function0;

/**
 * Fills the scope passed to invoke with items in a fixed order: the empty-state header, the initial
 * loading item, the history item, one item per message, the active agent's status line, then at
 * most one question card. The constructor only stores its arguments, which are handed on to those
 * items.
 */
public final class MessageListContent implements Function1 {
    /**
     * The only source of the branch decisions in invoke. It supplies the empty check, history and
     * older load states, the messages, the active agent id, the activity map, the working set, the
     * session id and the agent list.
     */
    public final ChatUiState chatState;
    /**
     * Optional question card. When it is null, no card item is added at all.
     */
    public final QuestionCard thread;
    public final MutableState headerSlot;
    public final EdaPalette actions;
    public final LazyListState contentState;
    public final MutableState titleSlot;
    public final MutableState footerSlot;
    public final Function0 onRefresh;
    /**
     * From here, most callbacks and slots are forwarded unchanged to the per-message content and
     * are not read by invoke itself.
     */
    public final List entries;
    public final List attachments;
    public final Function0 onDismiss;
    public final MutableState bannerSlot;
    public final List pendingActions;
    public final String subtitle;
    public final boolean expanded;
    public final Function1 onSelect;
    public final String draft;
    public final Function1 onRename;
    public final boolean showHeader;
    public final MutableState bodySlot;
    public final MutableState trailingSlot;
    public final MutableState leadingSlot;
    public final MutableState overlaySlot;
    public final Function1 onClick;
    public final MutableState errorSlot;
    public final MutableState loadingSlot;
    public final MentionRender theme;
    /**
     * Used by the per-message content and by the single-question card item, but not by the
     * multi-question one.
     */
    public final long timestamp;
    /**
     * Passed to the per-message content and to both question card items.
     */
    public final boolean animated;
    public final Function1 onItemClick;
    public final Function1 onLongClick;
    public final Function2 onConfirm;
    public final Function2 onCancel;
    /**
     * Passed to the per-message content and to both question card items.
     */
    public final Function1 onOpen;
    public final ReplyWatcherRegistry filter;
    public final Function2 onAction;
    public final Function1 onPin;
    public final Function1 onSwipe;
    public final MutableState emptySlot;
    /**
     * Only the multi-question card item receives this callback.
     */
    public final Function2 onSubmit;

    public MessageListContent(ChatUiState chatState, QuestionCard thread, MutableState headerSlot, EdaPalette actions, LazyListState contentState, MutableState titleSlot, MutableState footerSlot, Function0 onRefresh, List entries, List attachments, Function0 onDismiss, MutableState bannerSlot, List pendingActions, String subtitle, boolean expanded, Function1 onSelect, String draft, Function1 onRename, boolean showHeader, MutableState bodySlot, MutableState trailingSlot, MutableState leadingSlot, MutableState overlaySlot, Function1 onClick, MutableState errorSlot, MutableState loadingSlot, MentionRender theme, long timestamp, boolean animated, Function1 onItemClick, Function1 onLongClick, Function2 onConfirm, Function2 onCancel, Function1 onOpen, ReplyWatcherRegistry filter, Function2 onAction, Function1 onPin, Function1 onSwipe, MutableState emptySlot, Function2 onSubmit) {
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
    public final Object invoke(Object obj) {
        LazyListScope scope = (LazyListScope) obj;
        // The cast on the previous line throws if the argument is not a LazyListScope. This check
        // then rejects a null receiver before any item is added.
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        ChatUiState chatUiState = this.chatState;
        // An empty conversation gets two items: a fixed one and a SettingsContent in mode 1 that
        // shows the header slot. The loading and history items below both require a non-empty
        // conversation, so they are skipped in this case.
        if (chatUiState.isEmptyConversation()) {
            scope.item(null, null, (Function3) ComposableSingletons.lambda1);
            scope.item(null, null, (Function3) new ComposableLambdaImpl(-805517901, true, new SettingsContent((Object) chatUiState, 1, (Object) this.headerSlot)));
        }
        boolean hasLoaded = chatUiState.hasLoadedMessages();
        LoadState2 loadStatus = chatUiState.history;
        // The loading item appears only before any messages have loaded, in a non-empty
        // conversation, while history is LOADING.
        if (!hasLoaded && !chatUiState.isEmptyConversation() && loadStatus == LoadState2.LOADING) {
            scope.item(null, null, (Function3) ComposableSingletons.lambda2);
        }
        List messages = chatUiState.messages;
        if (!chatUiState.isEmptyConversation()) {
            // The history item needs older messages to be available (older not NONE) and a
            // non-empty message list. It also needs history to be not LOADING, or messages already
            // loaded. This item and the loading item never appear together: the loading item needs
            // LOADING with nothing loaded, which makes this last condition false.
            if (chatUiState.older != LoadState.NONE && !messages.isEmpty() && (loadStatus != LoadState2.LOADING || chatUiState.hasLoadedMessages())) {
                scope.item(null, null, (Function3) new ComposableLambdaImpl(376552692, true, new AgentListContent(chatUiState, this.actions, this.contentState, this.titleSlot, this.footerSlot, this.onRefresh)));
            }
        }
        // The key and content-type providers wrap the same messages list that is indexed by the
        // item content. An empty list adds zero items.
        ItemActionFactory itemActionFactory = new ItemActionFactory(11);
        ItemKeyProvider itemKeyProvider = new ItemKeyProvider(itemActionFactory, 27, messages);
        MessageKindLabeler messageKindLabeler = new MessageKindLabeler(4, messages);
        // The per-message content gets the messages list and the whole chat state along with the
        // forwarded fields. Each index maps to one message.
        scope.items(messages.size(), itemKeyProvider, messageKindLabeler, new ComposableLambdaImpl(-1091073711, true, new ItemListContent2(messages, chatUiState, this.entries, this.attachments, this.onDismiss, this.bannerSlot, this.pendingActions, this.subtitle, this.expanded, this.onSelect, this.draft, this.onRename, this.showHeader, this.bodySlot, this.trailingSlot, this.leadingSlot, this.overlaySlot, this.onClick, this.errorSlot, this.loadingSlot, this.theme, this.timestamp, this.animated, this.onItemClick, this.onLongClick, this.onConfirm, this.onCancel, this.onOpen, this.filter, this.onAction, this.onPin, this.onSwipe, this.emptySlot)));
        // Status line for the active agent: its own non-blank status text, else a generic "working" label while it is busy.
        String activeAgentId = chatUiState.currentAgentId;
        // statusText ends up null in three cases: there is no active agent; the agent has no
        // non-blank activity text and is not in workingAgents; or the session id equals
        // "pending-local".
        String statusText;
        // Each break leaves the block with a non-blank activity text already in statusText. Every
        // other path assigns statusText explicitly before reaching the end.
        resolve: {
            if (activeAgentId != null) {
                Map agentStatus = chatUiState.activity;
                // A non-blank activity entry wins even for a "pending-local" session, because this
                // lookup happens before the session check.
                statusText = (String) agentStatus.get(activeAgentId);
                if (statusText != null) {
                    // Text for which isBlank is true is dropped and treated as absent, so the busy
                    // check below decides.
                    if (StringsKt.isBlank(statusText)) {
                        statusText = null;
                    }
                    if (statusText != null) {
                        break resolve;
                    }
                }
                Set busyAgentIds = chatUiState.workingAgents;
                // A busy agent in a "pending-local" session gets no generated label and falls to
                // the else branch.
                if (busyAgentIds.contains(activeAgentId) && !Intrinsics.areEqual(chatUiState.sessionId, "pending-local")) {
                    statusText = (String) agentStatus.get(activeAgentId);
                    if (statusText != null) {
                        if (StringsKt.isBlank(statusText)) {
                            statusText = null;
                        }
                        if (statusText != null) {
                            break resolve;
                        }
                    }
                    if (busyAgentIds.contains(activeAgentId)) {
                        // Linear search for the first agent whose id equals the active id. match
                        // stays null when the list is exhausted without a hit.
                        Iterator it = chatUiState.agents.iterator();
                        Object match;
                        do {
                            if (!it.hasNext()) {
                                match = null;
                                break;
                            }
                            match = it.next();
                        } while (!Intrinsics.areEqual(((AgentSummary) match).id, activeAgentId));
                        AgentSummary agent = (AgentSummary) match;
                        String agentName;
                        // Falls back to "Agent" when no agent matches or its display name is null.
                        // For example, a busy agent named "Alpha" yields "Alpha 正在工作", and an
                        // unknown id yields "Agent 正在工作".
                        if (agent == null || (agentName = agent.getDisplayName()) == null) {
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
            // Uses the same SettingsContent class as the empty-state header, but in mode 2 with
            // the resolved text.
            scope.item(null, null, (Function3) new ComposableLambdaImpl(1027031617, true, new SettingsContent((Object) chatUiState, 2, (Object) statusText)));
        }
        // Cards with several questions and cards with a single question are shown by different items.
        QuestionCard questionCard = this.thread;
        if (questionCard != null) {
            QuestionCard multiQuestionCard;
            // Only a card with more than one question goes to RunRecordItem. For example, size 2
            // goes here, while size 1 or 0 goes to the single-question item below.
            if (questionCard.questions.size() > 1) {
                multiQuestionCard = questionCard;
            } else {
                multiQuestionCard = null;
            }
            if (multiQuestionCard != null) {
                scope.item(null, null, (Function3) new ComposableLambdaImpl(1733120253, true, new RunRecordItem(multiQuestionCard, this.animated, this.onSubmit, this.onOpen)));
            }
        }
        if (questionCard != null) {
            if (questionCard.questions.size() > 1) {
                // The same threshold is reused to null out multi-question cards, so exactly one of
                // the two card items is added whenever a card exists.
                questionCard = null;
            }
            if (questionCard != null) {
                // The single-question item also receives the timestamp, the chat state and the
                // cancel callback.
                scope.item(null, null, (Function3) new ComposableLambdaImpl(1036081726, true, new FileListItemLazy(questionCard, this.timestamp, chatUiState, this.animated, this.onCancel, this.onOpen)));
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that searches chat history for a query and returns at most 60 results. It takes
 * one snapshot of the controller's UI state, searches each agent's messages and then every group's
 * non-transient messages through ChatRelayUtils.searchMessages. It then merges the two lists,
 * sorts them with RecordComparator(7) and keeps the first 60. A blank query returns an empty list
 * without reading storage.
 */
package app.chat;

import app.model.AgentSummary;
import app.model.ChatMessage;
import app.model.ChatRelayUtils;
import app.model.ChatUtils;
import app.model.Conversation;
import app.model.ConversationGroup;
import app.model.RecordComparator;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class SearchResultsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatViewModel owner;
    public final String query;

    public SearchResultsLoader(ChatViewModel chatViewModel, String query, Continuation continuation) {
        super(2, continuation);
        this.owner = chatViewModel;
        this.query = query;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((SearchResultsLoader) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SearchResultsLoader(this.owner, this.query, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ChatController controller = this.owner.controller;
        String query = this.query;
        Intrinsics.checkNotNullParameter(query, "query");
        // The state is read once, so the agents, the current agent id and its messages all come
        // from one snapshot even if the state changes during the search.
        ChatUiState state = (ChatUiState) controller.uiState.getValue();
        boolean blank = StringsKt.isBlank(query);
        List matches = CollectionsKt.emptyList();
        if (!blank) {
            ArrayList agentMatches = new ArrayList();
            for (AgentSummary agent : (Iterable<AgentSummary>) state.agents) {
                List messages;
                // The open agent's messages come from the live state, which can hold messages not
                // yet stored. Every other agent is loaded from storage, one read per agent.
                if (Intrinsics.areEqual(agent.id, state.currentAgentId)) {
                    messages = state.messages;
                } else {
                    Conversation conversation = controller.storage.loadAgentRecord(agent.id);
                    if (conversation != null) {
                        messages = conversation.messages;
                    } else {
                        messages = null;
                    }
                    if (messages == null) {
                        // An agent with no stored record is searched as an empty list. matches is
                        // still the empty list at this point because it is only reassigned after
                        // both loops.
                        messages = matches;
                    }
                }
                String name = agent.getDisplayName();
                CollectionsKt.addAll(agentMatches, ChatRelayUtils.searchMessages(query, messages, agent.id, name, 0, null, 48));
            }
            Iterable groups = controller.groups;
            ArrayList groupMatches = new ArrayList();
            for (ConversationGroup group : (Iterable<ConversationGroup>) groups) {
                Iterable groupMessages = group.messages;
                ArrayList visible = new ArrayList();
                for (Object item : groupMessages) {
                    // Transient group messages (streaming or local placeholders) are never searched.
                    if (!((ChatMessage) item).isTransient()) {
                        visible.add(item);
                    }
                }
                // Group results are keyed by makeGroupKey(group.id) and also carry the raw group
                // id, where agent results pass null.
                CollectionsKt.addAll(groupMatches, ChatRelayUtils.searchMessages(query, visible, ChatUtils.makeGroupKey(group.id), group.name, 0, group.id, 16));
            }
            // Sorting happens after the merge, so agent and group results are ordered together and
            // the 60-item cut applies to the combined list, not to each source.
            matches = CollectionsKt.take(CollectionsKt.sortedWith(CollectionsKt.plus(agentMatches, groupMatches), new RecordComparator(7)), 60);
        }
        return matches;
    }
}

package app.chat;

import A2.k_2;
import app.model.AgentSummary;
import app.model.ChatMessage;
import app.model.ChatRelayUtils;
import app.model.ChatUtils;
import app.model.Conversation;
import app.model.ConversationGroup;
import app.model.RecordComparator;
import m2.a_2;
import n2.o_2;
import n2.u_2;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Searches agent conversations and groups, using one snapshot of the controller's UI state for
 * every agent.
 */
public final class SearchResultsLoader extends i_2 implements e_2 {
    public final ChatViewModel owner;
    public final String query;

    public SearchResultsLoader(ChatViewModel chatViewModel, String query, d_2 continuation) {
        super(2, continuation);
        this.owner = chatViewModel;
        this.query = query;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((SearchResultsLoader) k((L2.w_2) value, (d_2) completion)).m(z_2.a);
    }

    @Override
    public final d_2 k(Object value, d_2 continuation) {
        return new SearchResultsLoader(this.owner, this.query, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2.e(result);
        ChatController controller = this.owner.controller;
        String query = this.query;
        k_2.e(query, "query");
        ChatUiState state = (ChatUiState) controller.uiState.getValue();
        boolean blank = I2.o_2.x0(query);
        List matches = n2.w_2.d;
        // When the query check holds, nothing is searched and the initial list is returned.
        if (!blank) {
            ArrayList agentMatches = new ArrayList();
            for (AgentSummary agent : (Iterable<AgentSummary>) state.agents) {
                List messages;
                // The selected agent is searched in the live state's messages, not in its stored
                // conversation.
                if (k_2.a(agent.id, state.selectedAgentId)) {
                    messages = state.messages;
                } else {
                    Conversation conversation = controller.repository.findConversation(agent.id);
                    if (conversation != null) {
                        messages = conversation.messages;
                    } else {
                        messages = null;
                    }
                    // An agent without a stored conversation is searched against the initial list.
                    if (messages == null) {
                        messages = matches;
                    }
                }
                String name = agent.displayName();
                u_2.M(agentMatches, ChatRelayUtils.searchMessages(query, messages, agent.id, name, 0, null, 48));
            }
            Iterable groups = controller.groups;
            ArrayList groupMatches = new ArrayList();
            for (ConversationGroup group : (Iterable<ConversationGroup>) groups) {
                Iterable groupMessages = group.messages;
                ArrayList visible = new ArrayList();
                for (Object item : groupMessages) {
                    // Hidden group messages are never searched.
                    if (!((ChatMessage) item).hidden) {
                        visible.add(item);
                    }
                }
                int stable = ChatUtils.stable;
                u_2.M(groupMatches, ChatRelayUtils.searchMessages(query, visible, ChatUtils.groupConversationId(group.id), group.name, 0, group.id, 16));
            }
            // Agent and group results are merged before sorting, so the order spans both sources.
            matches = o_2.n0(o_2.m0(o_2.h0(agentMatches, groupMatches), new RecordComparator(7)), 60);
        }
        return matches;
    }
}

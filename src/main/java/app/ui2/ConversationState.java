/*
 * Immutable pair of an ActionDispatcher for the conversation and its ChatDraft, both set once in
 * the constructor.
 */
package app.ui2;

import app.chat.ActionDispatcher;
import app.chat.ChatDraft;

public final class ConversationState {
    public final ActionDispatcher conversation;
    public final ChatDraft draft;

    public ConversationState(ActionDispatcher chatConversationState, ChatDraft chatDraft) {
        this.conversation = chatConversationState;
        this.draft = chatDraft;
    }
}

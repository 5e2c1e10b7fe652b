package app.chat;

import A2.k_2;
import app.model.ChatMessage;
import app.model.ConversationGroup;
import n2.q_2;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Both kinds do the same thing. Every message whose id equals replacement's id is swapped for it,
 * not just the first. Order and size are kept; with no match, the group gets an equal list in a
 * new ArrayList.
 */
public final class ItemReplacer implements c_2 {
    public final int kind;
    public final ChatMessage replacement;

    public ItemReplacer(ChatMessage chatMessage, int kind) {
        this.kind = kind;
        this.replacement = chatMessage;
    }

    @Override
    public final Object i(Object obj) {
        List listMessages;
        switch (this.kind) {
            case 0: {
                ConversationGroup stored = (ConversationGroup) obj;
                k_2.e(stored, "stored");
                Iterable messages = stored.messages;
                ArrayList updated = new ArrayList(q_2.J(messages, 10));
                for (Object item : messages) {
                    ChatMessage chatMessage = (ChatMessage) item;
                    if (k_2.a(chatMessage.id, this.replacement.id)) {
                        chatMessage = this.replacement;
                    }
                    updated.add(chatMessage);
                }
                listMessages = updated;
                return ConversationGroup.copy(stored, null, null, listMessages, 0L, 0L, false, 0, false, null, null, false, null, 1048567);
            }
            default: {
                ConversationGroup stored = (ConversationGroup) obj;
                k_2.e(stored, "stored");
                Iterable messages = stored.messages;
                ArrayList updated = new ArrayList(q_2.J(messages, 10));
                for (Object item : messages) {
                    ChatMessage chatMessage = (ChatMessage) item;
                    if (k_2.a(chatMessage.id, this.replacement.id)) {
                        chatMessage = this.replacement;
                    }
                    updated.add(chatMessage);
                }
                listMessages = updated;
                return ConversationGroup.copy(stored, null, null, listMessages, 0L, 0L, false, 0, false, null, null, false, null, 1048567);
            }
        }
    }
}

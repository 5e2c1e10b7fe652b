/*
 * Replaces messages inside a ConversationGroup by id. It returns a copied group in which every
 * entry sharing the replacement's id is swapped for the replacement and all other entries keep
 * their order. Both kind values run the same mapping. The stored group is left as it is; a new
 * list and a new group copy are built even when no id matches.
 */
package app.chat;

import app.model.ChatMessage;
import app.model.ConversationGroup;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ItemReplacer implements Function1 {
    public final int kind;
    public final ChatMessage replacement;

    public ItemReplacer(ChatMessage chatMessage, int kind) {
        this.kind = kind;
        this.replacement = chatMessage;
    }

    @Override
    public final Object invoke(Object obj) {
        List listMessages;
        switch (this.kind) {
            case 0: {
                ConversationGroup stored = (ConversationGroup) obj;
                Intrinsics.checkNotNullParameter(stored, "stored");
                Iterable messages = stored.messages;
                // The list is presized to the source size when the source is a Collection,
                // otherwise to 10, because the output holds exactly one entry per input.
                ArrayList updated = new ArrayList(CollectionsKt.collectionSizeOrDefault(messages, 10));
                for (Object item : messages) {
                    ChatMessage chatMessage = (ChatMessage) item;
                    // Every match is replaced, so duplicate ids all become the same replacement
                    // object. If nothing matches, the content stays the same.
                    if (Intrinsics.areEqual(chatMessage.id, this.replacement.id)) {
                        chatMessage = this.replacement;
                    }
                    updated.add(chatMessage);
                }
                listMessages = updated;
                return ConversationGroup.copy$default(stored, null, null, listMessages, 0L, 0L, false, 0, false, null, null, false, null, 1048567);
            }
            default: {
                ConversationGroup stored = (ConversationGroup) obj;
                Intrinsics.checkNotNullParameter(stored, "stored");
                Iterable messages = stored.messages;
                ArrayList updated = new ArrayList(CollectionsKt.collectionSizeOrDefault(messages, 10));
                for (Object item : messages) {
                    ChatMessage chatMessage = (ChatMessage) item;
                    if (Intrinsics.areEqual(chatMessage.id, this.replacement.id)) {
                        chatMessage = this.replacement;
                    }
                    updated.add(chatMessage);
                }
                listMessages = updated;
                return ConversationGroup.copy$default(stored, null, null, listMessages, 0L, 0L, false, 0, false, null, null, false, null, 1048567);
            }
        }
    }
}

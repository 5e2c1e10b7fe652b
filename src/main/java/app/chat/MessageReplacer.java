/*
 * Applies an edit to a stored conversation group: a message with messageId is changed in place
 * with new text and items, or the given message is merged in, and the group is stamped with
 * timestamp.
 */
package app.chat;

import app.model.ChatMessage;
import app.model.ConversationGroup;
import app.model.ChatUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class MessageReplacer implements Function1 {
    /**
     * When true, in-place editing is skipped and the whole message is merged even if its id is
     * present.
     */
    public final boolean replace;
    public final ChatMessage message;
    public final long timestamp;
    public final String messageId;
    public final String newText;
    public final List items;

    public MessageReplacer(boolean replace, ChatMessage chatMessage, long timestamp, String messageId, String newText, List items) {
        this.replace = replace;
        this.message = chatMessage;
        this.timestamp = timestamp;
        this.messageId = messageId;
        this.newText = newText;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        List arrayList;
        ConversationGroup conversationGroup = (ConversationGroup) obj;
        Intrinsics.checkNotNullParameter(conversationGroup, "stored");
        String str = this.messageId;
        List list = conversationGroup.messages;
        Iterator it = list.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            }
            if (Intrinsics.areEqual(((ChatMessage) it.next()).id, str)) {
                break;
            }
            i++;
        }
        // For messages a, b, c and messageId b with replace false, index 1 gets the new text and
        // items on a mutable copy; if the id is absent, i stays -1 and the message is merged.
        if (i >= 0 && !this.replace) {
            List mutableList = CollectionsKt.toMutableList(list);
            mutableList.set(i, ChatMessage.copy$default((ChatMessage) mutableList.get(i), null, null, this.newText, 0L, null, false, this.items, null, null, null, false, null, null, 0, false, 0L, null, null, null, null, false, true, null, null, null, null, false, null, -134221893, 63));
            arrayList = mutableList;
        } else {
            arrayList = ChatUtils.mergeMessages(list, CollectionsKt.listOf(this.message));
        }
        // The timestamp is written whichever branch was taken.
        return ConversationGroup.copy$default(conversationGroup, null, null, arrayList, this.timestamp, 0L, false, 0, false, null, null, false, null, 1048535);
    }
}

/*
 * Builds an updated copy of a stored conversation group in four steps. First it replaces or
 * appends one chat message matched by id. Then, for each target key, it upserts a pending message
 * and starts a keyed job whenever the upsert reports it should. Finally it merges the messages and
 * moves the group's timestamps forward. The stored group's own message list is copied first, and
 * the result is a new group built by copy$default.
 */
package app.chat;

import app.model.AgentUtils;
import app.model.ChatMessage;
import app.model.ChatUtils;
import app.model.ConversationGroup;
import app.model.GroupAccepted;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChatSessionUpdater implements Function1 {
    public final ChatMessage message;
    public final GroupAccepted targetKeys;
    public final String sessionId;
    public final ChatController repository;
    public final long timestamp;
    public final String messageId;

    public ChatSessionUpdater(ChatMessage message, GroupAccepted targetKeys, String sessionId, ChatController repository, long timestamp, String messageId) {
        this.message = message;
        this.targetKeys = targetKeys;
        this.sessionId = sessionId;
        this.repository = repository;
        this.timestamp = timestamp;
        this.messageId = messageId;
    }

    @Override
    public final Object invoke(Object obj) {
        ConversationGroup stored = (ConversationGroup) obj;
        Intrinsics.checkNotNullParameter(stored, "stored");
        // Working copy, so the search and replace below never touch the list held by the stored
        // group.
        ArrayList messages = (ArrayList) CollectionsKt.toMutableList(stored.messages);
        Iterator it = messages.iterator();
        // Linear search for the first message whose id equals messageId: i ends as that index, or
        // -1 when the loop runs out; duplicates after the first match are ignored.
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            }
            if (Intrinsics.areEqual(((ChatMessage) it.next()).id, this.messageId)) {
                break;
            }
            i++;
        }
        ChatMessage chatMessage = this.message;
        // Matched: the slot gets the given message, or, when that is null, a copy$default of the
        // message already there. Unmatched: the message is appended only if one was given, so a
        // null message with no match leaves the list as it was.
        if (i >= 0) {
            messages.set(i, chatMessage != null ? chatMessage : ChatMessage.copy$default((ChatMessage) messages.get(i), null, null, null, 0L, null, false, null, null, null, null, false, null, null, 0, false, 0L, null, null, null, null, false, false, null, null, null, null, false, null, -134217729, 63));
        } else if (chatMessage != null) {
            messages.add(chatMessage);
        }
        // Read-only snapshot; each upsert below returns a new list, which replaces this one.
        List messages2 = CollectionsKt.toList(messages);
        Iterator it2 = ((List) this.targetKeys.targets).iterator();
        long timestamp = this.timestamp;
        while (it2.hasNext()) {
            String str = (String) it2.next();
            // Targets run in list order, and each upsert sees the list produced by the previous
            // one. The pending text for a key comes from the controller, read against the stored
            // group rather than the updated list.
            Pair result = AgentUtils.upsertPendingMessage(
                    messages2,
                    this.sessionId,
                    str,
                    this.repository.resolveMessageText(str, stored),
                    timestamp,
                    null
            );
            messages2 = (List) result.getFirst();
            // The Boolean half of the pair decides whether a keyed job starts for this session and
            // target; the list half is kept either way.
            if (((Boolean) result.getSecond()).booleanValue()) {
                this.repository.launchKeyed(this.sessionId, AgentUtils.pendingGroupKey(this.sessionId, str));
            }
        }
        // Both timestamps only move forward through Math.max: stored.updatedAt 500 with timestamp
        // 300 stays 500. With no message, lastMessageAt is compared with 0 and so keeps its stored
        // value.
        return ConversationGroup.copy$default(stored, null, null, ChatUtils.mergeMessages(messages2), Math.max(stored.updatedAt, timestamp), Math.max(stored.lastMessageAt, chatMessage != null ? chatMessage.createdAt : 0L), false, 0, false, null, null, false, null, 1048279);
    }
}

/*
 * Builds the updated copy of a stored conversation group when a message arrives: a new assistant
 * message replaces the streaming placeholders it answers, is merged into the list, and moves the
 * group's timestamps and unread state forward. Along the way it uses the controller to cancel jobs
 * tied to removed placeholders and to read the current user.
 */
package app.chat;

import app.model.ChatMessage;
import app.model.ConversationGroup;
import app.model.MessageRole;
import app.model.ChatUtils;
import app.model.UserProfile;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.Job;

public final class MessageListUpdater implements Function1 {
    public final ChatMessage message;
    public final ChatController owner;
    public final long minTime;
    /**
     * When true, the message never marks the group unread nor raises its unread count.
     */
    public final boolean forceRetry;
    public final ConversationGroup group;

    public MessageListUpdater(ChatMessage chatMessage, ChatController chatController, long minTime, boolean forceRetry, ConversationGroup conversationGroup) {
        this.message = chatMessage;
        this.owner = chatController;
        this.minTime = minTime;
        this.forceRetry = forceRetry;
        this.group = conversationGroup;
    }

    @Override
    public final Object invoke(Object obj) {
        ConversationGroup conversationGroup = (ConversationGroup) obj;
        Intrinsics.checkNotNullParameter(conversationGroup, "stored");
        ChatMessage chatMessage = this.message;
        List list = conversationGroup.messages;
        // true when no stored message has this message's id yet
        boolean z = true;
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (Intrinsics.areEqual(((ChatMessage) it.next()).id, chatMessage.id)) {
                    z = false;
                    break;
                }
            }
        }
        MessageRole messageRole = chatMessage.role;
        ChatController chatController = this.owner;
        // Placeholders are swept only for a message not seen before; a repeat keeps the stored
        // list and is merged as is.
        if (z) {
            ArrayList arrayList2 = new ArrayList();
            ArrayList arrayList = new ArrayList();
            for (Object obj2 : list) {
                ChatMessage chatMessage2 = (ChatMessage) obj2;
                // Only an assistant reply removes streaming entries: the group placeholder for its
                // sender, e.g. group-pending-g1-a7 for group g1 and agent a7, or any streaming
                // entry with the same run id.
                if (messageRole == MessageRole.ASSISTANT && chatMessage2.streaming) {
                    String str = chatMessage.senderAgentId;
                    if (str != null) {
                        String groupId = this.group.id;
                        Intrinsics.checkNotNullParameter(groupId, "groupId");
                        if (Intrinsics.areEqual(chatMessage2.id, "group-pending-" + groupId + "-" + str)) {
                            arrayList2.add(obj2);
                            continue;
                        }
                    }
                    String str2 = chatMessage.runId;
                    if (str2 != null && Intrinsics.areEqual(chatMessage2.runId, str2)) {
                        arrayList2.add(obj2);
                        continue;
                    }
                }
                arrayList.add(obj2);
            }
            Iterator it2 = arrayList2.iterator();
            while (it2.hasNext()) {
                String str3 = ((ChatMessage) it2.next()).id;
                // Each removed placeholder's job is taken out of attachmentsById and cancelled, so
                // no job stays registered for a message that is gone.
                Job subTask = (Job) chatController.attachmentsById.remove(str3);
                if (subTask != null) {
                    subTask.cancel(null);
                }
            }
            list = arrayList;
        }
        boolean z2;
        if (messageRole != MessageRole.ASSISTANT) {
            UserProfile user = ((ChatUiState) chatController.stateHolder.getValue()).user;
            // A non-assistant message needs a reply as decided by the group for the current user
            // id, which is null when no user is loaded.
            z2 = conversationGroup.needsReplyFrom(chatMessage, user != null ? user.id : null);
        } else {
            z2 = true;
        }
        List mergeMessages = ChatUtils.mergeMessages(list, CollectionsKt.listOf(chatMessage));
        long j = this.minTime;
        long max = Math.max(conversationGroup.updatedAt, j);
        // Timestamps only move forward and unread stays set once set. The count rises only for a
        // new message that needs a reply without forceRetry: a badge count of 2 becomes 3, while a
        // repeat keeps the stored count.
        return ConversationGroup.copy$default(conversationGroup, null, null, mergeMessages, max, Math.max(conversationGroup.lastMessageAt, j), conversationGroup.unread || (!this.forceRetry && z2), (this.forceRetry || !z || !z2) ? conversationGroup.unreadCount : conversationGroup.unreadBadgeCount() + 1, false, null, null, false, null, 1046743);
    }
}

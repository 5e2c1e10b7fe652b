/*
 * A one-argument callback whose behaviour depends on the constructor that built it. Kind 0 takes
 * an integer and launches a RoutineStateUpdate coroutine in the attachment manager's scope with
 * the captured key, flag, time and draft attachment. Kind 1 takes a stored ConversationGroup. It
 * cancels any job registered under the key and builds a system message for the group status. It
 * then returns a copy of the group whose messages drop the one with the key as id and merge in the
 * new message.
 */
package app.chat;




import app.model.ChatMessage;
import app.model.ChatUtils;
import app.model.ConversationGroup;
import app.model.GroupStatus;
import app.model.MessageRole;

import app.ui2.CommonUtils;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class GroupStateUpdate implements Function1 {
    /**
     * Set to 0 or 1 by the constructors. invoke treats any value other than 0 as the group-status
     * path.
     */
    public final int kind;
    public final Object owner;
    /**
     * For kind 0, it is passed through to the coroutine. For kind 1, it is both the
     * attachmentsById entry removed and the message id filtered out of the group.
     */
    public final String key;
    public final Object source;
    public final Object target;
    /**
     * Kind 0 passes it to the coroutine. Kind 1 uses it as createdAt only when no existing message
     * carries the derived id.
     */
    public final long fallbackTime;

    public GroupStateUpdate(AttachmentManager attachmentManager, String key, Ref.BooleanRef booleanRef, long fallbackTime, DraftAttachment draftAttachment) {
        this.kind = 0;
        this.owner = attachmentManager;
        this.key = key;
        this.source = booleanRef;
        this.fallbackTime = fallbackTime;
        this.target = draftAttachment;
    }

    public GroupStateUpdate(ChatController chatController, String str, GroupStatus groupStatus, ConversationGroup conversationGroup, long j) {
        this.kind = 1;
        this.owner = chatController;
        this.key = str;
        this.source = groupStatus;
        this.target = conversationGroup;
        this.fallbackTime = j;
    }

    @Override
    public final Object invoke(Object obj) {
        Object found = null;
        switch (this.kind) {
            case 0:
                int iIntValue = (Integer) obj;
                AttachmentManager attachmentManager = (AttachmentManager) this.owner;
                // launch returns at once. invoke returns Unit without waiting for the coroutine.
                BuildersKt.launch(attachmentManager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RoutineStateUpdate(attachmentManager, this.key, (Ref.BooleanRef) this.source, this.fallbackTime, (DraftAttachment) this.target, iIntValue, null));
                return Unit.INSTANCE;
            default:
                ConversationGroup conversationGroup = (ConversationGroup) obj;
                Intrinsics.checkNotNullParameter(conversationGroup, "stored");
                ChatController chatController = (ChatController) this.owner;
                String str = this.key;
                // The entry is removed from the map before it is cancelled, so a second call with
                // the same key finds nothing and cancels nothing.
                Object objRemove = chatController.attachmentsById.remove(str);
                if (objRemove != null) {
                    ((Job) objRemove).cancel(null);
                }
                GroupStatus groupStatus = (GroupStatus) this.source;
                // The message text falls back to the agent id when resolveMessageText returns
                // null.
                String strResolveMessageText = chatController.resolveMessageText(groupStatus.agentId, conversationGroup);
                String str2 = groupStatus.agentId;
                if (strResolveMessageText == null) {
                    strResolveMessageText = str2;
                }
                // Example: runId "r7" gives the id "r7:terminal". A runId of null or "  ", with
                // group id g1 and agent a2, gives "group-failed-g1-a2-".
                String str3 = groupStatus.runId;
                // Without a usable run id the message id is derived from the group and agent.
                String strConcat = (str3 == null || (StringsKt.isBlank(str3) ? null : str3) == null) ? "group-failed-" + ((ConversationGroup) this.target).id + "-" + str2 + "-" : str3.concat(":terminal");
                // The first message with the derived id, if any, supplies its createdAt and
                // sequence, which the new message keeps.
                Iterable messages = conversationGroup.messages;
                Iterator it = messages.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    if (Intrinsics.areEqual(((ChatMessage) next).id, strConcat)) {
                        found = next;
                        break;
                    }
                }
                ChatMessage chatMessage = (ChatMessage) found;
                MessageRole messageRole = MessageRole.SYSTEM;
                String str4 = groupStatus.message;
                if (str4 == null || StringsKt.isBlank(str4)) {
                    // A null or blank status message is replaced by a fixed default text.
                    str4 = "\u6ca1\u6709\u56de\u590d";
                }
                Long sequence = chatMessage != null ? chatMessage.sequence : null;
                // The new message has role SYSTEM and the derived id, and it passes the resolved
                // text and the agent id in two later positions.
                ChatMessage chatMessage2 = new ChatMessage(strConcat, messageRole, CommonUtils.concatThree(strResolveMessageText, ":", str4), chatMessage != null ? chatMessage.createdAt : this.fallbackTime, null, false, null, null, null, strResolveMessageText, str2, null, true, null, null, 0, null, false, 0L, null, null, null, null, sequence, null, false, false, null, null, null, null, null, null, null, false, null, null, -8394256, 63);
                ArrayList arrayList2 = new ArrayList<>();
                // Only the message whose id equals the key is dropped here. A message with the
                // derived id is left in, so it reaches mergeMessages together with the new one.
                for (Object obj2 : messages) {
                    if (!Intrinsics.areEqual(((ChatMessage) obj2).id, str)) {
                        arrayList2.add(obj2);
                    }
                }
                // Returns a new group built from the stored one with the merged message list. The
                // stored group is not modified by this code.
                return ConversationGroup.copy$default(conversationGroup, null, null, ChatUtils.mergeMessages(arrayList2, CollectionsKt.listOf(chatMessage2)), 0L, 0L, false, 0, false, null, null, false, null, 1048567);
        }
    }
}

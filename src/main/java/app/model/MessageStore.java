/*
 * Keeps an in-memory chat transcript as an ordered list of ChatMessage objects, oldest first,
 * together with a map from message id to the raw, unsanitized text of replies that are still
 * streaming. Incoming messages are upserted by id, or matched to a local placeholder or to an
 * assistant reply of the same turn; the list is then regrouped by sequence number and trimmed to a
 * capacity. Streaming replies grow through appendToken and end through mergeReply,
 * completeAssistant, stopReply or flushStreams, which strip hidden markup from the buffered text
 * and drop its map entry. User submissions are found by idempotency key or by a "local-" id, and
 * their delivery state, acknowledgement time, remote id and sequence are updated in place. Every
 * change replaces list entries with copies rather than mutating them.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.ui2.CommonUtils;
import app.ui2.MiscLambda;
import ui.dispatch.DispatchLambda;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.UUID;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.IndexedValue;
import kotlin.ranges.IntProgression;
import kotlin.collections.IntIterator;
import kotlin.ranges.RangesKt;

public final class MessageStore {
    /**
     * Display order of the transcript: index 0 is the oldest entry, which trimToCapacity evicts
     * first, and prependMessages inserts older history at the front. Methods replace entries with
     * copies, so a reference held from an earlier get can go stale.
     */
    public final ArrayList messages = new ArrayList<ChatMessage>();
    /**
     * Buffered raw text per message id while a reply streams; the message's own text holds the
     * sanitized form. Entries are dropped when a reply is finalized or evicted, and
     * replaceMessages prunes the map to ids that are still streaming.
     */
    public final HashMap texts = new HashMap<String, String>();
    /**
     * Default limit that resetCapacity restores; expandCapacity compares against it.
     */
    public final int baseCapacity = 600;
    /**
     * Current list limit used by trimToCapacity, prependMessages and replaceMessages.
     */
    public int capacity = 600;
    /**
     * Set only when prependMessages has to drop the newest entries to stay within capacity;
     * cleared only by resetCapacity.
     */
    public boolean trimmed;

    /**
     * Upsert, regroup by sequence, then evict the oldest entries if over capacity. Unlike
     * addMessages, it does not stamp acknowledgement times on answered submissions.
     */
    public final void addMessage(ChatMessage message) {
        upsertMessage(message);
        sortBySequence();
        trimToCapacity();
    }

    /**
     * Each message is upserted in turn, so a later entry of the batch can match and merge into an
     * earlier one. Sorting, stampUnfinished and trimming then run once for the whole batch rather
     * than per message.
     */
    public final void addMessages(List list) {
        for (ChatMessage message : (List<ChatMessage>) list) {
            upsertMessage(message);
        }
        sortBySequence();
        stampUnfinished();
        trimToCapacity();
    }

    /**
     * Reorders the list only when at least one message carries a sequence. Each unsequenced
     * message stays attached to the nearest sequenced message before it. Example: [A(5), b, C(3),
     * d] gives groups (5,[A,b]) and (3,[C,d]); 5 > 3, so the list is rebuilt from the sorted
     * groups. A list that is already ordered is left untouched.
     */
    public final void sortBySequence() {
        ArrayList messages = this.messages;
        // The outer scan only detects whether any sequence exists; the grouping below runs at most
        // once, because every path inside it returns.
        if (messages != null && !messages.isEmpty()) {
            Iterator iterator = messages.iterator();
            while (iterator.hasNext()) {
                if (((ChatMessage) iterator.next()).sequence != null) {
                    // Each group starts at a sequenced message and holds the unsequenced ones after it
                    ArrayList groups = new ArrayList();
                    ArrayList group = new ArrayList();
                    Iterator it = messages.iterator();
                    Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
                    // Leading unsequenced messages form a group keyed Long.MIN_VALUE, so they stay
                    // ahead of every sequenced group.
                    long groupSequence = Long.MIN_VALUE;
                    while (it.hasNext()) {
                        Object next = it.next();
                        Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                        ChatMessage chatMessage = (ChatMessage) next;
                        Long sequence = chatMessage.sequence;
                        if (sequence != null) {
                            // The first sequenced message is seen while the group is still empty
                            // unless unsequenced messages came before it, so no empty group is
                            // emitted.
                            if (!group.isEmpty()) {
                                groups.add(new Pair(Long.valueOf(groupSequence), group));
                            }
                            group = CollectionsKt.arrayListOf(new ChatMessage[]{chatMessage});
                            groupSequence = sequence.longValue();
                        } else {
                            group.add(chatMessage);
                        }
                    }
                    // Flushes the last group, which the loop leaves open.
                    if (!group.isEmpty()) {
                        groups.add(new Pair(Long.valueOf(groupSequence), group));
                    }
                    Iterator groupIterator = groups.iterator();
                    Collection adjacent;
                    // Pairs each group with its successor. A single group yields no pairs.
                    if (!groupIterator.hasNext()) {
                        adjacent = EmptyList.INSTANCE;
                    } else {
                        ArrayList pairs = new ArrayList();
                        Object previous = groupIterator.next();
                        while (groupIterator.hasNext()) {
                            Object current = groupIterator.next();
                            pairs.add(new Pair(previous, current));
                            previous = current;
                        }
                        adjacent = pairs;
                    }
                    // With no adjacent pair, the order cannot be wrong.
                    if (adjacent.isEmpty()) {
                        return;
                    }
                    Iterator pairIterator = adjacent.iterator();
                    while (pairIterator.hasNext()) {
                        Pair pair = (Pair) pairIterator.next();
                        Pair first = (Pair) pair.getFirst();
                        Pair second = (Pair) pair.getSecond();
                        // Equal sequences count as ordered, so ties never trigger a rebuild.
                        if (((Number) first.getFirst()).longValue() <= ((Number) second.getFirst()).longValue()) {
                            continue;
                        } else {
                            // Groups are out of order: rebuild the list sorted by group sequence
                            Iterable sortedWith = CollectionsKt.sortedWith(groups, new RecordComparator(18));
                            // The list is refilled in place rather than replaced, so a caller
                            // holding the list from getMessages sees the new order. Kotlin's
                            // sortedWith is stable, so groups that compare equal keep their
                            // relative order.
                            messages.clear();
                            for (Pair sortedGroup : (Iterable<Pair>) sortedWith) {
                                messages.addAll((Collection) sortedGroup.getSecond());
                            }
                            return;
                        }
                    }
                    return;
                }
            }
        }
    }

    /**
     * Resolves an incoming message in up to four ways, tried in order: merge into the entry with
     * the same id; replace a matching assistant reply of the same turn (non-local ids only);
     * confirm a local placeholder (non-local ids only); otherwise append. It neither sorts nor
     * trims, so callers do that afterwards.
     */
    public final void upsertMessage(ChatMessage incoming) {
        String content;
        ArrayList messages = this.messages;
        Iterator it = messages.iterator();
        // Linear search by id; index becomes -1 when no entry has the incoming id.
        int index = 0;
        while (true) {
            if (!it.hasNext()) {
                index = -1;
                break;
            } else {
                if (Intrinsics.areEqual(((ChatMessage) it.next()).id, incoming.id)) {
                    break;
                } else {
                    index++;
                }
            }
        }
        HashMap hashMap = this.texts;
        if (index >= 0) {
            ChatMessage found = (ChatMessage) messages.get(index);
            Intrinsics.checkNotNullExpressionValue(found, "get(...)");
            ChatMessage existing = found;
            // Keeps the attachments already shown unless the incoming copy brings its own.
            List attachments = !incoming.attachments.isEmpty() ? incoming.attachments : existing.attachments;
            // Text is replaced only for assistant messages or when an override is present, and
            // then only by non-empty text, so an empty update never blanks a shown message. A
            // plain user echo keeps the text already displayed.
            if (incoming.contentOverride != null || incoming.role == MessageRole.ASSISTANT) {
                String text = incoming.text;
                content = text.length() > 0 ? text : existing.text;
            } else {
                content = existing.text;
            }
            // The merge result supplies only the delivery fields below; all other fields come from
            // the existing entry or the values chosen above.
            ChatMessage merged = mergeMessage(existing, incoming);
            // A sequence, once known, is kept when the update carries none.
            Long sequence = incoming.sequence;
            if (sequence == null) {
                sequence = existing.sequence;
            }
            // The entry keeps its place in the list. It stays streaming only if both copies are
            // streaming, so any non-streaming update ends the stream. The reply-to, origin and
            // injected values of the incoming message are then applied.
            messages.set(index, ChatMessage.copy$default(
                existing, null, null, content,
                0L, null, existing.streaming && incoming.streaming, attachments, null, null, null, false, null, null, 0,
                false, 0L, null, sequence, null, null, false, false, merged.deliveryState, merged.leftQueueAt,
                merged.mergedRunId, null, false, null, -1619001445, 61
            ).withInjection(incoming.replyToMessageId, incoming.origin, incoming.injected));
            // While the reply still streams, its buffered text stays so appendToken can continue
            // from it; otherwise the buffer is dropped.
            if (existing.streaming && incoming.streaming) {
                return;
            }
            hashMap.remove(existing.id);
            return;
        }
        // A message with a local id that did not match by id is appended as it is.
        if (!AgentUtils.isLocalRunId(incoming.id)) {
            List incomingAttachments = incoming.attachments;
            MessageRole assistant = MessageRole.ASSISTANT;
            String targetAgentId = incoming.runId;
            MessageRole role = incoming.role;
            if (role == assistant && targetAgentId != null) {
                // Searches the turn located by the incoming sequence, or by its createdAt when the
                // bounding user message has no sequence, for an assistant reply of the same run.
                int assistantIndex = findAssistantIndex(targetAgentId, incoming.sequence, incoming.createdAt, new DispatchLambda(this, 19, incoming));
                if (assistantIndex >= 0) {
                    // The replaced reply's buffered text is discarded, because the incoming copy
                    // supersedes it.
                    hashMap.remove(((ChatMessage) messages.get(assistantIndex)).id);
                    // Incoming attachments come first, and the dedupe keeps the first occurrence
                    // of each id, so the incoming version wins. Example: incoming [a1, a2] and
                    // existing [a2', a3] give [a1, a2, a3].
                    List combined = CollectionsKt.plus(incomingAttachments, ((ChatMessage) messages.get(assistantIndex)).attachments);
                    HashSet seenIds = new HashSet();
                    ArrayList unique = new ArrayList();
                    for (Object attachment : combined) {
                        if (seenIds.add(((ChatAttachment) attachment).id)) {
                            unique.add(attachment);
                        }
                    }
                    // The whole entry becomes the incoming message, including its id; only the
                    // attachments are the merged list.
                    messages.set(assistantIndex, ChatMessage.copy$default(incoming, null, null, null, 0L, null, false, unique, null, null, null, false, null, null, 0, false, 0L, null, null, null, null, false, false, null, null, null, null, false, null, -97, 63));
                    return;
                }
            }
            // Look for a local placeholder that this message confirms
            int localIndex = -1;
            // Walks backwards, so the newest matching placeholder wins.
            ListIterator listIterator = messages.listIterator(messages.size());
            while (listIterator.hasPrevious()) {
                ChatMessage candidate = (ChatMessage) listIterator.previous();
                boolean matches;
                // Rejects a candidate that has a non-local id, is still streaming, or has another
                // role. For assistant replies it also rejects a candidate outside the incoming
                // turn, or one tied to a different run when both run ids are known.
                if (!AgentUtils.isLocalRunId(candidate.id) || candidate.streaming || candidate.role != role || (role == assistant && (!isSameTurn(candidate, incoming.id, incoming.createdAt) || (candidate.runId != null && targetAgentId != null && !candidate.runId.equals(targetAgentId))))) {
                    matches = false;
                } else if (incoming.getBaseIdempotencyKey() != null && role == MessageRole.USER) {
                    matches = Intrinsics.areEqual(candidate.getBaseIdempotencyKey(), incoming.getBaseIdempotencyKey());
                } else if (Intrinsics.areEqual(candidate.text, incoming.text)) {
                    // User messages without a key need equal text and the same set of attachment
                    // ids; order and duplicates are ignored. Assistant replies need equal text
                    // only.
                    if (role == MessageRole.USER) {
                        Iterable candidateAttachments = candidate.attachments;
                        ArrayList candidateIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(candidateAttachments, 10));
                        Iterator it2 = candidateAttachments.iterator();
                        while (it2.hasNext()) {
                            candidateIds.add(((ChatAttachment) it2.next()).id);
                        }
                        Set set = CollectionsKt.toSet(candidateIds);
                        ArrayList incomingIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(incomingAttachments, 10));
                        Iterator it3 = incomingAttachments.iterator();
                        while (it3.hasNext()) {
                            incomingIds.add(((ChatAttachment) it3.next()).id);
                        }
                        matches = set.equals(CollectionsKt.toSet(incomingIds));
                    } else {
                        matches = true;
                    }
                } else {
                    matches = false;
                }
                if (matches) {
                    // After previous(), nextIndex() is the index of the element just returned.
                    localIndex = listIterator.nextIndex();
                    break;
                }
            }
            if (localIndex >= 0) {
                // The merge result is built from the incoming message, so the placeholder's local
                // id is replaced by the incoming id, while a local cancellation or acknowledgement
                // time carries over.
                ChatMessage merged = mergeMessage((ChatMessage) messages.get(localIndex), incoming);
                List combined = CollectionsKt.plus(incomingAttachments, ((ChatMessage) messages.get(localIndex)).attachments);
                HashSet seenIds = new HashSet();
                ArrayList unique = new ArrayList();
                for (Object attachment : combined) {
                    if (seenIds.add(((ChatAttachment) attachment).id)) {
                        unique.add(attachment);
                    }
                }
                messages.set(localIndex, ChatMessage.copy$default(
                    merged, null, null, null, 0L, null, false, unique, null, null, null, false, null, null, 0, false, 0L, null, null, null, null, false, false,
                    null, null, null, null, false, null, -65, 63
                ));
                return;
            }
        }
        // New entries go to the end; callers restore sequence order with sortBySequence.
        messages.add(incoming);
    }

    /**
     * Evicts from the front, oldest first, together with each evicted message's buffered text.
     * Example: capacity 600 with 603 entries removes the first three. Does not set trimmed.
     */
    public final void trimToCapacity() {
        while (true) {
            ArrayList arrayList = this.messages;
            if (arrayList.size() <= this.capacity) {
                return;
            } else {
                this.texts.remove(((ChatMessage) arrayList.remove(0)).id);
            }
        }
    }

    public final void expandCapacity() {
        // With the base of 600 this sets 2000. It does not trim; the new limit takes effect on the
        // next trim.
        this.capacity = Math.max(this.baseCapacity, 2000);
    }

    /**
     * Inserts older history at the front in the given order, skipping ids already present and
     * duplicates within the batch. Overflow is cut from the end, the newest entries, unlike
     * trimToCapacity, and trimmed is set. Example: 550 present plus 100 new older ones with
     * capacity 600 drops the 50 newest.
     */
    public final void prependMessages(List list) {
        ArrayList arrayList = this.messages;
        HashSet hashSet = new HashSet();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            hashSet.add(((ChatMessage) it.next()).id);
        }
        ArrayList older = new ArrayList();
        Iterator it2 = list.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            // The set starts with the current ids, so add() rejects both messages already shown
            // and repeats inside the given list.
            if (hashSet.add(((ChatMessage) next).id)) {
                older.add(next);
            }
        }
        arrayList.addAll(0, older);
        while (arrayList.size() > this.capacity) {
            this.texts.remove(((ChatMessage) arrayList.remove(arrayList.size() - 1)).id);
            this.trimmed = true;
        }
    }

    /**
     * Returns the index of the newest assistant reply of the given run, inside one turn, that also
     * passes the predicate, or -1. The turn runs from just after the last confirmed user message
     * up to a bound. Without a sequence the bound is the end of the list. With a sequence it is
     * the first confirmed user message whose sequence is greater, or whose createdAt is later when
     * it has no sequence.
     */
    public final int findAssistantIndex(String runId, Long sequence, long timestamp, Function1 predicate) {
        ArrayList arrayList = this.messages;
        int size = arrayList.size();
        if (sequence != null) {
            Iterator it = arrayList.iterator();
            int i = 0;
            while (true) {
                if (!it.hasNext()) {
                    i = -1;
                    break;
                }
                ChatMessage chatMessage = (ChatMessage) it.next();
                if (chatMessage.role == MessageRole.USER && !chatMessage.isPendingOrQueued()) {
                    Number number = chatMessage.sequence;
                    // The first confirmed user message after the given point ends the window.
                    // Example: [U1(seq 1), A, U2(seq 5), A2] with sequence 3 stops at U2, so only
                    // index 1 is searched. The time test applies only when timestamp is positive.
                    if (number != null ? number.longValue() > sequence.longValue() : timestamp > 0 && chatMessage.createdAt > timestamp) {
                        break;
                    }
                }
                i++;
            }
            // When no later user message exists, the window stays the whole list.
            if (i >= 0) {
                size = i;
            }
        }
        int lastUserIndex = lastUserIndexBefore(size);
        // Scans downward and stops above the last confirmed user message, which is -1 when there
        // is none, so the scan can then reach index 0.
        for (int i2 = size - 1; i2 >= lastUserIndex + 1; i2--) {
            ChatMessage found = (ChatMessage) arrayList.get(i2);
            Intrinsics.checkNotNullExpressionValue(found, "get(...)");
            ChatMessage candidate = found;
            if (candidate.role == MessageRole.ASSISTANT && Intrinsics.areEqual(candidate.runId, runId) && ((Boolean) predicate.invoke(candidate)).booleanValue()) {
                return i2;
            }
        }
        return -1;
    }

    /**
     * Ends the newest streaming assistant reply of the given run. The text becomes the stripped
     * buffered text, or the message text when nothing is buffered. If that is blank and the reply
     * has no attachments, a fixed notice is used and createdAt is set to endedAt. The buffered
     * entry is removed in both cases.
     */
    public final void stopReply(String targetAgentId, long endedAt) {
        ArrayList arrayList = this.messages;
        ListIterator listIterator = arrayList.listIterator(arrayList.size());
        int index = -1;
        while (true) {
            if (!listIterator.hasPrevious()) {
                break;
            }
            ChatMessage chatMessage = (ChatMessage) listIterator.previous();
            if (chatMessage.streaming && chatMessage.role == MessageRole.ASSISTANT && Intrinsics.areEqual(chatMessage.runId, targetAgentId)) {
                index = listIterator.nextIndex();
                break;
            }
        }
        if (index >= 0) {
            ChatMessage found = (ChatMessage) arrayList.get(index);
            Intrinsics.checkNotNullExpressionValue(found, "get(...)");
            ChatMessage message = found;
            MessageSanitizer messageSanitizer = MessageSanitizer.INSTANCE;
            HashMap hashMap = this.texts;
            String buffered = (String) hashMap.remove(message.id);
            String stripped = MessageSanitizer.stripHiddenMarkup(messageSanitizer, buffered == null ? message.text : buffered);
            arrayList.set(index, StringsKt.isBlank(stripped) && message.attachments.isEmpty()
                    ? ChatMessage.copy$default(message, null, null, "已停止回复", endedAt, null, false, null, null, null, null, false, null, null, 0, false, 0L, null, null, null, null, false, false, null, null, null, null, false, null, -45, 63)
                    : ChatMessage.copy$default(message, null, null, stripped, 0L, null, false, null, null, null, null, false, null, null, 0, false, 0L, null, null, null, null, false, false, null, null, null, null, false, null, -37, 63));
        }
    }

    /**
     * Finalizes the newest streaming assistant reply of the run and returns whether one was found.
     * When the run is null and no reply without a run is streaming, the newest streaming assistant
     * reply of any run is taken. Blank stripped text falls back to fallbackText.
     */
    public final boolean completeAssistant(String targetAgentId, String fallbackText) {
        int index;
        ArrayList arrayList = this.messages;
        ListIterator listIterator = arrayList.listIterator(arrayList.size());
        int i = -1;
        while (true) {
            if (!listIterator.hasPrevious()) {
                index = -1;
                break;
            }
            ChatMessage chatMessage = (ChatMessage) listIterator.previous();
            if (chatMessage.streaming && chatMessage.role == MessageRole.ASSISTANT && Intrinsics.areEqual(chatMessage.runId, targetAgentId)) {
                index = listIterator.nextIndex();
                break;
            }
        }
        // The first scan with a null run matches only replies whose run is also null; this second
        // scan drops the run test.
        if (index < 0 && targetAgentId == null) {
            ListIterator listIterator2 = arrayList.listIterator(arrayList.size());
            while (true) {
                if (!listIterator2.hasPrevious()) {
                    break;
                }
                ChatMessage chatMessage = (ChatMessage) listIterator2.previous();
                if (chatMessage.streaming && chatMessage.role == MessageRole.ASSISTANT) {
                    i = listIterator2.nextIndex();
                    break;
                }
            }
            index = i;
        }
        if (index < 0) {
            return false;
        }
        ChatMessage found = (ChatMessage) arrayList.get(index);
        Intrinsics.checkNotNullExpressionValue(found, "get(...)");
        ChatMessage message = found;
        MessageSanitizer messageSanitizer = MessageSanitizer.INSTANCE;
        // The buffer is consumed here, so a later appendToken for this reply starts from its
        // stored text.
        String buffered = (String) this.texts.remove(message.id);
        String stripped = MessageSanitizer.stripHiddenMarkup(messageSanitizer, buffered == null ? message.text : buffered);
        if (StringsKt.isBlank(stripped)) {
            stripped = fallbackText;
        }
        arrayList.set(index, ChatMessage.copy$default(message, null, null, stripped, 0L, null, false, null, null, null, null, true, null, null, 0, false, 0L, null, null, null, null, false, false, null, null, null, null, false, null, -4133, 63));
        return true;
    }

    /**
     * Finds the newest user submission by key (base idempotency key or "local-" id) when
     * agentInstanceId is given, otherwise by run id. With both null nothing matches and only the
     * stop step can still run. A found submission is cancelled only while pending, queued or
     * sending, and only if it is not locked or failed.
     */
    public final void cancelSubmission(String agentInstanceId, String agentId, long endedAt) {
        ArrayList arrayList = this.messages;
        ListIterator listIterator = arrayList.listIterator(arrayList.size());
        int index = -1;
        while (true) {
            if (!listIterator.hasPrevious()) {
                break;
            }
            ChatMessage chatMessage = (ChatMessage) listIterator.previous();
            if (chatMessage.role != MessageRole.USER) {
                continue;
            } else if (agentInstanceId != null) {
                if (!Intrinsics.areEqual(chatMessage.getBaseIdempotencyKey(), agentInstanceId) && !Intrinsics.areEqual(chatMessage.id, "local-".concat(agentInstanceId))) {
                    continue;
                }
            } else if (agentId == null || !Intrinsics.areEqual(chatMessage.runId, agentId)) {
                continue;
            }
            index = listIterator.nextIndex();
            break;
        }
        // getOrNull turns the -1 from an unsuccessful search into null.
        ChatMessage submission = (ChatMessage) CollectionsKt.getOrNull(arrayList, index);
        if (agentId == null) {
            // Without an explicit agent, the run of the found submission is used for the cleanup
            // and stop steps.
            agentId = submission != null ? submission.runId : null;
        }
        String targetAgentId = agentId;
        if (submission != null && !submission.locked && !Intrinsics.areEqual(submission.deliveryState, "failed") && (submission.isPendingOrQueued() || submission.sending)) {
            // Records the cancellation state and endedAt as the time the submission left the
            // queue.
            arrayList.set(index, ChatMessage.copy$default(submission, null, null, null, 0L, null, false, null, null, null, null, false, null, null, 0, false, 0L, null, null, null, null, false, false, "cancelled", Long.valueOf(endedAt), null, null, false, null, -1744830465, 63));
            if (targetAgentId != null) {
                Iterator it = arrayList.iterator();
                boolean otherActive = false;
                while (it.hasNext()) {
                    ChatMessage other = (ChatMessage) it.next();
                    // Another user message of the same run counts as active when it is confirmed
                    // (neither pending nor queued) and not cancelled. The cancelled entry itself
                    // is excluded by reference, because get(index) now returns its new copy.
                    if (other.role == MessageRole.USER && Intrinsics.areEqual(other.runId, targetAgentId) && other != arrayList.get(index) && !other.isPendingOrQueued() && !Intrinsics.areEqual(other.deliveryState, "cancelled")) {
                        otherActive = true;
                    }
                }
                // Drop empty streaming replies only when no other submission still waits on this agent
                if (!otherActive) {
                    // Walks from the end down to 0, so removing at the current index never shifts
                    // an entry still to be visited.
                    int size = arrayList.size() - 1;
                    if (size >= 0) {
                        while (true) {
                            ChatMessage found = (ChatMessage) arrayList.get(size);
                            Intrinsics.checkNotNullExpressionValue(found, "get(...)");
                            ChatMessage reply = found;
                            if (reply.role == MessageRole.ASSISTANT && reply.streaming && Intrinsics.areEqual(reply.runId, targetAgentId) && reply.attachments.isEmpty()) {
                                MessageSanitizer messageSanitizer = MessageSanitizer.INSTANCE;
                                HashMap hashMap = this.texts;
                                String buffered = (String) hashMap.get(reply.id);
                                if (buffered == null) {
                                    buffered = reply.text;
                                }
                                // Only replies with nothing visible after stripping hidden markup
                                // are removed; partial text keeps the reply.
                                if (StringsKt.isBlank(MessageSanitizer.stripHiddenMarkup(messageSanitizer, buffered))) {
                                    hashMap.remove(reply.id);
                                    arrayList.remove(size);
                                }
                            }
                            if (size <= 0) {
                                break;
                            } else {
                                size--;
                            }
                        }
                    }
                }
            }
        }
        // Runs even when the submission was not cancelled, so a stream of that run always ends
        // here.
        if (targetAgentId != null) {
            stopReply(targetAgentId, endedAt);
        }
    }

    /**
     * Static entry point whose defaults bitmask substitutes argument defaults: bit 4 forces
     * agentId to null and bit 8 forces confirmCancelledRetry to false. Finds the newest user
     * submission with the key, adjusts its status and run id, and returns true only when it wrote
     * a new copy.
     */
    public static boolean updateSubmissionStatus(MessageStore store, String submissionKey, String status, String agentId, boolean confirmCancelledRetry, int defaults) {
        String resolvedAgentId = (defaults & 4) != 0 ? null : agentId;
        boolean changed = false;
        if ((defaults & 8) != 0) {
            confirmCancelledRetry = false;
        }
        long currentTimeMillis = System.currentTimeMillis();
        Intrinsics.checkNotNullParameter(submissionKey, "submissionKey");
        ArrayList arrayList = store.messages;
        ListIterator listIterator = arrayList.listIterator(arrayList.size());
        int index;
        while (true) {
            if (!listIterator.hasPrevious()) {
                index = -1;
                break;
            }
            ChatMessage chatMessage = (ChatMessage) listIterator.previous();
            if (chatMessage.role == MessageRole.USER && (Intrinsics.areEqual(chatMessage.getBaseIdempotencyKey(), submissionKey) || Intrinsics.areEqual(chatMessage.id, "local-".concat(submissionKey)))) {
                index = listIterator.nextIndex();
                break;
            }
        }
        if (index >= 0) {
            // A retried failed submission moves to the end with a fresh timestamp
            if (confirmCancelledRetry && Intrinsics.areEqual(((ChatMessage) arrayList.get(index)).deliveryState, "failed")) {
                arrayList.add(ChatMessage.copy$default((ChatMessage) arrayList.remove(index), null, null, null, currentTimeMillis, null, false, null, null, null, null, false, null, null, 0, false, 0L, null, null, null, null, false, false, null, null, null, null, false, null, -9, 63));
                index = CollectionsKt.getLastIndex(arrayList);
            }
            ChatMessage found = (ChatMessage) arrayList.get(index);
            Intrinsics.checkNotNullExpressionValue(found, "get(...)");
            ChatMessage submission = found;
            String currentStatus = submission.deliveryState;
            // A cancelled submission is left unchanged unless the retry is confirmed.
            if (confirmCancelledRetry || !Intrinsics.areEqual(currentStatus, "cancelled")) {
                String newStatus = status;
                // A plain "pending" report never moves a submission back. Any state other than
                // pending is kept, and a pending submission already answered by a later finished
                // message has its state cleared to null. Example: current "queued" with status
                // "pending" stays "queued".
                if (!confirmCancelledRetry && Intrinsics.areEqual(status, "pending")) {
                    boolean hasReply = false;
                    if (Intrinsics.areEqual(currentStatus, "pending")) {
                        IntProgression range = RangesKt.until(index + 1, arrayList.size());
                        if (!(((Object) range) instanceof Collection && ((Collection) (Object) range).isEmpty())) {
                            IntIterator it = range.iterator();
                            while (it.hasNext()) {
                                int later = it.nextInt();
                                // Streaming replies are skipped; only a finished message that
                                // ReplyLookup resolves to this submission counts as a reply.
                                if (!((ChatMessage) arrayList.get(later)).streaming) {
                                    ChatMessage replyTarget = ReplyLookup.findReplyTarget(later, arrayList);
                                    if (Intrinsics.areEqual(replyTarget != null ? replyTarget.id : null, submission.id)) {
                                        hasReply = true;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    if (!Intrinsics.areEqual(currentStatus, "pending")) {
                        newStatus = currentStatus;
                    } else if (hasReply) {
                        newStatus = null;
                    }
                }
                boolean queued = Intrinsics.areEqual(newStatus, "queued");
                Long acknowledgedAt = submission.leftQueueAt;
                // Entering "queued" clears the time the submission left the queue; other states
                // keep it.
                Long newAcknowledgedAt = queued ? null : acknowledgedAt;
                String currentAgentId = submission.runId;
                // A run id already on the submission overrides the one passed in.
                if (currentAgentId != null) {
                    resolvedAgentId = currentAgentId;
                }
                // Writes only when the state, run id or leftQueueAt actually changes, which keeps
                // the returned flag meaningful.
                if (!Intrinsics.areEqual(currentStatus, newStatus) || !Intrinsics.areEqual(currentAgentId, resolvedAgentId) || !Intrinsics.areEqual(acknowledgedAt, newAcknowledgedAt)) {
                    arrayList.set(index, ChatMessage.copy$default(submission, null, null, null, 0L, resolvedAgentId, false, null, null, null, null, false, null, null, 0, false, 0L, null, null, null, null, false, false, newStatus, newAcknowledgedAt, null, null, false, null, -1610612753, 63));
                    changed = true;
                }
            }
        }
        return changed;
    }

    /**
     * Stamps the time the newest submission with this key left the queue, keeping an earlier stamp
     * if one exists. Returns false when no submission matches or it is neither pending nor queued.
     */
    public final boolean markAcknowledged(String submissionKey) {
        Intrinsics.checkNotNullParameter(submissionKey, "submissionKey");
        ArrayList arrayList = this.messages;
        ListIterator listIterator = arrayList.listIterator(arrayList.size());
        int i;
        while (true) {
            if (!listIterator.hasPrevious()) {
                i = -1;
                break;
            }
            ChatMessage chatMessage = (ChatMessage) listIterator.previous();
            if (chatMessage.role == MessageRole.USER && (Intrinsics.areEqual(chatMessage.getBaseIdempotencyKey(), submissionKey) || Intrinsics.areEqual(chatMessage.id, "local-".concat(submissionKey)))) {
                i = listIterator.nextIndex();
                break;
            }
        }
        if (i < 0 || !((ChatMessage) arrayList.get(i)).isPendingOrQueued()) {
            return false;
        }
        ChatMessage submission = (ChatMessage) arrayList.get(i);
        Long acknowledgedAt = ((ChatMessage) arrayList.get(i)).leftQueueAt;
        arrayList.set(i, ChatMessage.copy$default(submission, null, null, null, 0L, null, false, null, null, null, null, false, null, null, 0, false, 0L, null, null, null, null, false, false, null, Long.valueOf(acknowledgedAt != null ? acknowledgedAt.longValue() : System.currentTimeMillis()), null, null, false, null, -1610612737, 63));
        return true;
    }

    /**
     * Stores a non-blank remote id on the newest submission with the key, in the same field that
     * mergeMessage carries over. Returns false for a blank id, no match, or an unchanged value.
     */
    public final boolean setRemoteId(String submissionKey, String remoteId) {
        if (remoteId == null || StringsKt.isBlank(remoteId)) {
            return false;
        }
        ArrayList arrayList = this.messages;
        ListIterator listIterator = arrayList.listIterator(arrayList.size());
        int i;
        while (true) {
            if (!listIterator.hasPrevious()) {
                i = -1;
                break;
            }
            ChatMessage chatMessage = (ChatMessage) listIterator.previous();
            if (chatMessage.role == MessageRole.USER && (Intrinsics.areEqual(chatMessage.getBaseIdempotencyKey(), submissionKey) || Intrinsics.areEqual(chatMessage.id, "local-".concat(submissionKey)))) {
                i = listIterator.nextIndex();
                break;
            }
        }
        if (i < 0 || Intrinsics.areEqual(((ChatMessage) arrayList.get(i)).mergedRunId, remoteId)) {
            return false;
        }
        arrayList.set(i, ChatMessage.copy$default((ChatMessage) arrayList.get(i), null, null, null, 0L, null, false, null, null, null, null, false, null, null, 0, false, 0L, null, null, null, null, false, false, null, null, remoteId, null, false, null, -1, 61));
        return true;
    }

    /**
     * Index of the last confirmed user message (not pending or queued) strictly before limit, or
     * -1. limit is clamped to the list size, so any value at or above the size searches the whole
     * list.
     */
    public final int lastUserIndexBefore(int limit) {
        ArrayList arrayList = this.messages;
        for (int index = Math.min(limit, arrayList.size()) - 1; -1 < index; index--) {
            ChatMessage found = (ChatMessage) arrayList.get(index);
            Intrinsics.checkNotNullExpressionValue(found, "get(...)");
            ChatMessage chatMessage = found;
            if (chatMessage.role == MessageRole.USER && !chatMessage.isPendingOrQueued()) {
                return index;
            }
        }
        return -1;
    }

    /**
     * With no instance id, or a message with a local id, two timestamps belong to the same turn
     * when either is unknown (0 or less) or they lie within 120000 ms. Example: createdAt 1000 and
     * now 121500 differ by 120500, so it is false. Otherwise the message id must equal the
     * instance id.
     */
    public static boolean isSameTurn(ChatMessage message, String agentInstanceId, long now) {
        return (agentInstanceId == null || AgentUtils.isLocalRunId(message.id)) ? message.createdAt <= 0 || now <= 0 || Math.abs(message.createdAt - now) <= 120000 : Intrinsics.areEqual(message.id, agentInstanceId);
    }

    /**
     * Stamps leftQueueAt on every pending or queued user message whose run id, remote id, base key
     * or "local-" id equals one of the two keys. Null and blank keys are dropped first, so with
     * none left nothing changes.
     */
    public final void markDelivered(String agentId, String agentContentHash) {
        List keys = CollectionsKt.listOfNotNull(new String[]{agentId, agentContentHash});
        ArrayList nonBlankKeys = new ArrayList();
        for (Object obj : keys) {
            if (!StringsKt.isBlank((String) obj)) {
                nonBlankKeys.add(obj);
            }
        }
        ArrayList arrayList2 = this.messages;
        int size = arrayList2.size();
        for (int i = 0; i < size; i++) {
            ChatMessage found = (ChatMessage) arrayList2.get(i);
            Intrinsics.checkNotNullExpressionValue(found, "get(...)");
            ChatMessage chatMessage = found;
            MessageRole messageRole = MessageRole.USER;
            // An existing leftQueueAt is kept and otherwise the current time is used; break stops
            // after the first key that matches.
            if (chatMessage.role == messageRole && chatMessage.isPendingOrQueued() && chatMessage.role == messageRole && !nonBlankKeys.isEmpty()) {
                Iterator it = nonBlankKeys.iterator();
                while (it.hasNext()) {
                    String key = (String) it.next();
                    if (Intrinsics.areEqual(chatMessage.runId, key) || Intrinsics.areEqual(chatMessage.mergedRunId, key) || Intrinsics.areEqual(chatMessage.getBaseIdempotencyKey(), key) || Intrinsics.areEqual(chatMessage.id, "local-" + key)) {
                        Long acknowledgedAt = chatMessage.leftQueueAt;
                        arrayList2.set(i, ChatMessage.copy$default(chatMessage, null, null, null, 0L, null, false, null, null, null, null, false, null, null, 0, false, 0L, null, null, null, null, false, false, null, Long.valueOf(acknowledgedAt != null ? acknowledgedAt.longValue() : System.currentTimeMillis()), null, null, false, null, -1610612737, 63));
                        break;
                    }
                }
            }
        }
    }

    /**
     * Removes streaming assistant replies that have no run id, no attachments and only blank text
     * after stripping hidden markup, together with their buffers. The loop runs backwards, so
     * removals do not skip entries.
     */
    public final void removeEmptyReplies() {
        ArrayList arrayList = this.messages;
        for (int size = arrayList.size() - 1; -1 < size; size--) {
            ChatMessage found = (ChatMessage) arrayList.get(size);
            Intrinsics.checkNotNullExpressionValue(found, "get(...)");
            ChatMessage chatMessage = found;
            if (chatMessage.streaming && chatMessage.role == MessageRole.ASSISTANT) {
                String targetAgentId = chatMessage.runId;
                if ((targetAgentId == null || StringsKt.isBlank(targetAgentId)) && chatMessage.attachments.isEmpty()) {
                    MessageSanitizer messageSanitizer = MessageSanitizer.INSTANCE;
                    HashMap hashMap = this.texts;
                    String buffered = (String) hashMap.get(chatMessage.id);
                    if (buffered == null) {
                        buffered = chatMessage.text;
                    }
                    if (StringsKt.isBlank(MessageSanitizer.stripHiddenMarkup(messageSanitizer, buffered))) {
                        hashMap.remove(chatMessage.id);
                        arrayList.remove(size);
                    }
                }
            }
        }
    }

    /**
     * Combines a stored copy with a newer copy of the same message and returns a copy based on the
     * newer one. A null stored copy returns the newer one as it is. Assistant replies keep the
     * stored reply-to and origin when the newer copy lacks them. Roles other than user and
     * assistant simply take the newer copy.
     */
    public static ChatMessage mergeMessage(ChatMessage existing, ChatMessage incoming) {
        if (existing == null) {
            return incoming;
        }
        MessageRole messageRole = MessageRole.ASSISTANT;
        MessageRole role = incoming.role;
        if (role == messageRole) {
            ChatMessage withInjection = incoming.withInjection(existing.replyToMessageId, existing.origin, existing.injected);
            String injectionId = incoming.replyToMessageId;
            if (injectionId == null) {
                injectionId = existing.replyToMessageId;
            }
            String injectionText = incoming.origin;
            if (injectionText == null) {
                injectionText = existing.origin;
            }
            return ChatMessage.copy$default(withInjection, null, null, null, 0L, null, false, null, null, null, null, false, null, null, 0, false, 0L, null, null, null, null, false, false, null, null, null, injectionId, false, injectionText, -1, 43);
        }
        if (role != MessageRole.USER) {
            return incoming;
        }
        String existingStatus = existing.deliveryState;
        // A locally recorded cancellation wins: its state and leftQueueAt override whatever the
        // newer copy says.
        if (Intrinsics.areEqual(existingStatus, "cancelled")) {
            return ChatMessage.copy$default(incoming, null, null, null, 0L, null, false, null, null, null, null, false, null, null, 0, false, 0L, null, null, null, null, false, false, existing.deliveryState, existing.leftQueueAt, null, null, false, null, -1744834561, 63);
        }
        // The remote id and the time the message left the queue carry over when the newer copy
        // lacks them.
        if (incoming.mergedRunId == null) {
            incoming = ChatMessage.copy$default(incoming, null, null, null, 0L, null, false, null, null, null, null, false, null, null, 0, false, 0L, null, null, null, null, false, false, null, null, existing.mergedRunId, null, false, null, -1, 61);
        }
        Long acknowledgedAt = incoming.leftQueueAt;
        Long existingAcknowledgedAt = existing.leftQueueAt;
        if (acknowledgedAt == null && existingAcknowledgedAt != null) {
            incoming = ChatMessage.copy$default(incoming, null, null, null, 0L, null, false, null, null, null, null, false, null, null, 0, false, 0L, null, null, null, null, false, false, null, existingAcknowledgedAt, null, null, false, null, -1073741825, 63);
        }
        // Only a "pending" report can be overridden by the stored state.
        if (!Intrinsics.areEqual(incoming.deliveryState, "pending")) {
            return incoming;
        }
        // Reads as (acknowledged and no longer pending or queued) or (stored state null or
        // "queued"); in those cases the stored state replaces "pending". Example: stored "queued"
        // with incoming "pending" stays "queued", and a stored null state clears it.
        if (existingAcknowledgedAt != null && !existing.isPendingOrQueued() || (existingStatus == null || existingStatus.equals("queued"))) {
            incoming = ChatMessage.copy$default(incoming, null, null, null, 0L, null, false, null, null, null, null, false, null, null, 0, false, 0L, null, null, null, null, false, false, existing.deliveryState, null, null, null, false, null, -536870913, 63);
        }
        return incoming;
    }

    /**
     * Restores the default limit and clears trimmed, without trimming the current list.
     */
    public final void resetCapacity() {
        this.capacity = this.baseCapacity;
        this.trimmed = false;
    }

    public final boolean isTrimmed() {
        return this.trimmed;
    }

    /**
     * Ends every streaming message, of any role, from the stored data. Each buffer is consumed; a
     * message with nothing visible and no attachments is removed, and any other gets the stripped
     * text. Returns whether any streaming message was found. Walks backwards so removals do not
     * shift entries still unvisited.
     */
    public final boolean flushStreams() {
        boolean changed = false;
        for (int size = this.messages.size() - 1; -1 < size; size--) {
            ChatMessage found = (ChatMessage) this.messages.get(size);
            Intrinsics.checkNotNullExpressionValue(found, "get(...)");
            ChatMessage chatMessage = found;
            if (chatMessage.streaming) {
                HashMap hashMap = this.texts;
                String buffered = (String) hashMap.remove(chatMessage.id);
                if (buffered == null) {
                    buffered = chatMessage.text;
                }
                String stripped = MessageSanitizer.stripHiddenMarkup(MessageSanitizer.INSTANCE, buffered);
                if (StringsKt.isBlank(stripped) && chatMessage.attachments.isEmpty()) {
                    Intrinsics.checkNotNullExpressionValue(this.messages.remove(size), "removeAt(...)");
                } else {
                    this.messages.set(size, ChatMessage.copy$default(chatMessage, null, null, stripped, 0L, null, false, null, null, null, null, false, null, null, 0, false, 0L, null, null, null, null, false, false, null, null, null, null, false, null, -37, 63));
                }
                changed = true;
            }
        }
        return changed;
    }

    /**
     * For each finished assistant message, the message it answers, as resolved by ReplyLookup, is
     * treated as received. A pending or queued target with a non-local id gets its leftQueueAt
     * stamped, keeping an earlier stamp.
     */
    public final void stampUnfinished() {
        int targetIndex;
        ArrayList arrayList = this.messages;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            if (((ChatMessage) arrayList.get(i)).role == MessageRole.ASSISTANT && !((ChatMessage) arrayList.get(i)).streaming) {
                ChatMessage replyTarget = ReplyLookup.findReplyTarget(i, arrayList);
                if (replyTarget == null) {
                    continue;
                }
                // The target's position is looked up by id, because the lookup returns the message
                // rather than its index.
                Iterator it = arrayList.iterator();
                int i2 = 0;
                while (true) {
                    if (it.hasNext()) {
                        if (Intrinsics.areEqual(((ChatMessage) it.next()).id, replyTarget.id)) {
                            targetIndex = i2;
                            break;
                        }
                        i2++;
                    } else {
                        targetIndex = -1;
                        break;
                    }
                }
                // A reply exists, so the message it answers has been received
                if (replyTarget.isPendingOrQueued() && !AgentUtils.isLocalRunId(replyTarget.id)) {
                    Long acknowledgedAt = replyTarget.leftQueueAt;
                    arrayList.set(targetIndex, ChatMessage.copy$default(replyTarget, null, null, null, 0L, null, false, null, null, null, null, false, null, null, 0, false, 0L, null, null, null, null, false, false, null, Long.valueOf(acknowledgedAt != null ? acknowledgedAt.longValue() : System.currentTimeMillis()), null, null, false, null, -1610612737, 63));
                }
            }
        }
    }

    /**
     * Returns the live list, so callers see, and can disturb, every later change.
     */
    public final ArrayList getMessages() {
        return this.messages;
    }

    /**
     * Raises the sequence of the newest submission with the key, then re-sorts. The sequence never
     * decreases. Example: current 7 and new 5 give max 7, so nothing changes and it returns false;
     * current null and new 5 store 5 and return true.
     */
    public final boolean updateSequence(String submissionKey, Long sequence) {
        if (sequence == null) {
            return false;
        }
        ArrayList arrayList = this.messages;
        ListIterator listIterator = arrayList.listIterator(arrayList.size());
        int i;
        while (true) {
            if (!listIterator.hasPrevious()) {
                i = -1;
                break;
            }
            ChatMessage chatMessage = (ChatMessage) listIterator.previous();
            if (chatMessage.role == MessageRole.USER && (Intrinsics.areEqual(chatMessage.getBaseIdempotencyKey(), submissionKey) || Intrinsics.areEqual(chatMessage.id, "local-".concat(submissionKey)))) {
                i = listIterator.nextIndex();
                break;
            }
        }
        if (i < 0) {
            return false;
        }
        ChatMessage found = (ChatMessage) arrayList.get(i);
        Intrinsics.checkNotNullExpressionValue(found, "get(...)");
        ChatMessage submission = found;
        Long current = submission.sequence;
        long max = Math.max(current != null ? current.longValue() : Long.MIN_VALUE, sequence.longValue());
        if (current == null || current.longValue() != max) {
            arrayList.set(i, ChatMessage.copy$default(submission, null, null, null, 0L, null, false, null, null, null, null, false, null, null, 0, false, 0L, null, Long.valueOf(max), null, null, false, false, null, null, null, null, false, null, -8388609, 63));
            sortBySequence();
            return true;
        }
        return false;
    }

    /**
     * Applies a streaming chunk to the newest streaming assistant reply of the target run in the
     * current turn, or starts a new reply. offset is the chunk's position in the full text; it is
     * used to skip repeats and detect gaps. replace substitutes the whole buffer. A runId
     * different from the reply's id renames the reply and moves its buffer.
     */
    public static void appendToken(MessageStore store, String agentId, String targetAgentId, String text, boolean replace, Integer offset, String runId, String injectionId, boolean injected, String injectionText) {
        long now = System.currentTimeMillis();
        Intrinsics.checkNotNullParameter(agentId, "agentId");
        Intrinsics.checkNotNullParameter(text, "text");
        ArrayList messages = store.messages;
        ListIterator listIterator = messages.listIterator(messages.size());
        int index;
        while (true) {
            if (!listIterator.hasPrevious()) {
                index = -1;
                break;
            }
            ChatMessage candidate = (ChatMessage) listIterator.previous();
            if (!candidate.streaming) {
                continue;
            }
            if (candidate.role == MessageRole.ASSISTANT && Intrinsics.areEqual(candidate.runId, targetAgentId) && isSameTurn(candidate, runId, now)) {
                index = listIterator.nextIndex();
                break;
            }
        }
        // Keep the streaming reply after the last confirmed user message
        if (index >= 0 && index < store.lastUserIndexBefore(messages.size())) {
            // Removing and appending leaves the reply as the last entry, and index is updated to
            // match.
            messages.add(messages.remove(index));
            index = CollectionsKt.getLastIndex(messages);
        }
        // A chunk for a run that already has a finished reply with that id is dropped rather than
        // starting a second reply.
        if (index < 0 && runId != null && !messages.isEmpty()) {
            Iterator iterator = messages.iterator();
            while (iterator.hasNext()) {
                ChatMessage candidate = (ChatMessage) iterator.next();
                if (candidate.role == MessageRole.ASSISTANT && !candidate.streaming && Intrinsics.areEqual(candidate.id, runId)) {
                    // The run already finished
                    return;
                }
            }
        }
        HashMap texts = store.texts;
        if (index < 0) {
            if (runId == null) {
                // Generated ids embed the target, or the agent when there is none, plus a random
                // UUID, so they do not collide.
                runId = "run-" + (targetAgentId != null ? targetAgentId : agentId) + "-" + UUID.randomUUID();
            }
            String buffered;
            // A first chunk with a positive offset is missing the start, so the buffer begins
            // empty and the reply is flagged partial. The buffer is capped at 24000 characters.
            if (offset != null && offset.intValue() > 0) {
                buffered = "";
            } else {
                buffered = MessageSanitizer.truncate(text, 24000);
            }
            texts.put(runId, buffered);
            String content = MessageSanitizer.INSTANCE.sanitize(buffered);
            boolean partial = offset != null && offset.intValue() > 0;
            messages.add(new ChatMessage(runId, MessageRole.ASSISTANT, content, now, targetAgentId, true, null, null, null, null, null, null, false, null,
                    null, 0, null, false, 0L, null, null, null, null, null, null, partial, false, null, null, null, null,
                    null, null, injectionId, injected, injectionText, null, -67108928, 35));
            store.trimToCapacity();
        } else {
            Object found = messages.get(index);
            Intrinsics.checkNotNullExpressionValue(found, "get(...)");
            ChatMessage message = (ChatMessage) found;
            String messageId = message.id;
            String buffered = (String) texts.get(messageId);
            if (buffered == null) {
                buffered = message.text;
            }
            String addition;
            if (offset == null) {
                addition = text;
            } else {
                int start = offset;
                // The chunk covers offset up to offset + length. Example: buffer "Hello" (5) with
                // offset 3 and text "lo wo": 8 > 5 and 3 ≤ 5, so substring(5 - 3 = 2) appends "
                // wo", giving "Hello wo". A chunk ending at or before 5 is a repeat.
                if (text.length() + start <= buffered.length()) {
                    // Already received
                    return;
                }
                if (offset.intValue() > buffered.length()) {
                    // A chunk was missed: flag the reply instead of appending
                    messages.set(index, ChatMessage.copy$default(message, null, null, null, 0L, null, false, null, null, null, null, false, null, null, 0,
                            false, 0L, null, null, null, null, true, false, null, null, null, null, false, null,
                            -67108865, 63));
                    return;
                }
                addition = text.substring(buffered.length() - offset.intValue());
                Intrinsics.checkNotNullExpressionValue(addition, "substring(...)");
            }
            MessageSanitizer sanitizer = MessageSanitizer.INSTANCE;
            // The raw text goes to the buffer and the sanitized form to the message, both capped
            // at 24000 characters.
            String updated = MessageSanitizer.truncate(!replace ? buffered + addition : text, 24000);
            if (runId == null) {
                runId = messageId;
            }
            // The buffer moves with the id when the reply is renamed, so no entry stays under the
            // old id.
            if (!Intrinsics.areEqual(runId, messageId)) {
                texts.remove(messageId);
            }
            texts.put(runId, updated);
            messages.set(index, ChatMessage.copy$default(message, runId, null, sanitizer.sanitize(updated), 0L, null, false, null, null, null, null, false, null, null, 0,
                    false, 0L, null, null, null, null, false, false, null, null, null, null, false, null, -6, 63)
                    .withInjection(injectionId, injectionText, injected));
        }
    }

    /**
     * Finalizes an assistant reply with its full text, attachments, sequence and finish reason.
     * The target reply is searched in stages: the same run, then the only streaming reply of the
     * turn, then a finished reply of the turn. Without a target, a non-empty reply whose text
     * differs from the reply already shown in this turn is appended.
     */
    public static void mergeReply(MessageStore store, String targetAgentId, String text, List attachments, Long sequence, String finishReason, String detail, String runId, String injectionId, boolean injected, String injectionText) {
        String status = finishReason;
        long now = System.currentTimeMillis();
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(attachments, "attachments");
        ArrayList messages = store.messages;
        ListIterator listIterator = messages.listIterator(messages.size());
        int index;
        int otherIndex;
        while (true) {
            boolean hasPrevious = listIterator.hasPrevious();
            otherIndex = -1;
            if (!hasPrevious) {
                index = -1;
                break;
            }
            ChatMessage candidate = (ChatMessage) listIterator.previous();
            // && binds tighter than ||: a candidate must be streaming or already carry the given
            // run id, and in both cases must belong to the target run and the same turn.
            if (candidate.role == MessageRole.ASSISTANT && (candidate.streaming || runId != null && Intrinsics.areEqual(candidate.id, runId)) && Intrinsics.areEqual(candidate.runId, targetAgentId)
                    && isSameTurn(candidate, runId, now)) {
                index = listIterator.nextIndex();
                break;
            }
        }
        String content = MessageSanitizer.stripHiddenMarkup(MessageSanitizer.INSTANCE, text);
        // Only take the new sequence if it is above every known one
        Long newSequence;
        if (sequence == null) {
            newSequence = null;
        } else {
            Iterator iterator = messages.iterator();
            Long highest;
            if (!iterator.hasNext()) {
                highest = null;
            } else {
                Long first = ((ChatMessage) iterator.next()).sequence;
                // Missing sequences count as Long.MIN_VALUE. Example: sequences [3, null, 8] with
                // sequence 5 give highest 8, so newSequence is null; sequence 9 is taken. On an
                // empty list any value above Long.MIN_VALUE is taken.
                highest = Long.valueOf(first != null ? first.longValue() : Long.MIN_VALUE);
                while (iterator.hasNext()) {
                    Long next = ((ChatMessage) iterator.next()).sequence;
                    Long value = Long.valueOf(next != null ? next.longValue() : Long.MIN_VALUE);
                    if (highest.compareTo(value) < 0) {
                        highest = value;
                    }
                }
            }
            long highestValue = highest != null ? highest.longValue() : Long.MIN_VALUE;
            newSequence = sequence.longValue() > highestValue ? sequence : null;
        }
        if (index < 0) {
            // Fall back to the only streaming reply of the same turn, if there is exactly one
            IntProgression indices = CollectionsKt.getIndices(messages);
            ArrayList candidates = new ArrayList();
            IntIterator indexIterator = indices.iterator();
            while (indexIterator.hasNext()) {
                Object boxed = indexIterator.next();
                int position = ((Number) boxed).intValue();
                if (((ChatMessage) messages.get(position)).streaming && ((ChatMessage) messages.get(position)).role == MessageRole.ASSISTANT
                        && (((ChatMessage) messages.get(position)).runId == null || targetAgentId == null)) {
                    Object candidate = messages.get(position);
                    Intrinsics.checkNotNullExpressionValue(candidate, "get(...)");
                    if (isSameTurn((ChatMessage) candidate, runId, now)) {
                        candidates.add(boxed);
                    }
                }
            }
            // With zero or several candidates the reply is ambiguous and none is chosen.
            if (candidates.size() == 1) {
                index = ((Number) CollectionsKt.single(candidates)).intValue();
            }
        }
        // Moves a reply that precedes the last confirmed user message to the end, after that
        // message.
        if (index >= 0 && index < store.lastUserIndexBefore(messages.size())) {
            messages.add(messages.remove(index));
            index = CollectionsKt.getLastIndex(messages);
        }
        HashMap texts = store.texts;
        if (index < 0 && targetAgentId != null) {
            // Looks for an already finished reply of the run in the current turn, filtered by
            // TurnMatcher.
            int found = store.findAssistantIndex(targetAgentId, null, 0L, new TurnMatcher(store, runId, now, 0));
            if (found >= 0) {
                Object foundMessage = messages.get(found);
                Intrinsics.checkNotNullExpressionValue(foundMessage, "get(...)");
                ChatMessage message = (ChatMessage) foundMessage;
                String messageId = message.id;
                texts.remove(messageId);
                // The text is replaced only when the found reply has a local id and the new
                // content is non-empty. An existing sequence is kept, and the status defaults to
                // "completed" when no finish reason is given.
                String newText = AgentUtils.isLocalRunId(messageId) && content.length() > 0 ? content : message.text;
                String newId = runId == null ? messageId : runId;
                List combined = CollectionsKt.plus(message.attachments, attachments);
                HashSet seenIds = new HashSet();
                ArrayList unique = new ArrayList();
                for (Object attachment : combined) {
                    if (seenIds.add(((ChatAttachment) attachment).id)) {
                        unique.add(attachment);
                    }
                }
                Long currentSequence = message.sequence;
                messages.set(found, ChatMessage.copy$default(message, newId, null, newText, 0L, null, false, unique, null, null, null, false, null, null, 0,
                        false, 0L, null, currentSequence == null ? newSequence : currentSequence, finishReason == null ? "completed" : status, null, false, false, null,
                        null, null, null, false, null, -25165926, 63).withInjection(injectionId, injectionText, injected));
                return;
            }
        }
        if (index < 0) {
            // Content that is empty with no attachments adds nothing.
            if (content.length() != 0 || !attachments.isEmpty()) {
                ListIterator reverse = messages.listIterator(messages.size());
                while (reverse.hasPrevious()) {
                    if (((ChatMessage) reverse.previous()).role == MessageRole.ASSISTANT) {
                        otherIndex = reverse.nextIndex();
                        break;
                    }
                }
                // The newest assistant message must lie after the last confirmed user message to
                // be in the current turn; with no assistant, -1 never passes.
                if (otherIndex > store.lastUserIndexBefore(messages.size())) {
                    Object last = messages.get(otherIndex);
                    Intrinsics.checkNotNullExpressionValue(last, "get(...)");
                    // Same text already shown in this turn: only merge attachments
                    if (isSameTurn((ChatMessage) last, runId, now) && content.length() > 0 && (Intrinsics.areEqual(((ChatMessage) messages.get(otherIndex)).text, content)
                            && (((ChatMessage) messages.get(otherIndex)).runId == null || targetAgentId == null || Intrinsics.areEqual(((ChatMessage) messages.get(otherIndex)).runId, targetAgentId)))) {
                        if (!attachments.isEmpty()) {
                            ChatMessage message = (ChatMessage) messages.get(otherIndex);
                            List combined = CollectionsKt.plus(((ChatMessage) messages.get(otherIndex)).attachments, attachments);
                            HashSet seenIds = new HashSet();
                            ArrayList unique = new ArrayList();
                            for (Object attachment : combined) {
                                if (seenIds.add(((ChatAttachment) attachment).id)) {
                                    unique.add(attachment);
                                }
                            }
                            messages.set(otherIndex, ChatMessage.copy$default(message, null, null, null, 0L, null, false, unique, null, null, null, false, null,
                                    null, 0, false, 0L, null, null, null, null, false, false, null, null, null, null,
                                    false, null, -65, 63));
                        }
                        return;
                    }
                }
                // Without a run id the new reply gets a generated id, using "final" in place of a
                // missing target.
                String newId = runId == null ? "run-" + (targetAgentId == null ? "final" : targetAgentId) + "-" + UUID.randomUUID() : runId;
                String newStatus = finishReason == null ? "completed" : status;
                messages.add(new ChatMessage(newId, MessageRole.ASSISTANT, content, now, targetAgentId, false, attachments, null, null, null, null, null, false,
                        null, null, 0, null, false, 0L, null, null, null, null, newSequence, newStatus, false, false, null, null, null,
                        null, null, null, injectionId, injected, injectionText, null, -25165920, 35));
                store.trimToCapacity();
                return;
            }
        } else if (!Intrinsics.areEqual(finishReason, "queued_ack")) {
            Object found = messages.get(index);
            Intrinsics.checkNotNullExpressionValue(found, "get(...)");
            ChatMessage message = (ChatMessage) found;
            String messageId = message.id;
            String buffered = (String) texts.remove(messageId);
            // An empty final text falls back to the streamed text, stripped of hidden markup.
            if (StringsKt.isBlank(text)) {
                content = MessageSanitizer.stripHiddenMarkup(MessageSanitizer.INSTANCE, buffered == null ? message.text : buffered);
            }
            // A stream that held only hidden markup, ended without a finish reason or attachments,
            // is removed rather than shown empty.
            if (StringsKt.isBlank(content) && buffered != null && !StringsKt.isBlank(buffered) && finishReason == null && attachments.isEmpty()) {
                messages.remove(index);
                store.trimToCapacity();
            } else {
                // Without a finish reason the status is "no_reply" for blank content and
                // "completed" otherwise; only a blank "no_reply" gets the fixed notice text.
                if (finishReason == null) {
                    if (StringsKt.isBlank(content)) {
                        status = "no_reply";
                    } else {
                        status = "completed";
                    }
                }
                String newText = status.equals("no_reply") && StringsKt.isBlank(content)
                        ? "本轮已结束，未返回文字回复" : content;
                String newId = runId == null ? messageId : runId;
                Long currentSequence = message.sequence;
                // Unlike the earlier paths, attachments are replaced by the given list, not
                // merged.
                messages.set(index, ChatMessage.copy$default(message, newId, null, newText, 0L, null, false, attachments, null, null, null, false, null, null, 0,
                        false, 0L, null, currentSequence == null ? newSequence : currentSequence, status, detail, false, false, null, null, null, null, false, null,
                        -125829222, 63).withInjection(injectionId, injectionText, injected));
                if (targetAgentId != null && AgentUtils.isLocalRunId(messageId)) {
                    // Fold the finished local reply into an earlier reply of the same turn
                    int earlier = store.findAssistantIndex(targetAgentId, null, 0L, new TurnMatcher(store, runId, now, 1));
                    ListIterator reverse = messages.listIterator(messages.size());
                    while (reverse.hasPrevious()) {
                        // Locates the finalized entry by its new id, because the earlier move may
                        // have changed its index.
                        if (Intrinsics.areEqual(((ChatMessage) reverse.previous()).id, runId == null ? messageId : runId)) {
                            otherIndex = reverse.nextIndex();
                            break;
                        }
                    }
                    if (earlier >= 0 && otherIndex >= 0 && earlier != otherIndex) {
                        ChatMessage earlierMessage = (ChatMessage) messages.get(earlier);
                        String earlierText = ((ChatMessage) messages.get(earlier)).text;
                        String mergedText = StringsKt.isBlank(earlierText) ? ((ChatMessage) messages.get(otherIndex)).text : earlierText;
                        List combined = CollectionsKt.plus(((ChatMessage) messages.get(earlier)).attachments, ((ChatMessage) messages.get(otherIndex)).attachments);
                        HashSet seenIds = new HashSet();
                        ArrayList unique = new ArrayList();
                        for (Object attachment : combined) {
                            if (seenIds.add(((ChatAttachment) attachment).id)) {
                                unique.add(attachment);
                            }
                        }
                        messages.set(earlier, ChatMessage.copy$default(earlierMessage, null, null, mergedText, 0L, null, false, unique, null, null, null, false, null,
                                null, 0, false, 0L, null, null, null, null, false, false, null, null, null, null, false,
                                null, -69, 63));
                        messages.remove(otherIndex);
                    }
                    return;
                }
            }
        }
    }

    public static void replaceMessagesWithDefaults(MessageStore store, List list) {
        // Rebuilds from the given list using MiscLambda(17) as the retain predicate.
        store.replaceMessages(list, new MiscLambda(17));
    }

    /**
     * Same id, or the same role with an equal base idempotency key. The key is taken from the
     * second argument only, so a null key there gives false even when the first has one.
     */
    public static boolean isSameMessage(ChatMessage first, ChatMessage second) {
        boolean sameId = Intrinsics.areEqual(first.id, second.id);
        boolean same = true;
        if (sameId) {
            return true;
        }
        String key = second.getBaseIdempotencyKey();
        if (key == null) {
            return false;
        }
        return first.role != second.role || !Intrinsics.areEqual(first.getBaseIdempotencyKey(), key) ? false : same;
    }

    /**
     * Replaces the list with the given messages, each merged with its stored copy so local
     * delivery state survives. Local messages that pass retain and are not yet represented are
     * upserted again afterwards. Sorting, acknowledgement stamping and trimming follow, and
     * buffers of replies that are no longer streaming are dropped.
     */
    public final void replaceMessages(List list, Function1 retain) {
        Intrinsics.checkNotNullParameter(retain, "retain");
        ArrayList messages = this.messages;
        ArrayList kept = new ArrayList();
        outer:
        for (Object o : messages) {
            ChatMessage local = (ChatMessage) o;
            // A retained message is dropped when the new list already contains it, by id or by
            // idempotency key.
            if ((Boolean) retain.invoke(local)) {
                if (!list.isEmpty()) {
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        if (isSameMessage((ChatMessage) iterator.next(), local)) {
                            continue outer;
                        }
                    }
                }
                if (local.streaming) {
                    if (local.role == MessageRole.ASSISTANT) {
                        String targetAgentId = local.runId;
                        if (targetAgentId != null) {
                            ListIterator reverse = list.listIterator(list.size());
                            int lastUser;
                            while (true) {
                                if (!reverse.hasPrevious()) {
                                    lastUser = -1;
                                    break;
                                }
                                ChatMessage incoming = (ChatMessage) reverse.previous();
                                // Finds the last confirmed user message of the new list; -1 lets
                                // every entry count.
                                if (incoming.role == MessageRole.USER && !incoming.isPendingOrQueued()) {
                                    lastUser = reverse.nextIndex();
                                    break;
                                }
                            }
                            // Drop the streaming reply when the new list already holds its reply for this turn
                            Iterable indexed = CollectionsKt.withIndex(list);
                            if (!(((Object) indexed) instanceof Collection) || !((Collection) (Object) indexed).isEmpty()) {
                                Iterator indexedIterator = indexed.iterator();
                                while (true) {
                                    if (!indexedIterator.hasNext()) {
                                        break;
                                    }
                                    IndexedValue entry = (IndexedValue) indexedIterator.next();
                                    ChatMessage incoming = (ChatMessage) entry.getValue();
                                    // A streaming reply is dropped when the new list holds a reply
                                    // with a non-local id from the same run after its last
                                    // confirmed user message, in the same turn.
                                    if (entry.getIndex() > lastUser && incoming.role == MessageRole.ASSISTANT && Intrinsics.areEqual(incoming.runId, targetAgentId)) {
                                        String incomingId = incoming.id;
                                        if (!AgentUtils.isLocalRunId(incomingId) && isSameTurn(local, incomingId, incoming.createdAt)) {
                                            continue outer;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                kept.add(o);
            }
        }
        // The snapshot keeps the old entries for merging after the list is cleared.
        List snapshot = CollectionsKt.toList(messages);
        messages.clear();
        // Deduplicate by id, keeping the last occurrence
        List reversed = CollectionsKt.asReversed(list);
        HashSet seenIds = new HashSet();
        ArrayList newestFirst = new ArrayList();
        Iterator reversedIterator = reversed.iterator();
        while (true) {
            if (!reversedIterator.hasNext()) {
                break;
            }
            Object o = reversedIterator.next();
            if (seenIds.add(((ChatMessage) o).id)) {
                newestFirst.add(o);
            }
        }
        List ordered = CollectionsKt.asReversed(newestFirst);
        // The capacity limit is applied before the retained messages come back; the final
        // trimToCapacity handles any overflow they cause.
        Iterable limited = CollectionsKt.takeLast(ordered, this.capacity);
        ArrayList merged = new ArrayList(CollectionsKt.collectionSizeOrDefault(limited, 10));
        for (ChatMessage incoming : (Iterable<ChatMessage>) limited) {
            // Merges with the newest stored copy that isSameMessage matches, or with null, which
            // keeps the incoming message as it is.
            ListIterator previousIterator = snapshot.listIterator(snapshot.size());
            while (true) {
                Object previous;
                if (previousIterator.hasPrevious()) {
                    previous = previousIterator.previous();
                    if (!isSameMessage(incoming, (ChatMessage) previous)) {
                        continue;
                    }
                } else {
                    previous = null;
                }
                merged.add(mergeMessage((ChatMessage) previous, incoming));
                break;
            }
        }
        messages.addAll(merged);
        for (ChatMessage message : (ArrayList<ChatMessage>) kept) {
            upsertMessage(message);
        }
        sortBySequence();
        stampUnfinished();
        trimToCapacity();
        // Keep buffered texts only for replies that are still streaming
        Set textKeys = this.texts.keySet();
        ArrayList streaming = new ArrayList();
        for (Object o : messages) {
            if (((ChatMessage) o).streaming) {
                streaming.add(o);
            }
        }
        ArrayList streamingIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(streaming, 10));
        for (ChatMessage message : (ArrayList<ChatMessage>) streaming) {
            streamingIds.add(message.id);
        }
        // retainAll on the key view removes the map entries themselves.
        textKeys.retainAll((Collection) CollectionsKt.toSet(streamingIds));
    }
}

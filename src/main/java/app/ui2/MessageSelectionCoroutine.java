/*
 * Recomputes selectedIndex from the list in messageList and the anchor kept in chatState, whose
 * text field holds a message id and whose message field holds the matching message. create copies
 * the five captured references into a fresh instance, and invoke runs that instance's
 * invokeSuspend at once. The body has no suspension points, so it finishes inside invoke. Every
 * normal return writes selectedIndex once, and the value is 0 when the list is empty or no anchor
 * can be placed.
 */
package app.ui2;

import app.chat.ChatUiState;
import app.model.ChatMessage;
import app.model.ChatRelayUtils;
import app.model.MessageHolder;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Counts the messages after the anchored one that pass isVisibleAfter, and writes the count to
 * selectedIndex. While following, it instead moves the anchor to the element CollectionsKt.last returns.
 */
public final class MessageSelectionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessageHolder chatState;
    public final ChatUiState messageList;
    public final MutableState isSelecting;
    public final State isBusy;
    public final MutableState selectedIndex;

    public MessageSelectionCoroutine(MessageHolder messageHolder, ChatUiState chatUiState, MutableState mutableState, State state, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.chatState = messageHolder;
        this.messageList = chatUiState;
        this.isSelecting = mutableState;
        this.isBusy = state;
        this.selectedIndex = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create, so no run reuses another run's instance.
        MessageSelectionCoroutine messageSelectionCoroutine = (MessageSelectionCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        messageSelectionCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MessageSelectionCoroutine(this.chatState, this.messageList, this.isSelecting, this.isBusy, this.selectedIndex, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        List messages = this.messageList.messages;
        State selecting = this.isSelecting;
        float bubbleMaxWidth = ChatUtilsKt.BubbleMaxWidth;
        boolean selectingValue = (Boolean) selecting.getValue();
        int i = 0;
        // Following requires both flags to be true. If either is false, the anchored count is
        // taken instead, provided an anchor id exists.
        boolean followLatest = selectingValue && ((Boolean) this.isBusy.getValue()).booleanValue();
        MessageHolder messageHolder = this.chatState;
        // An empty list skips both branches, which leaves i at 0 and the anchor untouched.
        if (!messages.isEmpty()) {
            // A null anchor id also takes the else branch, so the anchor moves to the last message
            // and the count stays 0.
            if (!followLatest && messageHolder.text != null) {
                // Find the anchored message by id
                Iterator it = messages.iterator();
                int anchorIndex = 0;
                while (true) {
                    if (!it.hasNext()) {
                        // -1 marks an id that is no longer in the list.
                        anchorIndex = -1;
                        break;
                    }
                    if (Intrinsics.areEqual(((ChatMessage) it.next()).id, messageHolder.text)) {
                        break;
                    }
                    anchorIndex++;
                }
                Iterable newer;
                if (anchorIndex >= 0) {
                    // The stored message is replaced with the list's current copy, so a later
                    // fallback compares against up-to-date sequence and createdAt values.
                    messageHolder.message = (ChatMessage) messages.get(anchorIndex);
                    // Example: with the anchor at index 2 of five messages, drop keeps indices 3
                    // and 4.
                    newer = CollectionsKt.drop(messages, anchorIndex + 1);
                } else {
                    ChatMessage chatMessage = messageHolder.message;
                    // With neither the id nor a stored message available, there is nothing to
                    // count after.
                    if (chatMessage == null) {
                        this.selectedIndex.setValue(i);
                        return Unit.INSTANCE;
                    }
                    // Anchor is gone: keep messages after it by sequence, else by creation time
                    ArrayList arrayList = new ArrayList<>();
                    Iterator it1 = messages.iterator();
                    while (it1.hasNext()) {
                        Object next = it1.next();
                        ChatMessage chatMessage2 = (ChatMessage) next;
                        Long l = chatMessage.sequence;
                        Long l2;
                        // Sequences decide only when both messages have one, and createdAt decides
                        // otherwise. Example: anchor sequence 5 skips a message with sequence 5
                        // and keeps one with 7. A message with no sequence is kept only if its
                        // createdAt is later than the anchor's.
                        if (l != null && (l2 = chatMessage2.sequence) != null) {
                            if (l2 <= l) {
                                continue;
                            }
                        } else if (chatMessage2.createdAt <= chatMessage.createdAt) {
                            continue;
                        }
                        arrayList.add(next);
                    }
                    newer = arrayList;
                }
                // Keeps the first message for each id, so a duplicated id is counted once.
                HashSet hashSet = new HashSet<>();
                ArrayList arrayList2 = new ArrayList<>();
                for (Object item : newer) {
                    if (hashSet.add(((ChatMessage) item).id)) {
                        arrayList2.add(item);
                    }
                }
                if (!arrayList2.isEmpty()) {
                    for (ChatMessage chatMessage3 : (ArrayList<ChatMessage>) arrayList2) {
                        // isVisibleAfter is called with 0L for every message. ++i < 0 catches the
                        // count wrapping past Integer.MAX_VALUE and throws instead of writing a
                        // negative index.
                        if (ChatRelayUtils.isVisibleAfter(chatMessage3, 0L) && ++i < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
            } else {
                // The anchor becomes the element CollectionsKt.last returns. A null result also clears messageId.
                ChatMessage latest = (ChatMessage) CollectionsKt.last(messages);
                messageHolder.message = latest;
                messageHolder.text = latest != null ? latest.id : null;
            }
        }
        // Reached after either branch or an empty list. i is 0 unless the counting loop ran.
        this.selectedIndex.setValue(i);
        return Unit.INSTANCE;
    }
}

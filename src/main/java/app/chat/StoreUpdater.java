/*
 * Function1 whose kind selects one of four updates, with target, extra and interval meaning
 * different things per kind. Kinds 0 to 2 take a stored ConversationGroup and return a copy with
 * an edited messages list. Kind 0 puts a message in place of the group's pending placeholder, kind
 * 1 drops an agent's stale pending placeholders, and kind 2 appends a message followed by a list
 * of extras. Any other kind is a frame-time callback that refreshes a float at most once per
 * interval milliseconds.
 */
package app.chat;

import app.model.AgentUtils;
import app.model.ChatMessage;
import app.model.ChatUtils;
import app.model.ConversationGroup;
import app.model.GroupStatus;
import app.ui2.DoubleValueAdapter;
import app.ui2.StartTime;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class StoreUpdater implements Function1 {
    public final int kind;
    public final Object target;
    public final long interval;
    public final Object extra;

    public StoreUpdater(Object target, long interval, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.interval = interval;
        this.extra = extra;
    }

    /**
     * Both constructors set the same fields; only the parameter order differs.
     */
    public StoreUpdater(Object target, Object extra, long interval, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.interval = interval;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                ConversationGroup stored = (ConversationGroup) obj;
                Intrinsics.checkNotNullParameter(stored, "stored");
                List messages = CollectionsKt.toMutableList(stored.messages);
                Iterator iterator = messages.iterator();
                int index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    // The pending id is built from extra, so for kind 0 extra must be the string
                    // suffix. The loop stops at the first match.
                    if (Intrinsics.areEqual(((ChatMessage) iterator.next()).id, "group-pending-" + (String) this.extra)) {
                        break;
                    }
                    index++;
                }
                ChatMessage chatMessage = (ChatMessage) this.target;
                // If a placeholder exists, the message takes its slot and keeps its position;
                // otherwise it is appended at the end. The list then goes through takeLastMessages
                // before the copy.
                if (index >= 0) {
                    messages.set(index, chatMessage);
                } else {
                    messages.add(chatMessage);
                }
                return ConversationGroup.copy$default(stored, null, null, ChatUtils.takeLastMessages(messages), this.interval, 0L, false, 0, false, null, null, false, null, 1048535);
            }
            case 1: {
                ConversationGroup stored = (ConversationGroup) obj;
                Intrinsics.checkNotNullParameter(stored, "stored");
                ConversationGroup group = (ConversationGroup) this.target;
                GroupStatus groupStatus = (GroupStatus) this.extra;
                List list = stored.messages;
                // Placeholders created at or before the cutoff count as stale. With a cutoff of
                // 1000, placeholders created at 900 or 1000 are dropped, while one created at 1100
                // stays.
                long cutoff = AgentUtils.nextTimestampBeyondLocalUser(list, this.interval);
                String groupId = group.id;
                Intrinsics.checkNotNullParameter(groupId, "groupId");
                String pendingKey = AgentUtils.pendingGroupKey(groupId, groupStatus.agentId);
                // Pending placeholders for this agent that are not newer than the cutoff get dropped.
                boolean hasStale = false;
                for (Object item : list) {
                    ChatMessage message = (ChatMessage) item;
                    if (Intrinsics.areEqual(message.id, pendingKey) && message.createdAt <= cutoff) {
                        hasStale = true;
                        break;
                    }
                }
                // The first scan lets the common case skip building a filtered list; the copy is
                // then made with the unchanged list.
                if (list.isEmpty() || !hasStale) {
                    return ConversationGroup.copy$default(stored, null, null, list, 0L, 0L, false, 0, false, null, null, false, null, 1048567);
                }
                ArrayList kept = new ArrayList();
                for (Object item : list) {
                    ChatMessage message = (ChatMessage) item;
                    if (!Intrinsics.areEqual(message.id, pendingKey) || message.createdAt > cutoff) {
                        kept.add(message);
                    }
                }
                return ConversationGroup.copy$default(stored, null, null, kept, 0L, 0L, false, 0, false, null, null, false, null, 1048567);
            }
            case 2: {
                ConversationGroup stored = (ConversationGroup) obj;
                Intrinsics.checkNotNullParameter(stored, "stored");
                ChatMessage chatMessage = (ChatMessage) this.target;
                // The new message goes before the extras, so the order is the existing messages,
                // then target, then each item of extra, in that order.
                return ConversationGroup.copy$default(stored, null, null, ChatUtils.takeLastMessages(CollectionsKt.plus(CollectionsKt.plus(stored.messages, chatMessage), (ArrayList) this.extra)), this.interval, 0L, false, 0, false, null, null, false, null, 1048535);
            }
            default: {
                // obj is a frame time in nanoseconds; integer division to milliseconds drops the
                // sub-millisecond part.
                long nanos = (Long) obj;
                long millis = nanos / 1000000;
                Ref.LongRef lastTick = (Ref.LongRef) this.target;
                long last = lastTick.element;
                // Long.MIN_VALUE marks that no update has happened yet, so the first frame always
                // writes. With interval 100 and a last tick at 1000 ms, a frame at 1050 ms is
                // skipped and a frame at 1100 ms updates.
                if (last == Long.MIN_VALUE || millis - last >= this.interval) {
                    // In the wrap below, adding 3600 before the second modulo handles frames
                    // earlier than StartTime.nanos: Java's % keeps the sign, so -5 s gives -5,
                    // then 3595.
                    lastTick.element = millis;
                    // Seconds since start, wrapped into [0, 3600).
                    ((DoubleValueAdapter) this.extra).backing.setFloatValue((float) ((((nanos - StartTime.nanos) / 1.0E9d) % 3600.0d + 3600.0d) % 3600.0d));
                }
                return Unit.INSTANCE;
            }
        }
    }
}

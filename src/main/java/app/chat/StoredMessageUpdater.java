/*
 * Holds two unrelated callbacks, chosen by which constructor built it. Kind 0 upserts a pending
 * placeholder message for an agent's group status into a stored conversation group, returning the
 * same object when nothing changed. Kind 1 maps a frame time in nanoseconds to elapsed seconds,
 * updating a Compose double state no more often than every time milliseconds.
 */
package app.chat;

import app.model.ConversationGroup;
import app.model.ChatMessage;
import app.model.GroupStatus;
import app.model.AgentUtils;
import app.model.ChatUtils;
import app.ui2.DrawingUtils;
import app.ui2.MetricsCollector;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableDoubleState;
import kotlin.jvm.internal.Ref;

public final class StoredMessageUpdater implements Function1 {
    public final int kind;
    /**
     * source, sink and target hold different types per kind and are cast back in invoke.
     */
    public final Object source;
    public final Object sink;
    public final Object target;
    /**
     * Kind 0 stamps the pending message with it; kind 1 uses it as the minimum gap in milliseconds
     * between updates.
     */
    public final long time;

    public StoredMessageUpdater(Ref.LongRef longRef, long time, MetricsCollector metricsCollector, MutableDoubleState state) {
        this.kind = 1;
        this.target = longRef;
        this.time = time;
        this.source = metricsCollector;
        this.sink = state;
    }

    public StoredMessageUpdater(ConversationGroup conversationGroup, GroupStatus groupStatus, ChatController chatController, long j) {
        this.kind = 0;
        this.target = conversationGroup;
        this.source = groupStatus;
        this.sink = chatController;
        this.time = j;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ConversationGroup conversationGroup = (ConversationGroup) obj;
                Intrinsics.checkNotNullParameter(conversationGroup, "stored");
                ConversationGroup conversationGroup2 = (ConversationGroup) this.target;
                GroupStatus groupStatus = (GroupStatus) this.source;
                String str = groupStatus.agentId;
                ChatController chatController = (ChatController) this.sink;
                String resolveMessageText = chatController.resolveMessageText(str, conversationGroup);
                String str2 = groupStatus.runId;
                long j = this.time;
                Pair upsertPendingMessage = AgentUtils.upsertPendingMessage(conversationGroup.messages, conversationGroup2.id, str, resolveMessageText, j, str2);
                List<ChatMessage> list = (List) upsertPendingMessage.getFirst();
                // An unchanged flag together with the very same list instance means no edit, so
                // the stored group itself is returned.
                if (!((Boolean) upsertPendingMessage.getSecond()).booleanValue() && list == conversationGroup.messages) {
                    return conversationGroup;
                }
                // Otherwise the list is trimmed with takeLastMessages before it is stored.
                return ConversationGroup.copy$default(conversationGroup, null, null, ChatUtils.takeLastMessages(list), 0L, 0L, false, 0, false, null, null, false, null, 1048567);
            default:
                long longValue = ((Long) obj).longValue();
                // Frame times arrive in nanoseconds; dividing by one million gives milliseconds
                // for the throttle.
                long j2 = longValue / 1000000;
                Ref.LongRef longRef = (Ref.LongRef) this.target;
                long j3 = longRef.element;
                MutableDoubleState state = (MutableDoubleState) this.sink;
                // Updates at most once per interval, measured in milliseconds of frame time
                if (j3 == Long.MIN_VALUE || j2 - j3 >= this.time) {
                    longRef.element = j2;
                    MetricsCollector metricsCollector = (MetricsCollector) this.source;
                    if (metricsCollector.lastTimestamp == Long.MIN_VALUE) {
                        // The first update fixes the start, so elapsed time counts from it: a
                        // start of 2e9 ns and a frame at 3.5e9 ns give 1.5 seconds.
                        metricsCollector.lastTimestamp = longValue;
                    }
                    double seconds = (longValue - metricsCollector.lastTimestamp) / 1.0E9d;
                    ConcurrentHashMap cache = DrawingUtils.cache;
                    state.setDoubleValue(seconds);
                }
                // Skipped frames still return the last stored value.
                return state.getDoubleValue();
        }
    }
}

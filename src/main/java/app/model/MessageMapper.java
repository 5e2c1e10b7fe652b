/*
 * Converts chat messages into kotlinx JSON objects and filters a message list down to what is
 * shown. filterVisibleMessages drops streaming and prefix-marked entries and caps the result;
 * toMessageMap writes required keys always and optional keys only when set, delegating each
 * attachment to toAttachmentMap. parseV1Payload accepts a JSON object string only when its "v"
 * field is 1.
 */
package app.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonObject;

public abstract class MessageMapper {

    /**
     * Id prefixes that filterVisibleMessages hides; "local-" also drives the exception for
     * cancelled user messages.
     */
    public static final List LOCAL_PREFIXES = CollectionsKt.listOf(new String[]{"local-", "run-", "syn-", "exchange-"});

    /**
     * Keeps only non-streaming messages whose id matches none of LOCAL_PREFIXES. A user message
     * matched to "local-" with deliveryState "cancelled" skips the prefix test and is kept. The
     * kept list is then passed to CollectionsKt.takeLast with 400.
     */
    public static List filterVisibleMessages(List list) {
        // A null list is rejected up front; an empty list yields an empty list.
        Intrinsics.checkNotNullParameter(list, "messages");
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        nextMessage:
        while (it.hasNext()) {
            Object next = it.next();
            ChatMessage chatMessage = (ChatMessage) next;
            // Case-sensitive (ignoreCase false), so an id like "Local-1" matches no prefix and
            // stays visible.
            boolean startsLocal = StringsKt.startsWith(chatMessage.id, "local-", false);
            MessageRole messageRole = MessageRole.USER;
            // cancelled local user messages stay visible despite their prefix
            boolean cancelledLocal = startsLocal && chatMessage.role == messageRole && chatMessage.deliveryState != null && "cancelled".equals(chatMessage.deliveryState);
            // Streaming messages are dropped before any prefix test, so even a cancelled local
            // user message is hidden while streaming.
            if (!chatMessage.streaming) {
                if (!cancelledLocal) {
                    // Traced: "run-7" hits the second prefix and is skipped; "msg-9" matches none
                    // and falls through to the add.
                    for (Object prefix : LOCAL_PREFIXES) {
                        if (StringsKt.startsWith(chatMessage.id, (String) prefix, false)) {
                            // The labeled continue moves on to the next message without adding
                            // this one.
                            continue nextMessage;
                        }
                    }
                }
                arrayList.add(next);
            }
        }
        // takeLast keeps the newest 400 in original order: 450 kept messages become indices 50 to
        // 449, while 400 or fewer are returned whole.
        return CollectionsKt.takeLast(arrayList, 400);
    }

    /**
     * id, name, byte_count and content_type are always written; each remaining key appears only
     * when its field is non-null, so absent values are omitted rather than written as JSON null.
     */
    public static JsonObject toAttachmentMap(ChatAttachment chatAttachment) {
        JsonObjectBuilder builder = new JsonObjectBuilder();
        JsonElementBuildersKt.put(builder, "id", chatAttachment.id);
        JsonElementBuildersKt.put(builder, "name", chatAttachment.name);
        JsonElementBuildersKt.put(builder, "byte_count", chatAttachment.byteCount);
        JsonElementBuildersKt.put(builder, "content_type", chatAttachment.contentType);
        String url = chatAttachment.remoteUrl;
        if (url != null) {
            JsonElementBuildersKt.put(builder, "url", url);
        }
        String posterUrl = chatAttachment.posterUrl;
        if (posterUrl != null) {
            JsonElementBuildersKt.put(builder, "poster_url", posterUrl);
        }
        Number durationMs = chatAttachment.durationMs;
        if (durationMs != null) {
            JsonElementBuildersKt.put(builder, "duration_ms", durationMs.longValue());
        }
        Number width = chatAttachment.width;
        if (width != null) {
            // intValue() drops any fraction, so a width of 12.9 is written as 12.
            JsonElementBuildersKt.put(builder, "width", width.intValue());
        }
        Number height = chatAttachment.height;
        if (height != null) {
            JsonElementBuildersKt.put(builder, "height", height.intValue());
        }
        Boolean localVideoVerified = chatAttachment.videoVerified;
        if (localVideoVerified != null) {
            JsonElementBuildersKt.put(builder, "local_video_verified", localVideoVerified);
        }
        return builder.build();
    }

    /**
     * Always writes id, role, text and created_at; every other key is conditional, with boolean
     * flags written only when true and style only when not NORMAL.
     */
    public static JsonObject toMessageMap(ChatMessage chatMessage) {
        JsonObjectBuilder builder = new JsonObjectBuilder();
        JsonElementBuildersKt.put(builder, "id", chatMessage.id);
        MessageRole role = chatMessage.role;
        // Locale.ROOT keeps the lower-casing independent of the device locale, so USER becomes
        // "user" even under a Turkish locale.
        Locale locale = Locale.ROOT;
        String roleName = role.name().toLowerCase(locale);
        JsonElementBuildersKt.put(builder, "role", roleName);
        JsonElementBuildersKt.put(builder, "text", chatMessage.text);
        JsonElementBuildersKt.put(builder, "created_at", chatMessage.createdAt);
        String runId = chatMessage.runId;
        if (runId != null) {
            JsonElementBuildersKt.put(builder, "run_id", runId);
        }
        String mergedRunId = chatMessage.mergedRunId;
        if (mergedRunId != null) {
            JsonElementBuildersKt.put(builder, "merged_run_id", mergedRunId);
        }
        // reply_to_message_id, injected and origin are written only for ASSISTANT messages; for
        // other roles these fields are left out even when set.
        if (role == MessageRole.ASSISTANT) {
            String replyToMessageId = chatMessage.replyToMessageId;
            if (replyToMessageId != null) {
                JsonElementBuildersKt.put(builder, "reply_to_message_id", replyToMessageId);
            }
            if (chatMessage.injected) {
                JsonElementBuildersKt.put(builder, "injected", Boolean.TRUE);
            }
            String origin = chatMessage.origin;
            if (origin != null) {
                JsonElementBuildersKt.put(builder, "origin", origin);
            }
        }
        String idempotencyKey = chatMessage.idempotencyKey;
        if (idempotencyKey != null) {
            JsonElementBuildersKt.put(builder, "idempotency_key", idempotencyKey);
        }
        if (chatMessage.streaming) {
            JsonElementBuildersKt.put(builder, "streaming", Boolean.TRUE);
        }
        MessageStyle style = chatMessage.style;
        // NORMAL is omitted, so a reader must treat a missing style as NORMAL; any other constant
        // is written as its lowercase name.
        if (style != MessageStyle.NORMAL) {
            String styleName = style.name().toLowerCase(locale);
            JsonElementBuildersKt.put(builder, "style", styleName);
        }
        String agentLabel = chatMessage.agentLabel;
        if (agentLabel != null) {
            JsonElementBuildersKt.put(builder, "agent_label", agentLabel);
        }
        String relatedAgentId = chatMessage.relatedAgentId;
        if (relatedAgentId != null) {
            JsonElementBuildersKt.put(builder, "related_agent_id", relatedAgentId);
        }
        String exchangeId = chatMessage.exchangeId;
        if (exchangeId != null) {
            JsonElementBuildersKt.put(builder, "exchange_id", exchangeId);
        }
        if (chatMessage.hasError) {
            JsonElementBuildersKt.put(builder, "is_error", Boolean.TRUE);
        }
        String relayMarker = chatMessage.relayMarker;
        if (relayMarker != null) {
            JsonElementBuildersKt.put(builder, "relay_marker", relayMarker);
        }
        String turnId = chatMessage.relayTurnId;
        if (turnId != null) {
            JsonElementBuildersKt.put(builder, "turn_id", turnId);
        }
        String relayLeg = chatMessage.relayLeg;
        if (relayLeg != null) {
            JsonElementBuildersKt.put(builder, "relay_leg", relayLeg);
        }
        String senderAgentId = chatMessage.senderAgentId;
        if (senderAgentId != null) {
            JsonElementBuildersKt.put(builder, "sender_agent_id", senderAgentId);
        }
        String senderUserId = chatMessage.senderUserId;
        if (senderUserId != null) {
            JsonElementBuildersKt.put(builder, "sender_user_id", senderUserId);
        }
        Number sequence = chatMessage.sequence;
        if (sequence != null) {
            JsonElementBuildersKt.put(builder, "sequence", sequence.longValue());
        }
        String kind = chatMessage.kind;
        if (kind != null) {
            JsonElementBuildersKt.put(builder, "kind", kind);
        }
        String confirmStatus = chatMessage.confirmStatus;
        if (confirmStatus != null) {
            JsonElementBuildersKt.put(builder, "confirm_status", confirmStatus);
        }
        String deliveryState = chatMessage.deliveryState;
        if (deliveryState != null) {
            JsonElementBuildersKt.put(builder, "delivery_state", deliveryState);
        }
        Number leftQueueAt = chatMessage.leftQueueAt;
        // Example: a value of 0 or -5 leaves left_queue_at out, while 1500 is written as 1500.
        if (leftQueueAt != null) {
            // non-positive timestamps are not written
            if (leftQueueAt.longValue() <= 0L) {
                leftQueueAt = null;
            }
            if (leftQueueAt != null) {
                JsonElementBuildersKt.put(builder, "left_queue_at", leftQueueAt.longValue());
            }
        }
        String sessionId = chatMessage.sessionId;
        if (sessionId != null) {
            JsonElementBuildersKt.put(builder, "session_id", sessionId);
        }
        List attachments = chatMessage.attachments;
        // An empty attachments list omits the key entirely; otherwise each attachment becomes one
        // object in the array, in list order.
        if (!attachments.isEmpty()) {
            ArrayList attachmentMaps = new ArrayList();
            Iterator it = attachments.iterator();
            while (it.hasNext()) {
                attachmentMaps.add(toAttachmentMap((ChatAttachment) it.next()));
            }
            builder.put("attachments", new JsonArray(attachmentMaps));
        }
        return builder.build();
    }

    /**
     * Returns null for a null or empty string, when JsonParsing.parseObject yields null, when
     * AgentUtils.optInt yields null for "v", or when "v" is any number but 1; for example a
     * payload with "v":2 gives null and one with "v":1 comes back unchanged.
     */
    public static JsonObject parseV1Payload(String str) {
        Integer version;
        if (str == null || str.length() == 0) {
            return null;
        }
        JsonObject payload = JsonParsing.parseObject(str);
        if (payload == null || (version = AgentUtils.optInt(payload, "v")) == null || version.intValue() != 1) {
            return null;
        }
        return payload;
    }
}

/*
 * Serializes outgoing protocol requests to JSON text through static methods, each returning one
 * object whose "type" field names the request. Most fill a JsonObjectBuilder and add optional
 * fields only when a value is present; the one-field requests build a LinkedHashMap directly,
 * which keeps keys in insertion order. Several methods take a trailing int mask whose set bits
 * swap trailing arguments for defaults before the null checks run. toElements is shared by the
 * group and send builders to turn string lists into JSON string arrays.
 */
package app.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.json.JsonPrimitive;

public final class ProtocolRequests {
    /**
     * Feature names kept in a fixed order, several as versioned pairs such as history_sync_v2 and
     * history_sync_v3.
     */
    public static final List SUPPORTED_FEATURES = CollectionsKt.listOf(new String[]{"attachments", "send_attachments_v1", "progress_cards", "subagent_progress", "structured_questions", "history_sync_v2", "history_sync_v3", "reliable_send_v1", "heartbeat_v1", "ordered_events_v1", "terminal_reason_v1", "durable_receipt_v2", "focus_v1", "session_status_v1", "stop_text_plain_v1", "agent_exchange_v1", "voice_call_v1", "relay_state_v1", "relay_rows_v1", "agent_exchange_history_v1", "read_state_v1", "sidebar_prefs_v2", "main_bot_v1", "routines_v1", "agent_interop_v1", "groups_v1", "merged_inject_v1", "model_control_v1", "agent_management_v1", "agent_persona_v1", "agent_workspace_v1", "devices_v1", "device_agent_share_v1", "event_first_sync_v1", "conversation_prefs_v1", "conversation_work_v1", "credential_cards_v1", "capability_management_v1", "capability_catalog_v1", "capability_public_catalog_v1", "agent_workspace_read_v1", "collab_incidents_v1", "bot_templates_v1", "agent_placement_v1", "message_delete_v1", "usage_limit_card_v1", "group_humans_v1", "agent_shares_v1", "group_multi_v1"});
    public static final kotlin.collections.EmptyList EMPTY_LIST = kotlin.collections.EmptyList.INSTANCE;

    /**
     * Yields exactly {"type":"agents"}; groupsRequest, focusRequest and modelOptionsRequest follow
     * the same map-then-JsonObject pattern.
     */
    public static String agentsRequest() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("type", JsonElementKt.JsonPrimitive("agents"));
        return new kotlinx.serialization.json.JsonObject(linkedHashMap).toString();
    }

    public static String conversationReadRequest(ConversationRead conversationRead) {
        JsonObjectBuilder builder = new JsonObjectBuilder();
        JsonElementBuildersKt.put(builder, "type", "conversation_read");
        String str = conversationRead.key;
        Intrinsics.checkNotNullParameter(str, "raw");
        // Keys starting with "group:" in any case get the prefix lowercased while the rest keeps
        // its case, since substringAfter cuts at the first colon; any other key is lowercased
        // whole with Locale.ROOT so the result does not vary with the device locale. For example
        // "GROUP:AbC" becomes "group:AbC" and "Agent-X" becomes "agent-x".
        String conversationKey = StringsKt.startsWith(str, "group:", true) ? "group:".concat(StringsKt.substringAfter(str, ':', str)) : str.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(conversationKey, "toLowerCase(...)");
        JsonElementBuildersKt.put(builder, "conversation_key", conversationKey);
        // The two modes are exclusive: a marked-unread request carries only marked_unread true,
        // while read_ms is sent only when marking read, together with message_id if one is known.
        if (conversationRead.markedUnread) {
            JsonElementBuildersKt.put(builder, "marked_unread", Boolean.TRUE);
        } else {
            JsonElementBuildersKt.put(builder, "read_ms", conversationRead.readAt);
            String str2 = conversationRead.messageId;
            if (str2 != null) {
                JsonElementBuildersKt.put(builder, "message_id", str2);
            }
        }
        return builder.build().toString();
    }

    public static String devicesRequest() {
        JsonObjectBuilder builder = new JsonObjectBuilder();
        JsonElementBuildersKt.put(builder, "type", "devices");
        // include_handheld is always true, so every devices request asks for handheld devices too.
        JsonElementBuildersKt.put(builder, "include_handheld", Boolean.TRUE);
        return builder.build().toString();
    }

    public static String focusRequest(String str) {
        Intrinsics.checkNotNullParameter(str, "agentId");
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("type", JsonElementKt.JsonPrimitive("focus"));
        linkedHashMap.put("agent_id", JsonElementKt.JsonPrimitive(str));
        return new kotlinx.serialization.json.JsonObject(linkedHashMap).toString();
    }

    public static String groupCreateRequest(String str, ArrayList arrayList, String str2, String str3, List list, int i) {
        // Set bits of i mark the parameters left at their defaults.
        if ((i & 8) != 0) {
            str3 = null;
        }
        if ((i & 16) != 0) {
            list = kotlin.collections.EmptyList.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(str2, "requestId");
        Intrinsics.checkNotNullParameter(list, "userIds");
        JsonObjectBuilder builder = new JsonObjectBuilder();
        JsonElementBuildersKt.put(builder, "type", "group_create");
        JsonElementBuildersKt.put(builder, "name", str);
        // members is always written, as an empty array if the list is empty, unlike kind and
        // user_ids, which appear only when they have content.
        builder.put("members", toElements(arrayList));
        if (str3 != null) {
            // A blank kind counts as absent, so whitespace-only text is never sent.
            if (StringsKt.isBlank(str3)) {
                str3 = null;
            }
            if (str3 != null) {
                JsonElementBuildersKt.put(builder, "kind", str3);
            }
        }
        // User ids are trimmed, empty ones dropped, and duplicates removed keeping first-seen
        // order; for [" 42 ", "bob", "42", ""] this gives ["42", "bob"], sent as
        // "user_ids":[42,"bob"], and if nothing remains the field is omitted.
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList2.add(StringsKt.trim((String) it.next()).toString());
        }
        ArrayList arrayList3 = new ArrayList();
        for (Object obj : arrayList2) {
            if (((String) obj).length() > 0) {
                arrayList3.add(obj);
            }
        }
        List userIds = CollectionsKt.distinct(arrayList3);
        if (!userIds.isEmpty()) {
            ArrayList arrayList4 = new ArrayList();
            Iterator it2 = userIds.iterator();
            while (it2.hasNext()) {
                String str4 = (String) it2.next();
                // toLongOrNull picks the JSON type: an id that parses as a Long is sent as a
                // number, anything else, including digits beyond the Long range, as a string.
                Long number = StringsKt.toLongOrNull(str4);
                if (number != null) {
                    arrayList4.add(JsonElementKt.JsonPrimitive(number));
                } else {
                    JsonPrimitive element = JsonElementKt.JsonPrimitive(str4);
                    Intrinsics.checkNotNullParameter(element, "element");
                    arrayList4.add(element);
                }
            }
            builder.put("user_ids", new kotlinx.serialization.json.JsonArray(arrayList4));
        }
        // request_id comes from the caller here, unlike the prefs and update builders, which make
        // their own.
        JsonElementBuildersKt.put(builder, "request_id", str2);
        return builder.build().toString();
    }

    public static String groupPrefsRequest(String str, Boolean bool, Boolean bool2, Long l, int i) {
        if ((i & 2) != 0) {
            bool = null;
        }
        if ((i & 4) != 0) {
            bool2 = null;
        }
        if ((i & 8) != 0) {
            l = null;
        }
        // A fresh random UUID is made on every call, so two calls with equal arguments still carry
        // different request_id values.
        String string = UUID.randomUUID().toString();
        Intrinsics.checkNotNullParameter(str, "groupId");
        Intrinsics.checkNotNullParameter(string, "requestId");
        JsonObjectBuilder builder = new JsonObjectBuilder();
        JsonElementBuildersKt.put(builder, "type", "group_prefs");
        JsonElementBuildersKt.put(builder, "group_id", str);
        // Only supplied values are sent; with bits 2, 4 and 8 all set the object holds just type,
        // group_id and request_id.
        if (bool != null) {
            JsonElementBuildersKt.put(builder, "pinned", bool);
        }
        if (bool2 != null) {
            JsonElementBuildersKt.put(builder, "muted", bool2);
        }
        if (l != null) {
            JsonElementBuildersKt.put(builder, "read_ms", l.longValue());
        }
        JsonElementBuildersKt.put(builder, "request_id", string);
        return builder.build().toString();
    }

    public static String groupUpdateRequest(String str, String str2, List list, List list2, int i) {
        if ((i & 2) != 0) {
            str2 = null;
        }
        List list3 = kotlin.collections.EmptyList.INSTANCE;
        if ((i & 4) != 0) {
            list = list3;
        }
        if ((i & 8) != 0) {
            list2 = list3;
        }
        String string = UUID.randomUUID().toString();
        Intrinsics.checkNotNullParameter(str, "groupId");
        Intrinsics.checkNotNullParameter(list, "add");
        Intrinsics.checkNotNullParameter(list2, "remove");
        Intrinsics.checkNotNullParameter(string, "requestId");
        JsonObjectBuilder builder = new JsonObjectBuilder();
        JsonElementBuildersKt.put(builder, "type", "group_update");
        JsonElementBuildersKt.put(builder, "group_id", str);
        // A null name is left out, but an empty or blank name is sent unchanged.
        if (str2 != null) {
            JsonElementBuildersKt.put(builder, "name", str2);
        }
        // The add and remove arrays appear only when non-empty, so an update can change just the
        // name or just one side of the membership.
        if (!list.isEmpty()) {
            builder.put("add", toElements(list));
        }
        if (!list2.isEmpty()) {
            builder.put("remove", toElements(list2));
        }
        JsonElementBuildersKt.put(builder, "request_id", string);
        return builder.build().toString();
    }

    public static String groupsRequest() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("type", JsonElementKt.JsonPrimitive("groups"));
        return new kotlinx.serialization.json.JsonObject(linkedHashMap).toString();
    }

    public static String historyRequest(int i, int i2, String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "agentId");
        JsonObjectBuilder builder = new JsonObjectBuilder();
        JsonElementBuildersKt.put(builder, "type", "history");
        JsonElementBuildersKt.put(builder, "agent_id", str);
        JsonElementBuildersKt.put(builder, "limit", i);
        JsonElementBuildersKt.put(builder, "offset", i2);
        // sync_version 3 is attached only to the first page, at offset 0; later pages omit it.
        if (i2 == 0) {
            JsonElementBuildersKt.put(builder, "sync_version", 3);
        }
        if (str2 != null) {
            JsonElementBuildersKt.put(builder, "request_id", str2);
        }
        return builder.build().toString();
    }

    /**
     * Always requests offset 0; i2 serves only as the mask, and its bit 2 replaces the limit with
     * 100. With i = 20 and i2 = 2 the limit is 100; with i2 = 0 it stays 20.
     */
    public static String historyRequestWithDefaultLimit(int i, int i2, String str, String str2) {
        if ((i2 & 2) != 0) {
            i = 100;
        }
        return historyRequest(i, 0, str, str2);
    }

    /**
     * Each item is cast to String and wrapped as a JSON string in list order, so a list holding
     * another type fails with ClassCastException.
     */
    public static JsonArray toElements(List list) {
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            JsonPrimitive element = JsonElementKt.JsonPrimitive((String) it.next());
            Intrinsics.checkNotNullParameter(element, "element");
            arrayList.add(element);
        }
        return new kotlinx.serialization.json.JsonArray(arrayList);
    }

    /**
     * Builds a local.result reply for the given id with ok false, code "unsupported" and a fixed
     * Chinese error text saying Android offers no local computer execution.
     */
    public static String unsupportedResult(String str) {
        Intrinsics.checkNotNullParameter(str, "id");
        JsonObjectBuilder builder = new JsonObjectBuilder();
        JsonElementBuildersKt.put(builder, "type", "local.result");
        JsonElementBuildersKt.put(builder, "id", str);
        JsonElementBuildersKt.put(builder, "ok", Boolean.FALSE);
        JsonElementBuildersKt.put(builder, "code", "unsupported");
        JsonElementBuildersKt.put(builder, "error", "Android 不提供电脑本机执行能力");
        return builder.build().toString();
    }

    public static String modelOptionsRequest(String str) {
        Intrinsics.checkNotNullParameter(str, "agentId");
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("type", JsonElementKt.JsonPrimitive("model_options"));
        linkedHashMap.put("agent_id", JsonElementKt.JsonPrimitive(str));
        return new kotlinx.serialization.json.JsonObject(linkedHashMap).toString();
    }

    /**
     * The caller supplies the type, so one builder serves any request shaped as agent_id plus an
     * optional job_id; both ids are trimmed, job_id is left out only when null, and a blank job id
     * is sent as an empty string.
     */
    public static String jobControlRequest(String str, String str2, String str3) {
        JsonObjectBuilder builder = new JsonObjectBuilder();
        JsonElementBuildersKt.put(builder, "type", str);
        JsonElementBuildersKt.put(builder, "agent_id", StringsKt.trim(str2).toString());
        if (str3 != null) {
            JsonElementBuildersKt.put(builder, "job_id", StringsKt.trim(str3).toString());
        }
        return builder.build().toString();
    }

    public static String sendMessageRequest(String str, String str2, String str3, List list, int i) {
        // deliver has no parameter of its own: it is true exactly when bit 8 of i is set, so i =
        // 24 sends deliver true with no attachments and i = 0 sends deliver false.
        boolean deliver = (i & 8) != 0;
        if ((i & 16) != 0) {
            list = kotlin.collections.EmptyList.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(str, "agentId");
        Intrinsics.checkNotNullParameter(str2, "text");
        Intrinsics.checkNotNullParameter(str3, "idempotencyKey");
        Intrinsics.checkNotNullParameter(list, "attachmentIds");
        JsonObjectBuilder builder = new JsonObjectBuilder();
        JsonElementBuildersKt.put(builder, "type", "send");
        JsonElementBuildersKt.put(builder, "agent_id", str);
        JsonElementBuildersKt.put(builder, "text", str2);
        JsonElementBuildersKt.put(builder, "idempotency_key", str3);
        JsonElementBuildersKt.put(builder, "deliver", deliver);
        // attachments is omitted when the id list is empty, so plain text sends carry no empty
        // array.
        if (!list.isEmpty()) {
            builder.put("attachments", toElements(list));
        }
        return builder.build().toString();
    }
}

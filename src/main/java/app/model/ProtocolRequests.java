package app.model;

import app.accessibility.StringBuilderKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public final class ProtocolRequests {
    /**
     * Feature names are plain strings with no checking here; a misspelt entry is carried along
     * unnoticed.
     */
    public static final List SUPPORTED_FEATURES = n2.p_2.D(new String[]{"attachments", "send_attachments_v1", "progress_cards", "subagent_progress", "structured_questions", "history_sync_v2", "history_sync_v3", "reliable_send_v1", "heartbeat_v1", "ordered_events_v1", "terminal_reason_v1", "durable_receipt_v2", "focus_v1", "session_status_v1", "stop_text_plain_v1", "agent_exchange_v1", "voice_call_v1", "relay_state_v1", "relay_rows_v1", "agent_exchange_history_v1", "read_state_v1", "sidebar_prefs_v2", "main_bot_v1", "routines_v1", "agent_interop_v1", "groups_v1", "merged_inject_v1", "model_control_v1", "agent_management_v1", "agent_persona_v1", "agent_workspace_v1", "devices_v1", "device_agent_share_v1", "event_first_sync_v1", "conversation_prefs_v1", "conversation_work_v1", "credential_cards_v1", "capability_management_v1", "capability_catalog_v1", "capability_public_catalog_v1", "agent_workspace_read_v1", "collab_incidents_v1", "bot_templates_v1", "agent_placement_v1", "message_delete_v1", "usage_limit_card_v1", "group_humans_v1", "agent_shares_v1", "group_multi_v1"});
    public static final n2.EmptyList EMPTY_LIST = n2.EmptyList.INSTANCE;

    public static String agentsRequest() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        StringBuilderKt.putPrimitive("agents", "element", linkedHashMap, "type");
        return new Z2.JsonObject(linkedHashMap).toString();
    }

    public static String conversationReadRequest(ConversationRead conversationRead) {
        M1.n_2 builder = new M1.n_2(1);
        C2.a_2.L(builder, "type", "conversation_read");
        String str = conversationRead.key;
        A2.Intrinsics.checkNotNullParameter(str, "raw");
        // Only a prefix matched case-insensitively counts as a group key, and it is rewritten as
        // lowercase "group:" while the rest is not passed through toLowerCase. Other keys are
        // lowercased with Locale.ROOT so the result does not depend on the device locale, e.g.
        // "Agent-A" becomes "agent-a".
        String conversationKey = I2.v_2.startsWith(str, "group:", true) ? "group:".concat(I2.o_2.O0(str, ':')) : str.toLowerCase(Locale.ROOT);
        A2.Intrinsics.checkNotNullExpressionValue(conversationKey, "toLowerCase(...)");
        C2.a_2.L(builder, "conversation_key", conversationKey);
        // A mark-unread request carries only marked_unread; read_ms and message_id are left out.
        if (conversationRead.markedUnread) {
            C2.a_2.J(builder, "marked_unread", Boolean.TRUE);
        } else {
            C2.a_2.K(builder, "read_ms", conversationRead.readAt);
            String str2 = conversationRead.messageId;
            if (str2 != null) {
                C2.a_2.L(builder, "message_id", str2);
            }
        }
        return builder.a().toString();
    }

    public static String devicesRequest() {
        M1.n_2 builder = new M1.n_2(1);
        C2.a_2.L(builder, "type", "devices");
        C2.a_2.J(builder, "include_handheld", Boolean.TRUE);
        return builder.a().toString();
    }

    public static String focusRequest(String str) {
        A2.Intrinsics.checkNotNullParameter(str, "agentId");
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        StringBuilderKt.putPrimitive("focus", "element", linkedHashMap, "type");
        StringBuilderKt.putPrimitive(str, "element", linkedHashMap, "agent_id");
        return new Z2.JsonObject(linkedHashMap).toString();
    }

    public static String groupCreateRequest(String str, ArrayList arrayList, String str2, String str3, List list, int i) {
        // Set bits of i mark the parameters left at their defaults.
        if ((i & 8) != 0) {
            str3 = null;
        }
        if ((i & 16) != 0) {
            list = n2.EmptyList.INSTANCE;
        }
        A2.Intrinsics.checkNotNullParameter(str, "name");
        A2.Intrinsics.checkNotNullParameter(str2, "requestId");
        A2.Intrinsics.checkNotNullParameter(list, "userIds");
        M1.n_2 builder = new M1.n_2(1);
        C2.a_2.L(builder, "type", "group_create");
        C2.a_2.L(builder, "name", str);
        builder.b(toElements(arrayList), "members");
        // A blank kind is treated like a missing one and the key is omitted.
        if (str3 != null) {
            if (I2.o_2.isBlank(str3)) {
                str3 = null;
            }
            if (str3 != null) {
                C2.a_2.L(builder, "kind", str3);
            }
        }
        // User ids are trimmed and empty ones dropped, so a list of only blanks sends no user_ids
        // key.
        ArrayList arrayList2 = new ArrayList(n2.q_2.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList2.add(I2.o_2.trim((String) it.next()).toString());
        }
        ArrayList arrayList3 = new ArrayList();
        for (Object obj : arrayList2) {
            if (((String) obj).length() > 0) {
                arrayList3.add(obj);
            }
        }
        List userIds = n2.o_2.T(arrayList3);
        if (!userIds.isEmpty()) {
            ArrayList arrayList4 = new ArrayList();
            Iterator it2 = userIds.iterator();
            while (it2.hasNext()) {
                String str4 = (String) it2.next();
                // Ids that parse as a Long go out as JSON numbers, others as strings, e.g. " 42 "
                // becomes 42 and "u42" stays "u42".
                Long number = I2.v_2.toLongOrNull(str4);
                if (number != null) {
                    arrayList4.add(new Z2.JsonLiteral(number, false));
                } else {
                    Z2.JsonPrimitive element = Z2.JsonElementKt.JsonPrimitive(str4);
                    A2.Intrinsics.checkNotNullParameter(element, "element");
                    arrayList4.add(element);
                }
            }
            builder.b(new Z2.JsonArray(arrayList4), "user_ids");
        }
        C2.a_2.L(builder, "request_id", str2);
        return builder.a().toString();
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
        // A fresh request id is made on every call, so two calls with the same arguments never
        // share one.
        String string = UUID.randomUUID().toString();
        A2.Intrinsics.checkNotNullParameter(str, "groupId");
        A2.Intrinsics.checkNotNullParameter(string, "requestId");
        M1.n_2 builder = new M1.n_2(1);
        C2.a_2.L(builder, "type", "group_prefs");
        C2.a_2.L(builder, "group_id", str);
        // Each null preference is left out of the JSON rather than sent as null.
        if (bool != null) {
            C2.a_2.J(builder, "pinned", bool);
        }
        if (bool2 != null) {
            C2.a_2.J(builder, "muted", bool2);
        }
        if (l != null) {
            C2.a_2.K(builder, "read_ms", l.longValue());
        }
        C2.a_2.L(builder, "request_id", string);
        return builder.a().toString();
    }

    public static String groupUpdateRequest(String str, String str2, List list, List list2, int i) {
        if ((i & 2) != 0) {
            str2 = null;
        }
        List list3 = n2.EmptyList.INSTANCE;
        if ((i & 4) != 0) {
            list = list3;
        }
        if ((i & 8) != 0) {
            list2 = list3;
        }
        String string = UUID.randomUUID().toString();
        A2.Intrinsics.checkNotNullParameter(str, "groupId");
        A2.Intrinsics.checkNotNullParameter(list, "add");
        A2.Intrinsics.checkNotNullParameter(list2, "remove");
        A2.Intrinsics.checkNotNullParameter(string, "requestId");
        M1.n_2 builder = new M1.n_2(1);
        C2.a_2.L(builder, "type", "group_update");
        C2.a_2.L(builder, "group_id", str);
        // An empty name is still sent; only null omits it. Empty add or remove lists are omitted.
        if (str2 != null) {
            C2.a_2.L(builder, "name", str2);
        }
        if (!list.isEmpty()) {
            builder.b(toElements(list), "add");
        }
        if (!list2.isEmpty()) {
            builder.b(toElements(list2), "remove");
        }
        C2.a_2.L(builder, "request_id", string);
        return builder.a().toString();
    }

    public static String groupsRequest() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        StringBuilderKt.putPrimitive("groups", "element", linkedHashMap, "type");
        return new Z2.JsonObject(linkedHashMap).toString();
    }

    /**
     * Parameter order is limit, offset, agentId, requestId.
     */
    public static String historyRequest(int i, int i2, String str, String str2) {
        M1.n_2 builder = StringBuilderKt.startTypedObject(str, "agentId", "type", "history");
        C2.a_2.L(builder, "agent_id", str);
        C2.a_2.K(builder, "limit", i);
        C2.a_2.K(builder, "offset", i2);
        // sync_version is sent only on the first page, when offset is 0.
        if (i2 == 0) {
            C2.a_2.K(builder, "sync_version", 3);
        }
        if (str2 != null) {
            C2.a_2.L(builder, "request_id", str2);
        }
        return builder.a().toString();
    }

    /**
     * i2 is a default mask, not an offset: bit 2 replaces i with 100, and the offset is always 0,
     * e.g. (0, 2, id, null) asks for limit 100 at offset 0.
     */
    public static String historyRequestWithDefaultLimit(int i, int i2, String str, String str2) {
        if ((i2 & 2) != 0) {
            i = 100;
        }
        return historyRequest(i, 0, str, str2);
    }

    /**
     * Every entry is cast to String and sent as a JSON string; a non-String entry throws
     * ClassCastException.
     */
    public static Z2.JsonArray toElements(List list) {
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Z2.JsonPrimitive element = Z2.JsonElementKt.JsonPrimitive((String) it.next());
            A2.Intrinsics.checkNotNullParameter(element, "element");
            arrayList.add(element);
        }
        return new Z2.JsonArray(arrayList);
    }

    /**
     * Always a failed local.result with code "unsupported" and fixed error text, echoing the
     * caller's id.
     */
    public static String unsupportedResult(String str) {
        M1.n_2 builder = StringBuilderKt.startTypedObject(str, "id", "type", "local.result");
        C2.a_2.L(builder, "id", str);
        C2.a_2.J(builder, "ok", Boolean.FALSE);
        C2.a_2.L(builder, "code", "unsupported");
        C2.a_2.L(builder, "error", "Android 不提供电脑本机执行能力");
        return builder.a().toString();
    }

    public static String modelOptionsRequest(String str) {
        A2.Intrinsics.checkNotNullParameter(str, "agentId");
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        StringBuilderKt.putPrimitive("model_options", "element", linkedHashMap, "type");
        StringBuilderKt.putPrimitive(str, "element", linkedHashMap, "agent_id");
        return new Z2.JsonObject(linkedHashMap).toString();
    }

    public static String jobControlRequest(String str, String str2, String str3) {
        M1.n_2 builder = new M1.n_2(1);
        // The type comes from the caller, so one builder serves every job-control command. Ids are
        // trimmed; a whitespace-only job_id is still sent as "".
        C2.a_2.L(builder, "type", str);
        C2.a_2.L(builder, "agent_id", I2.o_2.trim(str2).toString());
        if (str3 != null) {
            C2.a_2.L(builder, "job_id", I2.o_2.trim(str3).toString());
        }
        return builder.a().toString();
    }

    public static String sendMessageRequest(String str, String str2, String str3, List list, int i) {
        // deliver has no parameter of its own; it is true exactly when bit 8 of i is set.
        boolean deliver = (i & 8) != 0;
        if ((i & 16) != 0) {
            list = n2.EmptyList.INSTANCE;
        }
        A2.Intrinsics.checkNotNullParameter(str, "agentId");
        A2.Intrinsics.checkNotNullParameter(str2, "text");
        A2.Intrinsics.checkNotNullParameter(str3, "idempotencyKey");
        A2.Intrinsics.checkNotNullParameter(list, "attachmentIds");
        M1.n_2 builder = new M1.n_2(1);
        C2.a_2.L(builder, "type", "send");
        C2.a_2.L(builder, "agent_id", str);
        C2.a_2.L(builder, "text", str2);
        C2.a_2.L(builder, "idempotency_key", str3);
        C2.a_2.J(builder, "deliver", deliver);
        // The attachments key is omitted when there are no attachment ids.
        if (!list.isEmpty()) {
            builder.b(toElements(list), "attachments");
        }
        return builder.a().toString();
    }
}

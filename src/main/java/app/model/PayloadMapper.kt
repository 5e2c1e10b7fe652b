/*
 * Turns JSON objects received from the server into the app's model types, and also holds small
 * text, size, time and path helpers used around them. Socket frames enter through
 * parseServerEvent, which first tries parseRoutineEvent and then switches on the frame's type.
 * Each type hands its payload to the parse function beside it: messages, groups, agents, relays,
 * progress cards, questions, workspace files and listings, or capabilities. All field reads go
 * through the private optString, optLong, optFlag and similar extensions at the bottom, which
 * delegate to AgentUtils and take a nullable receiver, so a missing nested object can be passed
 * straight into further reads. The functions keep no shared state and can be called in any order.
 * The PayloadMapper object at the end re-exposes some of them as JVM static methods, several under
 * other names.
 */
package app.model

import java.math.BigDecimal
import java.math.BigInteger
import java.security.MessageDigest
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.longOrNull

/**
 * Mappers from wire JSON payloads to app models. Missing or malformed fields fall back to
 * defaults or yield null instead of throwing.
 */

/** Conversation preferences → [ConversationPref]. */
fun parseConversationPrefs(w: JsonObject?): List<ConversationPref> =
    w.optList("prefs")?.mapNotNull { el ->
        val rec = asObject(el)
        // The key falls back from conversation_key to key. An element that is not an object, or
        // that has neither key, is dropped from the list, and so is one whose key is blank.
        val key = rec.optString("conversation_key") ?: rec.optString("key") ?: return@mapNotNull null
        if (key.isBlank()) return@mapNotNull null
        // The pin time uses pinned_at only when it is positive, then updated_ms, then 0, and is
        // clamped at zero. For example, pinned_at 0 with updated_ms 500 gives 500, and a lone
        // updated_ms of -3 gives 0. A missing notify defaults to true and a missing sort_order to
        // 0.
        ConversationPref(
            key,
            rec.optFlag("pinned"),
            rec.optInt("sort_order") ?: 0,
            rec.optBoolean("notify") ?: true,
            (rec.optLong("pinned_at")?.takeIf { it > 0 }
                ?: rec.optLong("updated_ms") ?: 0L).coerceAtLeast(0L),
            rec.optStringOr("group_id", ""),
            rec.optFlag("hidden"),
            (rec.optLong("hidden_at") ?: 0L).coerceAtLeast(0L),
            rec.optFlag("primary"),
        )
    } ?: emptyList()

/** Client entitlement; a missing object yields permissive defaults. */
fun parseEntitlement(w: JsonObject?): ClientEntitlement {
    // With no object at all, the positional values written here mirror the fallbacks the branch
    // below uses for each missing field: no agent, storage or quota limit, zero usage, creation
    // and upload allowed, and both states "ok".
    if (w == null) {
        return ClientEntitlement(
            false,
            null,
            0,
            true,
            null,
            0,
            "ok",
            true,
            null,
            0.0,
            "ok",
        )
    }
    // Quota fields accept snake_case first and camelCase second. quota_used_usd falls back to 0.0
    // and quota_state to "ok", while the quota itself, max_agents and storage_gb stay null when
    // absent.
    return ClientEntitlement(
        w.optFlag("interop_enabled"),
        w.optInt("max_agents"),
        w.optInt("agent_count") ?: 0,
        w.optBoolean("can_create_agent") ?: true,
        w.optInt("storage_gb"),
        w.optInt("storage_used_mb") ?: 0,
        w.optString("storage_state") ?: "ok",
        w.optBoolean("can_upload") ?: true,
        w.optDouble("quota_usd") ?: w.optDouble("quotaUsd"),
        w.optDouble("quota_used_usd") ?: w.optDouble("quotaUsedUsd") ?: 0.0,
        w.optString("quota_state") ?: w.optString("quotaState") ?: "ok",
    )
}

/** Groups list payload. */
fun parseGroups(w: JsonObject?): List<ServerGroup> =
    w.optList("groups")?.mapNotNull { parseGroup(asObject(it)) } ?: emptyList()

/**
 * Parse one wire message (shared by live push and history). Deleted or empty messages yield null;
 * the relay marker is normalized to its canonical leg id.
 */
fun parseMessage(w: JsonObject?): ChatMessage? {
    // Deleted rows map to null here. History frames report them separately through
    // deletedMessageIds, and the group_message frame checks the deleted flag before it calls this
    // function.
    if (w == null || w.optFlag("deleted")) return null
    // text wins over content. text0 may stay null and is passed on as it is to the steps below.
    val text0 = w.optString("text") ?: w.optString("content")

    // The relay id is looked up in three places, in order: relay_id, then relay_marker, then the
    // first capture group of ReplyMerger.relayPattern found in the body. That capture is trimmed
    // and ignored when it is empty.
    val relayId = w.optString("relay_id") ?: w.optString("relay_marker")
        ?: text0?.let { body ->
            ReplyMerger.relayPattern.find(body, 0)?.groupValues?.get(1)?.trim()?.takeIf { it.isNotEmpty() }
        }
    // Whatever its source, the id goes through RelayMessages.normalizeLegId, the same call that
    // parseRelayExchange and the agent_relay_state frame apply to their relay ids.
    val relayMarker = relayId?.let { RelayMessages.normalizeLegId(it) }

    // Any recognized kind makes the row a system message, through the role choice below, and also
    // selects how the text is cleaned.
    val kind = messageKind(w)
    // Credential text is kept verbatim, with no markup stripping. A session_start row whose
    // stripped text is empty gets a fixed text instead, so the emptiness check below never drops
    // it.
    val text: String = when (kind) {
        "session_start" -> MessageSanitizer.stripHiddenMarkup(MessageSanitizer.INSTANCE, text0).ifEmpty { "✅ 开始新对话" }
        "credential" -> text0.orEmpty()
        else -> MessageSanitizer.stripHiddenMarkup(MessageSanitizer.INSTANCE, text0)
    }
    val attachments = parseAttachments(w)
    val streaming = w.optFlag("streaming")
    // A row survives if it has text, attachments, a relay marker or the streaming flag, or if it
    // is a credential. An empty, non-streaming assistant row with no attachments returns null,
    // while the same row flagged as streaming is kept.
    if (text.isEmpty() && attachments.isEmpty() && relayMarker == null && !streaming &&
        kind != "credential"
    ) return null

    // The role comes from the wire only when no kind was recognized. The role string is compared
    // in lowercase, and anything other than user or assistant becomes SYSTEM.
    val role = when {
        kind != null -> MessageRole.SYSTEM
        else -> when (w.optStringOr("role", "").lowercase()) {
            "user" -> MessageRole.USER
            "assistant" -> MessageRole.ASSISTANT
            else -> MessageRole.SYSTEM
        }
    }
    // The state is lowercased and then trimmed, so " Queued " becomes "queued". A blank state or
    // "final" becomes null, so a row in its final state carries no delivery state.
    val deliveryState = w.optString("delivery_state")?.lowercase()?.trim()?.takeIf {
        it.isNotEmpty() && it != "final"
    }
    // Only a positive queue-exit time is kept; zero, a negative value or a missing field gives
    // null.
    val leftAt = w.optLong("left_queue_at")?.takeIf { it > 0 }
    // Style matches MessageStyle names ignoring case; a missing or unknown style falls back to
    // NORMAL.
    val style = w.optString("style")?.let { s -> MessageStyle.entries.firstOrNull { it.name.equals(s, ignoreCase = true) } }
        ?: MessageStyle.NORMAL
    // Without id or message_id, a synthetic id is built from created_at, the role and the hash of
    // the first 32 text characters. For example, a user row without created_at gets
    // syn-0-user-<hash>. The syn- prefix makes hasServerId treat it as local. Two rows with the
    // same time, role and opening text get the same id.
    val id = w.optString("id") ?: w.optString("message_id")
        ?: ("syn-${w.optLong("created_at") ?: 0L}-${w.optStringOr("role", "")}-${w.optStringOr("text", "").take(32).hashCode()}")

    // Time of record first; numeric and string creation times are the fallback, per key.
    val recordWire = sequenceOf("record_timestamp", "timestamp")
        .map { parseTimestamp(w.optString(it)) }
        .firstOrNull { it > 0 }
    // When neither record key yields a positive time, created_at and then ts are tried. The
    // numeric value is taken only when it is positive and the same key also parses as a timestamp
    // string; otherwise the parsed string is used. The first positive result wins, else the time
    // is 0.
    val displayMillis = recordWire ?: sequenceOf("created_at", "ts").map { key ->
        w.optLong(key)?.takeIf { it > 0 && parseTimestamp(w.optString(key)) > 0 }
            ?: parseTimestamp(w.optString(key))
    }.firstOrNull { it > 0 } ?: 0L

    val runId = w.optString("run_id")
    val mergedRunId = w.optString("merged_run_id")
    // The reply link, the injected flag and the origin are kept only on assistant rows; on any
    // other role they become null or false.
    val replyToMessageId = w.optString("reply_to_message_id")?.takeIf {
        role == MessageRole.ASSISTANT && !it.isBlank()
    }
    val injected = role == MessageRole.ASSISTANT && w.optFlag("injected")
    val messageOrigin = w.optString("origin")?.takeIf { role == MessageRole.ASSISTANT }
    // The arguments are positional. The fixed empty lists, zeros, nulls and false values fill
    // constructor slots that this mapper never reads from the wire.
    return ChatMessage(
        id,
        role,
        text,
        displayMillis,
        runId,
        streaming,
        attachments,
        w.optString("idempotency_key"),
        style,
        w.optString("agent_label"),
        w.optString("related_agent_id"),
        w.optString("exchange_id"),
        w.optFlag("is_error"),
        emptyList<String>(),
        emptyList<String>(),
        0,
        emptyList<String>(),
        false,
        0L,
        relayMarker,
        w.optString("relay_leg")?.let { if (it == "request" || it == "reply") it else null },
        w.optString("turn_id")?.trim()?.takeIf { it.isNotEmpty() },
        w.optString("sender_agent_id"),
        w.optLong("seq") ?: w.optLong("sequence"),
        null,
        null,
        false,
        false,
        kind,
        deliveryState,
        leftAt,
        w.optString("session_id")?.takeIf { !it.isBlank() },
        w.optString("confirm_status"),
        mergedRunId,
        replyToMessageId,
        injected,
        messageOrigin,
        w.optString("sender_user_id"),
    )
}

/** Model catalog `{ models: [...] }`; `modelKey` is accepted in place of `ref`. */
fun parseModels(w: JsonObject?): List<ModelOption> =
    w.optList("models")?.mapNotNull { el ->
        val rec = asObject(el) ?: return@mapNotNull null
        // ref falls back to modelKey. An element that is not an object, or that has neither key,
        // is skipped. The label defaults to the ref itself.
        val ref = rec.optString("ref") ?: rec.optString("modelKey") ?: return@mapNotNull null
        val origin = rec.optString("origin")
        // Origin collapses to two values: only "local" in any case gives "local", and anything
        // else, including a missing origin, gives "cloud".
        ModelOption(
            ref,
            rec.optString("label") ?: ref,
            rec.optStringOr("provider", ""),
            rec.optFlag("current"),
            if (!origin.equals("local", ignoreCase = true)) "cloud" else "local",
        )
    } ?: emptyList()

/**
 * Returns null when the frame has no placements key at all, which callers can tell apart from an
 * empty list. When the key is present, a value that optList does not return as an array gives an
 * empty list. Each entry needs a positive id and a name that is non-blank after trimming, so an id
 * of 0 or a name of spaces drops the entry.
 */
fun parsePlacements(w: JsonObject): ArrayList<AgentPlacement>? =
    if (!w.containsKey("placements")) null else ((w.optList("placements") ?: emptyList()).mapNotNullTo(ArrayList()) { placementEl ->
        val p = asObject(placementEl) ?: return@mapNotNullTo null
        val id = p.optInt("id") ?: return@mapNotNullTo null
        if (id <= 0) return@mapNotNullTo null
        val name = p.optString("name")?.trim().orEmpty()
        if (name.isEmpty()) return@mapNotNullTo null
        AgentPlacement(name, p.optFlag("online"), id)
    })

/**
 * Built from the frame's top-level fields with the shared from, to, text and time readers below.
 * The relay origin falls back from relay_origin to origin. The embedded exchange is whatever
 * parseRelayExchange finds, which is null without a relay id.
 */
fun parseAgentRelayStarted(w: JsonObject): AgentRelayStarted =
    AgentRelayStarted(
        w.optString("request_id"),
        w.optString("relay_id"),
        w.optString("relay_origin") ?: w.optString("origin"),
        w.fromAgentId(),
        w.fromAgentName(),
        w.toAgentId(),
        w.toAgentName(),
        w.relayText(),
        w.occurredAt(),
        parseRelayExchange(w),
        w.optString("turn_id")?.trim()?.takeIf { it.isNotEmpty() },
    )

/**
 * Has the same field layout as the started event, plus error details. The error text falls back
 * from error to message and then to a fixed text. The incident id is dropped when blank; the
 * summary and status are dropped when empty after trimming.
 */
fun parseAgentRelayError(w: JsonObject): AgentRelayError =
    AgentRelayError(
        w.optString("request_id"),
        w.optString("relay_id"),
        w.optString("relay_origin") ?: w.optString("origin"),
        w.fromAgentId(),
        w.fromAgentName(),
        w.toAgentId(),
        w.toAgentName(),
        w.relayText(),
        w.optString("error") ?: w.optString("message") ?: "Agent 互通失败",
        w.occurredAt(),
        w.optBoolean("incident"),
        w.optString("incident_id")?.takeIf { !it.isBlank() },
        w.optString("incident_summary")?.trim()?.takeIf { it.isNotEmpty() },
        w.optString("status")?.trim()?.takeIf { it.isNotEmpty() },
        w.optString("outcome"),
        w.optBoolean("execution_closed"),
        parseRelayExchange(w),
        w.optString("turn_id")?.trim()?.takeIf { it.isNotEmpty() },
    )

/**
 * Like the error event, but the error text has no fixed fallback and may be null. Status and reply
 * are passed through untrimmed, and the turn id is trimmed and kept only when non-empty.
 */
fun parseAgentRelayResult(w: JsonObject): AgentRelayResult =
    AgentRelayResult(
        w.optString("request_id"),
        w.optString("relay_id"),
        w.optString("relay_origin") ?: w.optString("origin"),
        w.fromAgentId(),
        w.fromAgentName(),
        w.toAgentId(),
        w.toAgentName(),
        w.relayText(),
        w.optString("status"),
        w.optString("reply"),
        w.optString("error") ?: w.optString("message"),
        w.occurredAt(),
        w.optString("outcome"),
        w.optBoolean("execution_closed"),
        parseRelayExchange(w),
        w.optString("turn_id")?.trim()?.takeIf { it.isNotEmpty() },
    )

/**
 * Returns UnknownBotEvent when neither session_key nor sessionKey is present. An entry whose
 * isEmpty is true becomes a Progress with a null card and true as its second argument. Otherwise
 * the entry is turned into a ProgressCard whose step states are written back as wire strings.
 */
fun parseProgressCard(w: JsonObject): AgentEvent {
    val sessionKey = w.optString("session_key") ?: w.optString("sessionKey") ?: return UnknownBotEvent(w, "progress_card")
    // The session key is read a second time here to build the entry. The block gathers the card
    // object, the labels, the revision, the update time, the markdown and the steps.
    val entry = (w.optString("session_key") ?: w.optString("sessionKey"))?.let { entryKey ->
        val card = w.optMap("card")
        val agentId = w.optString("agent_id") ?: w.optString("agentId") ?: ""
        val scope = w.optString("scope") ?: "agent"
        val parentSessionKey = w.optString("parent_session_key") ?: w.optString("parentSessionKey") ?: ""
        val labelFromServer = truncateOneLine(w.optString("label"), 160)
        val status = w.optString("status") ?: ""
        val revisionFromCard = card.optLong("revision") ?: 0L
        // updatedAt tries the camelCase key first, then snake_case. Both it and the revision
        // default to 0 when missing.
        val updatedAt = card.optLong("updatedAt") ?: card.optLong("updated_at") ?: 0L
        val markdown = truncateOneLine(card.optString("markdown"), 4000)
        // Each step takes its text from step, text or title, cut to 160 characters. Steps with
        // empty text are skipped before the first 40 are kept, so 50 valid steps yield 40.
        val steps = (card.optList("steps") ?: emptyList()).mapNotNull { el ->
            val p = asObject(el) ?: return@mapNotNull null
            val text = truncateOneLine(p.optString("step") ?: p.optString("text") ?: p.optString("title"), 160)
            if (text.isEmpty()) return@mapNotNull null
            val stateRaw = p.optString("status") ?: p.optString("state")
            // completed and done map to DONE, in_progress and running map to RUNNING, and every
            // other value, including null, becomes PENDING.
            val state = when (stateRaw) {
                "completed", "done" -> JobState.DONE
                "in_progress", "running" -> JobState.RUNNING
                else -> JobState.PENDING
            }
            ProgressStepView(text, state)
        }.take(40)
        ProgressCardEntry(
            entryKey,
            agentId,
            scope,
            parentSessionKey,
            labelFromServer,
            status,
            revisionFromCard,
            updatedAt,
            markdown,
            steps,
        )
    } ?: return UnknownBotEvent(w, "progress_card")

    // An empty entry still reports its revision and agent id, with a blank agent id passed as
    // null.
    if (entry.isEmpty) {
        val rev = entry.revision
        return Progress(
            null,
            true,
            sessionKey,
            entry.agentId.takeIf { it.isNotEmpty() },
            rev,
        )
    }
    // Blank optional strings become null. The markdown is passed twice, once in nullable form and
    // once as the raw string.
    val spec = ProgressCard(
        entry.agentId,
        entry.sessionKey,
        entry.scope,
        entry.parentSessionKey.takeIf { it.isNotEmpty() },
        entry.label.takeIf { it.isNotEmpty() },
        entry.status.takeIf { it.isNotEmpty() },
        entry.markdown.takeIf { it.isNotEmpty() },
        (entry.steps as List<ProgressStepView>).mapTo(ArrayList()) { s ->
            ProgressStep(
                s.text,
                when (s.state) {
                    // This maps states back to wire names, so a step read above as done is sent on
                    // as completed, and one read as running is sent on as in_progress.
                    JobState.PENDING -> "pending"
                    JobState.RUNNING -> "in_progress"
                    JobState.DONE -> "completed"
                },
            )
        },
        entry.revision,
        entry.updatedAt,
        entry.markdown,
    )
    return Progress(
        spec,
        false,
        sessionKey,
        entry.agentId.takeIf { it.isNotEmpty() },
        entry.revision,
    )
}

/** Trims, normalizes CRLF and cuts to [maxLen] characters with an ellipsis. */
fun truncateOneLine(s: String?, maxLen: Int): String {
    // CR-LF pairs become LF before trimming; a lone CR is left alone, and null gives an empty
    // string. The ellipsis is added after the cut, so abcdef with maxLen 4 gives abcd…, which is
    // five characters long.
    val t = (s ?: "").replace("\r\n", "\n").trim()
    return if (t.length <= maxLen) t else t.take(maxLen) + "…"
}

/**
 * The first parsed question, if there is one, supplies the card's title, options, multi-select
 * flag, header and allow-custom flag. Without questions, these come from the top-level question
 * object, and body or detail is filled only in that case.
 */
fun parseQuestionCard(w: JsonObject): QuestionCard {
    val q = w.optMap("question")
    val questions = (q.optList("questions") ?: emptyList()).mapNotNull { el ->
        val item = asObject(el) ?: return@mapNotNull null
        // Each question needs an id under questionId, question_id or id; items without one are
        // skipped. multiSelect falls back to multi_select and then to the multi flag. The
        // allow-custom value falls back from isOther to allow_custom and then to false.
        val id = item.optString("questionId") ?: item.optString("question_id") ?: item.optString("id") ?: return@mapNotNull null
        QuestionItem(
            id,
            item.optString("header"),
            item.optString("question") ?: item.optString("title"),
            parseQuestionOptions(item.optList("options")),
            item.optBoolean("multiSelect") ?: item.optBoolean("multi_select") ?: item.optFlag("multi"),
            item.optBoolean("isOther") ?: item.optBoolean("allow_custom") ?: false,
            item.optBoolean("isSecret") ?: false,
        )
    }
    val first = questions.firstOrNull()
    // The agent id is read from the outer frame, not from the question object. A missing question
    // id or agent id becomes an empty string.
    return QuestionCard(
        q.optStringOr("id", ""),
        w.optStringOr("agent_id", ""),
        first?.question ?: q.optString("title") ?: q.optString("prompt"),
        if (first != null) null else q.optString("body") ?: q.optString("detail"),
        if (first != null) first.options as List<QuestionOption> else parseQuestionOptions(q.optList("options")),
        if (first != null) first.multi else q.optFlag("multi"),
        first?.header,
        if (first != null) first.allowCustom else q.optFlag("allow_custom") || q.optFlag("custom"),
        null,
        null,
        0L,
        questions,
        1792,
    )
}

/** Options given either as objects (`label`/`value`/`id`) or as plain strings. */
fun parseQuestionOptions(arr: JsonArray?): List<QuestionOption> =
    arr?.mapNotNull { el ->
        val item = asObject(el)
        // For an object option, the label takes priority as the value: {label: A, value: x} gives
        // value A, while {value: x} gives x as both value and label. An object with none of label,
        // value or id is skipped.
        if (item != null) {
            val label = item.optString("label")
            val value = label ?: item.optString("value") ?: item.optString("id") ?: return@mapNotNull null
            QuestionOption(value, label ?: value, item.optString("description"))
        } else {
            // A primitive uses its content as both value and label. Arrays and other non-primitive
            // elements are skipped.
            val content = (el as? JsonPrimitive)?.content ?: return@mapNotNull null
            QuestionOption(content, content, null)
        }
    } ?: emptyList()

/**
 * When optBoolean gives null for inviteRequired, RegisterOptions.DEFAULT is returned without
 * reading anything else.
 */
fun parseInviteSettings(w: JsonObject): RegisterOptions {
    val inviteRequired = w.optBoolean("inviteRequired")
        ?: return RegisterOptions.DEFAULT
    val retail = w.optMap("retail")
    val retailName = retail.optString("name")
    // The retail and domain company names come from nested objects and are kept only when not
    // blank. requireApproval is read from the retail object.
    val domainName = w.optMap("domainCompany").optString("name")
    return RegisterOptions(
        inviteRequired,
        retailName?.takeIf { !it.isBlank() },
        retail.optFlag("requireApproval"),
        domainName?.takeIf { !it.isBlank() },
        0,
    )
}

/**
 * Reads a question card stored as JSON text in a message body. Null text, text that JsonParsing
 * does not turn into an object, or a missing or blank id all give null. withQuestionStatus relies
 * on this to decide which messages it rewrites.
 */
fun parseAgentQuestion(rawText: String?): QuestionCard? {
    if (rawText == null) return null
    val p = JsonParsing.parseObject(rawText) ?: return null
    val id = p.optString("id") ?: return null
    if (id.isBlank()) return null
    // Only non-blank labels are kept, and each label serves as both value and label. The reader
    // and the writer in withQuestionStatus therefore agree on the label field alone.
    val options = (p.optList("options") ?: emptyList()).mapNotNull { el ->
        val item = asObject(el)
        if (item != null) {
            val label = item.optString("label")?.takeIf { !it.isBlank() } ?: return@mapNotNull null
            QuestionOption(label, label, item.optString("description")?.takeIf { !it.isBlank() })
        } else {
            val label = (el as? JsonPrimitive)?.content?.takeIf { !it.isBlank() } ?: return@mapNotNull null
            QuestionOption(label, label, null)
        }
    }
    // The status is lowercased and trimmed and defaults to pending, which is the only status
    // withQuestionStatus accepts.
    val status = p.optString("status")?.lowercase()?.trim()?.takeIf { it.isNotEmpty() } ?: "pending"
    // allow_custom defaults to true only when the key is absent. Answers keep the non-blank
    // contents of primitives.
    return QuestionCard(
        id,
        p.optStringOr("agent_id", ""),
        p.optString("question")?.takeIf { !it.isBlank() },
        null,
        options,
        p.optFlag("multi_select"),
        p.optString("header")?.takeIf { !it.isBlank() },
        if (p.containsKey("allow_custom")) p.optFlag("allow_custom") else true,
        status,
        p.optList("answers")?.mapNotNull { (it as? JsonPrimitive)?.content?.takeIf { a -> !a.isBlank() } } ?: emptyList<String>(),
        p.optLong("expires_at") ?: 0L,
        null,
        2048,
    )
}

/** Rewrites a pending question message with a new status (and optionally new answers). */
fun withQuestionStatus(message: ChatMessage, status: String, answers: ArrayList<String>?): ChatMessage? {
    // Only messages that report isQuestion, whose body parses as a card still marked pending, are
    // rewritten; any other case returns null.
    if (!message.isQuestion()) return null
    val card = parseAgentQuestion(message.text) ?: return null
    if (card.status != "pending") return null
    // A null answers argument keeps the answers already stored in the card, while an empty list
    // replaces them with none.
    val finalAnswers: List<String> = answers ?: card.answers as List<String>
    // The JSON is written under the same keys that parseAgentQuestion reads: id, agent_id, header,
    // question, options with label and description, multi_select, allow_custom, status, answers
    // and expires_at. The rewritten text therefore parses back into the same card with the new
    // status.
    val json = buildJsonObject {
        put("id", JsonPrimitive(card.id))
        put("agent_id", JsonPrimitive(card.agentId))
        card.header?.let { put("header", JsonPrimitive(it)) }
        card.title?.let { put("question", JsonPrimitive(it)) }
        put(
            "options",
            JsonArray(
                (card.options as List<QuestionOption>).map { option ->
                    val fields = LinkedHashMap<String, JsonElement>()
                    fields["label"] = JsonPrimitive(option.label)
                    option.description?.let { fields["description"] = JsonPrimitive(it) }
                    JsonObject(fields)
                },
            ),
        )
        put("multi_select", JsonPrimitive(card.multi))
        put("allow_custom", JsonPrimitive(card.allowCustom))
        put("status", JsonPrimitive(status))
        // The answers key is left out when there are none, and parseAgentQuestion reads its
        // absence back as an empty list.
        if (finalAnswers.isNotEmpty()) {
            put("answers", JsonArray(finalAnswers.map { JsonPrimitive(it) }))
        }
        put("expires_at", JsonPrimitive(card.expiresAt))
    }
    // The rewritten JSON string is passed as the text argument of the copy of the message.
    return ChatMessage.`copy$default`(
        message, null, null, json.toString(), 0L, null, false, null, null, null, null, false, null, null, 0, false, 0L,
        null, null, null, null, false, false, null, null, null, null, false, null, -5, 63,
    )
}

/**
 * The first line, after CR-LF normalization and trimming, must be the fixed four-character opening
 * mark, then a non-blank author, then the closing bracket. The next line must hold non-blank body
 * text. Text without any newline returns null.
 */
fun parseQuotedReply(text: String): QuotedReply? {
    val t = text.replace("\r\n", "\n")
    val i = t.indexOf('\n')
    if (i < 0) return null
    val line = t.substring(0, i).trim()
    if (!line.startsWith("引用：「") || !line.endsWith("」")) return null
    // substring(4) skips the opening mark and drops the closing bracket. Only the first line after
    // the header becomes the body, so a header naming author A followed by the lines hello and
    // more gives QuotedReply(A, hello).
    val author = line.substring(4, line.length - 1).trim()
    val body = t.substring(i + 1).substringBefore('\n')
    if (author.isEmpty() || body.isBlank()) return null
    return QuotedReply(author, body)
}

/** Epoch value under the first of [keys] that is positive; seconds are scaled to millis. */
fun optEpochMillis(w: JsonObject, vararg keys: String): Long? {
    // Keys are tried in order and the first positive value wins. Values below 1_000_000_000_000
    // are read as seconds, so 1_234 becomes 1_234_000, while 2_000_000_000_000 is returned
    // unchanged. Zero, negative or missing values fall through to the next key, and null means no
    // key qualified.
    for (key in keys) {
        val value = w.optLong(key) ?: continue
        if (value > 0L) {
            return if (value < 1_000_000_000_000L) value * 1000L else value
        }
    }
    return null
}

/**
 * A null or partial object still yields a profile, with every missing field set to an empty
 * string.
 */
fun parseUser(w: JsonObject?): UserProfile =
    UserProfile(
        w.optStringOr("id", ""),
        w.optStringOr("username", ""),
        w.optStringOr("email", ""),
        w.optStringOr("nickname", ""),
        w.optStringOr("role", ""),
    )

/**
 * The agent id and name readers below prefer their first key and fall back to the second only when
 * the first reads as an empty string. They return an empty string when both are missing.
 */
fun JsonObject.fromAgentId(): String {
    val id = optStringOr("from_agent_id", "")
    return if (id.isEmpty()) optStringOr("from", "") else id
}

fun JsonObject.fromAgentName(): String {
    val name = optStringOr("from_name", "")
    return if (name.isEmpty()) optStringOr("from_agent_name", "") else name
}

/**
 * A numeric occurred_at is normalized through DateTimeUtil.normalizeMillis and used when positive.
 * Otherwise the same key is parsed as a timestamp string, and null is returned when neither gives
 * a positive time.
 */
fun JsonObject.occurredAt(): Long? {
    val numeric = optLong("occurred_at")
    if (numeric != null) {
        val millis = normalizeEpochMillis(numeric)
        if (millis > 0L) return millis
    }
    val parsed = parseTimestamp(optString("occurred_at"))
    return if (parsed > 0L) parsed else null
}

/**
 * relay_text wins, with text as the fallback. All three relay events and parseRelayExchange read
 * the relay body this way.
 */
fun JsonObject.relayText(): String {
    val text = optStringOr("relay_text", "")
    return if (text.isEmpty()) optStringOr("text", "") else text
}

fun JsonObject.toAgentId(): String {
    val id = optStringOr("to_agent_id", "")
    return if (id.isEmpty()) optStringOr("to", "") else id
}

fun JsonObject.toAgentName(): String {
    val name = optStringOr("to_name", "")
    return if (name.isEmpty()) optStringOr("to_agent_name", "") else name
}

/** Object entries of the array under [key]; other elements are skipped. */
fun objectList(w: JsonObject, key: String): List<JsonObject> =
    (w[key] as? JsonArray)?.mapNotNull { it as? JsonObject } ?: emptyList()

/**
 * With a positive limit, the message states the limit in MB, computed exactly with BigDecimal.
 * 52_428_800 bytes gives 50 and 1_000_000 gives 0.95367431640625; dividing by 1_048_576, a power
 * of two, always ends. Without a limit, the message states the file's own size to one decimal, so
 * 3_145_728 bytes gives 3.0.
 */
fun fileTooLargeMessage(sizeBytes: Long, limitBytes: Long?): String {
    return if (limitBytes != null && limitBytes > 0L) {
        val limitMb = BigDecimal.valueOf(limitBytes).divide(BigDecimal.valueOf(1_048_576L))
        // stripTrailingZeros turns 50 into 5E+1, and toPlainString prints it back as 50. A zero
        // quotient is replaced by a plain zero of scale 0.
        val limitText = (if (limitMb.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else limitMb.stripTrailingZeros())
            .toPlainString()
        "文件太大，服务器暂时只收 $limitText MB 以内的文件，换个小一点的再发"
    } else {
        val sizeText = String.format(Locale.ROOT, "%.1f", sizeBytes / 1_048_576.0)
        "文件太大（$sizeText MB），超过服务器暂时能收的上限，换个小一点的再发"
    }
}

/**
 * Blank input returns an empty string rather than a digest. Otherwise the UTF-8 bytes are hashed,
 * and each of the 32 digest bytes becomes two lowercase hex digits, 64 characters in all.
 */
fun sha256Hex(input: String): String {
    if (input.isBlank()) return ""
    val digest = MessageDigest.getInstance("SHA-256")
    val bytes = digest.digest(input.toByteArray(Charsets.UTF_8))
    // %02x formats a negative Byte by its unsigned value, so a byte of -1 prints as ff.
    return bytes.joinToString("") { "%02x".format(it) }
}

/**
 * Maps each known routine run status to a fixed label. Any other status is shown inside a fixed
 * label that includes the raw value.
 */
fun routineStatusLabel(status: String): String =
    when (status) {
        "interrupted" -> "被打断"
        "superseded" -> "被新的一次替代"
        "ok" -> "成功"
        "error" -> "失败"
        "running" -> "正在运行"
        "skipped" -> "跳过"
        else -> "未知状态（$status）"
    }

/** Error text for an attachment that is empty or over 500 MB; null when it can be sent. */
fun uploadSizeError(name: String, contentType: String, sizeBytes: Long): String? {
    // Zero or negative sizes get their own message. The limit of 524_288_000 bytes is 500 ×
    // 1_048_576, so exactly 500 MB is accepted and one byte more is rejected. Playable videos
    // differ only in the wording of the rejection.
    if (sizeBytes <= 0L) return "$name 是空文件"
    val video = isPlayableVideo(name, contentType)
    return if (sizeBytes > 524_288_000L) {
        "「$name" + (if (video) "」超过 500 MB,请换小一点的视频" else "」超过 500 MB,请换小一点的文件")
    } else {
        null
    }
}

/**
 * Reads the key directly as a primitive's contentOrNull, without the AgentUtils readers, so a JSON
 * null, an object or an array under the key all give null.
 */
fun primitiveString(w: JsonObject, key: String): String? =
    (w[key] as? JsonPrimitive)?.contentOrNull

/** Avatar attribute from the nested `avatar` object, `avatar_<key>` or `avatar<Key>`. */
fun avatarField(w: JsonObject?, key: String): String? {
    // The nested avatar object wins; otherwise avatar_<key> and then avatar<Key> are read. For
    // example, the key color checks avatar.color, then avatar_color, then avatarColor. The result
    // is trimmed, and an empty result becomes null.
    val nested = w?.get("avatar")?.let { asObject(it) }?.optString(key)
    val raw = nested ?: w.optString("avatar_$key")
        ?: w.optString("avatar" + key.replaceFirstChar { it.uppercase() })
    return raw?.trim()?.takeIf { it.isNotEmpty() }
}

/**
 * Only a primitive with a long value above zero is returned. Zero, negatives, non-numeric content
 * and non-primitives give null.
 */
fun positiveLong(w: JsonObject, key: String): Long? =
    (w[key] as? JsonPrimitive)?.longOrNull?.takeIf { it > 0L }

/** Whether the message is a settled user/assistant row that can be acted on. */
fun isActionable(message: ChatMessage): Boolean {
    // Any recognized card kind excludes the row. So do system rows, streaming rows, notices,
    // errors, and rows that are pending or queued.
    if (message.kind != null) return false
    val role = message.role
    if (role != MessageRole.USER && role != MessageRole.ASSISTANT) return false
    if (message.streaming || message.isNotice || message.hasError) return false
    if (message.isPendingOrQueued()) return false
    // A user row that still has a delivery state is not settled. parseMessage stores null for the
    // final state, so a delivered user row has none.
    if (role == MessageRole.USER && message.deliveryState != null) return false
    val id = message.id
    // The two pending new-conversation ids are also excluded; hasServerId rejects the same pair.
    return id != "pending:new-conversation" && id != "pending:new-conversation-failed"
}

/**
 * Both instants are placed in the given zone and compared by date. The same day shows HH:mm, the
 * day before shows a fixed prefix plus HH:mm, the same year shows MM-dd HH:mm, and anything else
 * shows yyyy-MM-dd with no time. A time after now on a later day takes the same-year or full-date
 * form.
 */
fun formatRelativeTime(timeMillis: Long, nowMillis: Long, zone: ZoneId): String {
    val time = Instant.ofEpochMilli(timeMillis).atZone(zone)
    val now = Instant.ofEpochMilli(nowMillis).atZone(zone)
    val date = time.toLocalDate()
    val today = now.toLocalDate()
    val hourMinute = DateTimeFormatter.ofPattern("HH:mm")
    return when {
        date == today -> time.format(hourMinute)
        date == today.minusDays(1L) -> "昨天 " + time.format(hourMinute)
        date.year == today.year -> time.format(DateTimeFormatter.ofPattern("MM-dd HH:mm"))
        else -> time.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
    }
}

/** Ids listed in `deleted_message_ids` plus ids of `messages` rows flagged as deleted. */
fun deletedMessageIds(w: JsonObject?): List<String> {
    // Listed ids keep any non-empty primitive content, and deleted rows add their id or
    // message_id. The union is de-duplicated with first occurrences kept, listed ids first.
    val listed = w.optList("deleted_message_ids")?.mapNotNull { el ->
        (el as? JsonPrimitive)?.content?.takeIf { it.isNotEmpty() }
    } ?: emptyList()
    val deletedRows = w.optList("messages")?.mapNotNull { el ->
        val rec = asObject(el)?.takeIf { it.optFlag("deleted") } ?: return@mapNotNull null
        rec.optString("id") ?: rec.optString("message_id")
    }
    return (listed + (deletedRows ?: emptyList())).distinct()
}

fun primitiveBoolean(w: JsonObject, key: String): Boolean? =
    (w[key] as? JsonPrimitive)?.booleanOrNull

/** Error text for an unacceptable password, or null when it is acceptable. */
fun validatePassword(password: String): String? {
    // The checks run in order and the first failure is returned: a length of 10 to 128, more than
    // one distinct character, and at least two of letters, digits and other characters. aaaaaaaaaa
    // fails the repeat rule, abcdefghij fails the class rule, and abcdefghi1 passes.
    if (password.length < 10) return "密码至少 10 个字符"
    if (password.length > 128) return "密码最多 128 个字符"
    if (password.toSet().size <= 1) return "密码不能是同一个字符重复"
    // Only ASCII letters count as letters. Any other character, including non-ASCII letters and
    // spaces, counts toward the third class.
    val classes = listOf(Regex("[a-zA-Z]"), Regex("[0-9]"), Regex("[^a-zA-Z0-9]"))
        .count { it.containsMatchIn(password) }
    if (classes < 2) return "密码需包含字母、数字、符号中的至少两类"
    return null
}

/** Whether the id was issued by the server rather than made up locally. */
fun hasServerId(message: ChatMessage): Boolean {
    // Empty ids and ids with any of these local prefixes, such as the syn- ids built by
    // parseMessage, are not server ids. Neither are the two pending new-conversation ids.
    val id = message.id
    return id.isNotEmpty() && !id.startsWith("local-") && !id.startsWith("run-") &&
        !id.startsWith("syn-") && !id.startsWith("group-pending-") &&
        !id.startsWith("preview-run-") && !id.startsWith("inbound-") &&
        id != "pending:new-conversation" && id != "pending:new-conversation-failed"
}

fun isPlayableVideo(name: String, contentType: String): Boolean {
    // Both a video/ content type (in any case) and an extension of mp4, mov, m4v or webm are
    // required. clip.MP4 with video/mp4 is playable. clip.mkv with a video type is not, and
    // neither is clip.mp4 with application/octet-stream.
    if (contentType.startsWith("video/", ignoreCase = true)) {
        val extensions = setOf("mp4", "mov", "m4v", "webm")
        if (name.substringAfterLast('.', "").lowercase() in extensions) return true
    }
    return false
}

/**
 * Both parts are normalized first, so a/ and /b give a/b. An empty child returns the normalized
 * parent, and an empty parent returns the child alone.
 */
fun joinWorkspacePath(parent: String?, child: String?): String {
    val base = normalizeWorkspacePath(parent)
    val rest = normalizeWorkspacePath(child)
    if (rest.isEmpty()) return base
    return if (base.isNotEmpty()) "$base/$rest" else rest
}

fun formatBytes(bytes: Long): String {
    // Negative sizes give an empty string, and sizes under 1024 are shown as whole bytes. Above
    // that, each unit is 1024 times the one before, so 1_536 gives 1.5 KB and 15_360 gives 15 KB.
    if (bytes < 0L) return ""
    val size = bytes.toDouble()
    if (size < 1024.0) return "$bytes B"
    return when {
        size < 1_048_576.0 -> formatUnit(size / 1024.0) + " KB"
        size < 1_073_741_824.0 -> formatUnit(size / 1_048_576.0) + " MB"
        size < 1_099_511_627_776.0 -> formatUnit(size / 1_073_741_824.0) + " GB"
        else -> formatUnit(size / 1_099_511_627_776.0) + " TB"
    }
}

/**
 * Values of 10 or more are rounded to whole numbers and smaller ones to one decimal, using
 * Locale.US so the decimal mark is a dot. 1_048_575 bytes is 1023.999 KB and prints as 1024 KB.
 */
fun formatUnit(value: Double): String =
    if (value >= 10.0) String.format(Locale.US, "%.0f", value) else String.format(Locale.US, "%.1f", value)

/** Card kind of a message; unknown kinds count only on system-role rows. */
fun messageKind(w: JsonObject): String? {
    // The kind is lowercased and trimmed. The five listed kinds are accepted from any role, while
    // any other kind counts only on a system row, with the role compared in lowercase. So kind Foo
    // gives foo on a system row and null on a user row.
    val kind = w.optString("kind")?.lowercase()?.trim()?.takeIf { it.isNotEmpty() } ?: return null
    return when (kind) {
        "question", "notice", "credential", "session_start", "group_link" -> kind
        else -> if (w.optStringOr("role", "").lowercase() == "system") kind else null
    }
}

/** Strips links, headings, quotes and emphasis markers and collapses whitespace. */
fun markdownToPlainText(s: String): String {
    // The order matters. Links are reduced to their text first, then heading and quote markers at
    // line starts (after up to three spaces) are removed while newlines still exist, then emphasis
    // characters, and last every whitespace run becomes one space. The lines # Title and > see
    // [docs](u) **now** give Title see docs now.
    val withoutLinks = Regex("\\[([^]]+)]\\([^)]*\\)").replace(s, "\$1")
    val withoutBlocks = Regex("(?m)^\\s{0,3}(?:#{1,6}\\s+|>\\s?)").replace(withoutLinks, "")
    val withoutEmphasis = Regex("[*_`~]").replace(withoutBlocks, "")
    return Regex("\\s+").replace(withoutEmphasis, " ").trim()
}

/** Slash-separated workspace path without empty, `.` or `..` segments. */
fun normalizeWorkspacePath(s: String?): String {
    // Backslashes become slashes and each segment is trimmed. Empty, . and .. segments are dropped
    // without climbing to a parent, so a\b/./../c/ gives a/b/c. Null or blank input gives an empty
    // string.
    if (s == null || s.isBlank()) return ""
    val segments = ArrayList<String>()
    for (part in s.replace('\\', '/').split('/')) {
        val segment = part.trim()
        if (segment.isEmpty() || segment == "." || segment == "..") continue
        segments.add(segment)
    }
    return segments.joinToString("/")
}

fun parsePasswordChangeResponse(code: Int, w: JsonObject): Any {
    // A 401 status wins over anything in the body. A 2xx status with ok returns TokenChanged only
    // for a trimmed token that starts with edc_, has more characters after it and contains no
    // whitespace. Any other token, or none, gives PasswordChanged.
    if (code == 401) return SessionExpired
    if (code in 200..299 && w.optFlag("ok")) {
        val token = w.optString("token")?.trim() ?: ""
        if (token.startsWith("edc_") && token.length > 4 && token.none { it.isWhitespace() }) {
            return TokenChanged(token)
        }
        return PasswordChanged
    }
    // Any other status, or a 2xx without ok, becomes Failed. It carries the trimmed server error
    // cut to 240 characters, or a fixed message when that error is empty.
    val error = w.optString("error")?.trim() ?: ""
    return Failed(if (error.isEmpty()) "修改密码失败，请稍后重试" else error.take(240))
}

fun parseRoutineEvent(w: JsonObject): HasAgentId? {
    // agent_id and type are required for every routine frame. job_id is optional here, but the run
    // and ack cases check it.
    val agentId = primitiveString(w, "agent_id")?.takeIf { !it.isBlank() } ?: return null
    val jobId = primitiveString(w, "job_id")?.takeIf { !it.isBlank() }
    val type = primitiveString(w, "type") ?: return null
    when (type) {
        "routine_runs" -> {
            if (jobId == null) return null
            // Each object in runs becomes one entry. The status defaults to unknown, and the start
            // and finish times are kept only when positive.
            val runs = objectList(w, "runs").mapTo(ArrayList()) { run ->
                RoutineRun(
                    primitiveString(run, "status") ?: "unknown",
                    positiveLong(run, "started_at_ms"),
                    positiveLong(run, "finished_at_ms"),
                    primitiveString(run, "error"),
                )
            }
            return JobRuns(agentId, jobId, runs)
        }
        "routines" -> {
            // Routines without a non-blank id are skipped, and a blank name gets a fixed
            // placeholder. enabled and running count only when they are literally true. Duplicate
            // ids keep the first routine.
            val routines = objectList(w, "routines").mapNotNull { rec ->
                val id = primitiveString(rec, "id")?.takeIf { !it.isBlank() } ?: return@mapNotNull null
                AgentRoutine(
                    id,
                    primitiveString(rec, "name")?.takeIf { !it.isBlank() } ?: "(未命名)",
                    primitiveString(rec, "prompt") ?: "",
                    primitiveString(rec, "schedule_text") ?: "",
                    primitiveBoolean(rec, "enabled") == true,
                    positiveLong(rec, "next_run_ms"),
                    positiveLong(rec, "last_run_ms"),
                    primitiveString(rec, "last_status"),
                    primitiveString(rec, "last_error"),
                    (rec["last_duration_ms"] as? JsonPrimitive)?.longOrNull?.takeIf { it >= 0L },
                    primitiveBoolean(rec, "running") == true,
                )
            }.distinctBy { it.id }
            return ListResult(agentId, ArrayList(routines))
        }
        "routine_error" -> {
            val op = primitiveString(w, "op") ?: ""
            // The op matches an Operation whose wire name equals it outright, or equals it after
            // removing a leading routine_ or routines_ prefix; op run matches a wire of
            // routine_run. No match leaves the op null.
            val routineOp = Operation.entries.firstOrNull {
                it.wire == op || it.wire.removePrefix("routine_").removePrefix("routines_") == op
            }
            val message = primitiveString(w, "message") ?: primitiveString(w, "error") ?: "请求失败"
            return ErrorResult(agentId, jobId, routineOp, message)
        }
        "routine_run_started", "routine_deleted", "routine_updated" -> {
            // The three ack types require a job id. The type maps to ENABLE for updated, DELETE
            // for deleted and RUN for run_started, and ok is true only when the frame says exactly
            // true.
            if (jobId == null) return null
            val eventType = primitiveString(w, "type")
            val routineOp = if (eventType == "routine_updated") {
                Operation.ENABLE
            } else if (eventType == "routine_deleted") {
                Operation.DELETE
            } else {
                Operation.RUN
            }
            return Ack(
                agentId,
                jobId,
                routineOp,
                primitiveBoolean(w, "ok") == true,
                primitiveBoolean(w, "enabled"),
                primitiveString(w, "error"),
            )
        }
        else -> return null
    }
}

/** Maps one socket frame to its event; unknown or incomplete frames become [UnknownBotEvent]. */
fun parseServerEvent(w: JsonObject): AgentEvent {
    // Routine frames are tried first. Any frame that parseRoutineEvent accepts is wrapped in
    // ChatDetail and never reaches the type switch; a null result lets the frame fall through to
    // it.
    parseRoutineEvent(w)?.let { return ChatDetail(it) }
    // The type is read with optStringOrEmpty; a value that matches none of the cases below ends as
    // UnknownBotEvent.
    val type = w.optStringOrEmpty("type")
    return when (type) {
        "accepted" -> Accepted(
            w.optStringOrEmpty("agent_id"),
            w.optString("run_id"),
            w.optString("status") ?: "started",
            w.optString("request_id"),
            w.optString("session_reset")?.takeIf { !it.isBlank() },
            w.optFlag("replayed"),
            w.optString("message_id"),
            w.optLong("seq") ?: w.optLong("sequence"),
            w.optFlag("stop_command"),
        )
        "agent_share_left" -> {
            // Frames missing their identifying id, as here, are returned as UnknownBotEvent with
            // their type rather than built with an empty id.
            val agentId = w.optString("agent_id") ?: return UnknownBotEvent(w, type)
            AgentShareLeft(agentId, w.optString("request_id"))
        }
        "local.request" -> LocalRequest(w.optStringOrEmpty("id"), w.optStringOrEmpty("method"))
        "colleagues" -> {
            val agentId = w.optString("agent_id")
            val users = parseColleagues(w.optList("users"))
            Colleagues(agentId, w.optString("request_id"), users)
        }
        "agent_exchange_list" -> {
            val requestId = w.optString("request_id")
            // Items without a relay id are skipped, because parseRelayExchange returns null for
            // them. The origin is CLIENT_MENTION only when relay_origin is exactly client, and
            // AGENT_TOOL otherwise.
            val items = w.optList("items")?.mapNotNull { el ->
                val rec = asObject(el) ?: return@mapNotNull null
                val exchange = parseRelayExchange(rec) ?: return@mapNotNull null
                exchange.toEntry(
                    if (rec.optString("relay_origin") == "client") ExchangeOrigin.CLIENT_MENTION else ExchangeOrigin.AGENT_TOOL,
                )
            } ?: emptyList()
            AgentExchangeList(
                requestId,
                items,
                w.optFlag("has_more"),
                w.optLong("next_before_ms"),
                w.optMap("error").optString("message"),
            )
        }
        "capabilities", "capability_error", "capability_updated", "capability_catalog", "capability_removed" -> {
            // The frame type is passed on, so parseCapabilityPayload builds a public catalog page
            // only for capability_catalog.
            val snapshot = parseCapabilityPayload(w, type)
            if (snapshot == null) UnknownBotEvent(w, type) else Capability(type, snapshot)
        }
        "agents" -> Agents(
            parseAgents(w),
            w.optMap("entitlement")?.let { parseEntitlement(it) },
            parsePlacements(w),
        )
        "groups" -> Groups(
            parseGroups(w),
            if (w.containsKey("invites")) parseGroupInvites(w.optList("invites")) else null,
        )
        "aborted" -> Aborted(
            w.optStringOrEmpty("agent_id"),
            w.optString("run_id"),
            w.optString("message"),
            w.optString("request_id"),
            w.optString("terminal_reason"),
        )
        "call_task", "call_transcript", "call_voice_sample", "call_audio", "call_clear", "call_error",
        "call_state", "call_voice" -> {
            // All call frame types go through VoiceCallHelper.parseCallEvent, and a null result
            // keeps the frame as UnknownBotEvent.
            val call = parseCallEvent(w)
            if (call != null) CallUpdate(call) else UnknownBotEvent(w, type)
        }
        "question_card" -> Question(parseQuestionCard(w))
        "workspace_error" -> WorkspaceError(
            w.optString("agent_id"),
            w.optString("path")?.let { normalizeWorkspacePath(it) },
            w.optString("code"),
            w.optString("message") ?: "工作区读取失败",
        )
        "main_bot_settings" -> {
            val requestId = w.optString("request_id")
            val ok = w.optFlag("ok")
            // The error text prefers error.message and then error.code from the nested error
            // object.
            val error = w.optMap("error").optString("message") ?: w.optMap("error").optString("code")
            MainBotSettingsResult(requestId, error, ok)
        }
        "hello_ok" -> HelloOk(
            w.optStringOrEmpty("protocol"),
            parseUser(w.optMap("user")),
            parseAgents(w),
            w.optList("features")?.mapNotNull { (it as? JsonPrimitive)?.content }?.toSet() ?: emptySet<String>(),
            w.optList("local_methods")?.mapNotNull { (it as? JsonPrimitive)?.content }?.toSet() ?: emptySet<String>(),
            parseEntitlement(w.optMap("entitlement")),
            parseGroups(w),
            w.optLong("event_seq"),
            parseCapabilityPayload(w, "hello_ok"),
            parsePlacements(w),
            w.optInt("protocol_min"),
            w.optInt("protocol_max"),
            w.optString("update_url")?.takeIf { !it.isBlank() },
            w.optLong("heartbeat_interval_ms"),
            parseVoiceCallConfig(w.optMap("voice_call")),
            parseGroupInvites(w.optList("group_invites")),
        )
        "device_share_error" -> DeviceShareError(
            w.optStringOrEmpty("device_id"),
            w.optStringOrEmpty("agent_id"),
            w.optString("code"),
            deviceShareErrorMessage(w.optString("code"), w.optString("error") ?: w.optString("message")),
        )
        "agent_share_error" -> AgentShareError(
            w.optString("code") ?: "agent_share_error",
            w.optStringOrEmpty("message"),
            w.optString("agent_id"),
            w.optString("request_id"),
        )
        "agent_updated" -> AgentUpdated(
            parseAgent(w.optMap("agent")),
            parseAgents(w),
            w.optMap("entitlement")?.let { parseEntitlement(it) },
        )
        "group_accepted" -> {
            // The embedded message goes through parseMessage and can be null, for example for a
            // deleted or empty row. Targets keep only non-empty primitive contents.
            val groupId = w.optStringOrEmpty("group_id")
            val idempotencyKey = w.optString("idempotency_key")
            val requestId = w.optString("request_id")
            val message = parseMessage(w.optMap("message"))
            val targets = w.optList("targets")?.mapNotNull { el ->
                (el as? JsonPrimitive)?.content?.takeIf { it.isNotEmpty() }
            } ?: emptyList()
            GroupAccepted(groupId, idempotencyKey, requestId, message, targets)
        }
        "conversation_read_state" -> {
            val full = w.optFlag("full")
            val reads = w.optList("reads")?.mapNotNull { el ->
                val rec = asObject(el) ?: return@mapNotNull null
                val key = rec.optString("conversation_key") ?: return@mapNotNull null
                // Group keys get a lowercase group: prefix but keep their case after the colon, so
                // GROUP:AbC becomes group:AbC. Every other key is lowercased whole, so Agent:X
                // becomes agent:x. read_ms is clamped at zero.
                val normalizedKey = if (key.startsWith("group:", ignoreCase = true)) {
                    "group:" + key.substringAfter(':')
                } else {
                    key.lowercase()
                }
                ConversationRead(
                    normalizedKey,
                    (rec.optLong("read_ms") ?: 0L).coerceAtLeast(0L),
                    rec.optString("message_id"),
                    rec.optFlag("marked_unread"),
                    rec.optLong("updated_ms") ?: 0L,
                )
            } ?: emptyList()
            ConversationReadState(reads, full)
        }
        "group_invite" -> {
            val groupId = w.optString("group_id") ?: return UnknownBotEvent(w, type)
            val groupName = w.optStringOrEmpty("group_name")
            val invitedBy = w.optString("invited_by")
            val invitedByName = w.optStringOrEmpty("invited_by_name")
            // A numeric invited_at is normalized to millis through normalizeEpochMillis. When
            // optLong gives null, the same key is parsed as a timestamp string.
            val invitedAt = w.optLong("invited_at")?.let { normalizeEpochMillis(it) }
                ?: parseTimestamp(w.optString("invited_at"))
            val text = w.optStringOrEmpty("text")
            GroupInviteReceived(GroupInviteCard(invitedAt, groupId, groupName, invitedBy, invitedByName, text))
        }
        "group_joined" -> {
            val groupId = w.optString("group_id") ?: return UnknownBotEvent(w, type)
            GroupJoined(
                GroupJoinedNotice(
                    groupId,
                    w.optStringOrEmpty("group_name"),
                    w.optString("by_user_id"),
                    w.optStringOrEmpty("by_name"),
                    w.optStringOrEmpty("text"),
                ),
            )
        }
        "group_kicked" -> {
            val groupId = w.optString("group_id") ?: return UnknownBotEvent(w, type)
            GroupKicked(groupId, w.optStringOrEmpty("user_id"), w.optString("request_id"))
        }
        "group_colleagues" -> {
            val groupId = w.optStringOrEmpty("group_id")
            val users = parseColleagues(w.optList("users"))
            GroupColleagues(groupId, w.optString("request_id"), users)
        }
        "group_status" -> GroupStatus(
            w.optStringOrEmpty("group_id"),
            w.optStringOrEmpty("agent_id"),
            w.optString("status")?.lowercase() ?: "working",
            w.optString("run_id"),
            w.optString("message") ?: w.optString("error"),
        )
        "group_updated" -> {
            // A group that parseGroup rejects for lacking an id keeps the frame as
            // UnknownBotEvent.
            val group = parseGroup(w.optMap("group")) ?: return UnknownBotEvent(w, type)
            GroupUpdated(w.optString("request_id"), group)
        }
        "pong" -> Pong
        "agent_relay_error" -> parseAgentRelayError(w)
        "agent_relay_state" -> {
            // The state must name a DeliveryStatus entry, ignoring case, and the relay id must be
            // non-blank; otherwise the frame stays unknown. Reason and detail are cut to 40 and
            // 200 characters, and a merged-into relay id is normalized like the main id.
            val state = DeliveryStatus.entries.firstOrNull { it.name.equals(w.optString("state"), ignoreCase = true) }
            val relayId = w.optString("relay_id")
            if (state != null && relayId != null && !relayId.isBlank()) {
                AgentRelayState(
                    RelayMessages.normalizeLegId(relayId),
                    state,
                    w.optLong("occurred_at") ?: 0L,
                    MessageSanitizer.truncate(w.optStringOrEmpty("reason"), 40),
                    MessageSanitizer.truncate(w.optStringOrEmpty("detail"), 200),
                    w.optMap("retry").optFlag("resendable"),
                    w.optString("turn_id")?.trim()?.takeIf { it.isNotEmpty() },
                    w.optMap("merged_into").optString("relay_id")
                        ?.let { RelayMessages.normalizeLegId(it) }
                        ?.takeIf { !it.isBlank() },
                )
            } else {
                UnknownBotEvent(w, "agent_relay_state")
            }
        }
        "group_invite_result" -> {
            // The result is built only with a group_id. The embedded group goes through parseGroup
            // and may be null.
            val groupId = w.optString("group_id") ?: return UnknownBotEvent(w, type)
            GroupInviteResult(
                groupId,
                w.optStringOrEmpty("state"),
                w.optString("group_name"),
                w.optString("request_id"),
                parseGroup(w.optMap("group")),
            )
        }
        "delta" -> TextDelta(
            w.optStringOrEmpty("agent_id"),
            w.optString("run_id"),
            w.optStringOrEmpty("text"),
            w.optFlag("replace"),
            w.optString("message_id"),
            w.optInt("offset"),
            w.optString("reply_to_message_id")?.takeIf { !it.isBlank() },
            w.optFlag("injected"),
            w.optString("origin"),
        )
        "error" -> ApiError(
            w.optString("code") ?: "error",
            w.optString("message") ?: "未知错误",
            w.optString("agent_id"),
            w.optString("run_id"),
            w.optString("request_id"),
            w.optString("update_url")?.takeIf { !it.isBlank() },
            w.optFlag("soft"),
            parseServiceGate(w.optMap("usage_limit")),
        )
        "final" -> FinalReply(
            w.optStringOrEmpty("agent_id"),
            w.optString("run_id"),
            w.optStringOrEmpty("text"),
            parseAttachments(w),
            w.optLong("seq") ?: w.optLong("sequence"),
            w.optString("request_id"),
            w.optString("terminal_reason"),
            w.optString("failure_code"),
            w.optString("message_id"),
            w.optString("reply_to_message_id")?.takeIf { !it.isBlank() },
            w.optFlag("injected"),
            w.optString("origin"),
        )
        "heartbeat" -> Heartbeat(w.optLong("seq") ?: 0L, w.optLong("ts"))
        "message_deleted" -> {
            // message_id must be non-empty. Agent and group ids become null when empty.
            val messageId = w.optString("message_id")?.takeIf { it.isNotEmpty() } ?: return UnknownBotEvent(w, type)
            MessageDeleted(
                w.optString("agent_id")?.takeIf { it.isNotEmpty() },
                w.optString("group_id")?.takeIf { it.isNotEmpty() },
                messageId,
                w.optLong("deleted_at"),
                w.optString("request_id"),
            )
        }
        "agent_relay_started" -> parseAgentRelayStarted(w)
        "device_share_ok" -> DeviceShareOk(
            w.optStringOrEmpty("device_id"),
            w.optStringOrEmpty("agent_id"),
            w.optBoolean("shared") ?: true,
        )
        "bot_imported" -> BotImported(parseImportedBot(w))
        "agent_created", "agent_deleted" -> AgentChanged(
            type,
            parseAgents(w),
            w.optString("agent_id") ?: w.optMap("agent").optString("id"),
            w.optMap("entitlement")?.let { parseEntitlement(it) },
            parsePlacements(w),
            parseAgent(w.optMap("agent")),
        )
        "credential_resolved" -> CredentialResolved(w.optStringOrEmpty("request_id"), w.optStringOrEmpty("status"))
        "sidebar_group" -> {
            val requestId = w.optString("request_id")
            val ok = w.optFlag("ok")
            val error = w.optMap("error").optString("message")
                ?: w.optMap("error").optString("code")
                ?: w.optString("error")
            SidebarGroupResult(requestId, error, ok)
        }
        "conversation_work" -> ConversationWork(
            w.optLong("event_seq"),
            w.optLong("updated_ms"),
            w.optString("conversation_key"),
            w.optString("agent_id"),
            w.optString("group_id"),
            w.optString("phase")?.trim()?.takeIf { !it.isBlank() } ?: "idle",
            w.optString("label")?.trim() ?: "",
        )
        "progress_card" -> parseProgressCard(w)
        "workspace_file" -> parseWorkspaceFile(w)?.let { WorkspaceFile2(it) } ?: UnknownBotEvent(w, type)
        "model_error" -> ModelError(w.optString("agent_id"), w.optString("message") ?: "模型切换失败")
        "workspace_listing" -> parseWorkspaceListing(w)?.let { WorkspaceListing2(it) } ?: UnknownBotEvent(w, type)
        "history" -> {
            // History frames default to snapshot mode. The sync epoch falls back to
            // history_session_id and the cursor to history_sync_cursor. Rows that parseMessage
            // drops, such as deleted ones, are reported through deletedMessageIds instead.
            val agentId = w.optStringOrEmpty("agent_id")
            val mode = w.optString("history_mode") ?: "snapshot"
            val incremental = w.optFlag("history_incremental")
            val reset = w.optFlag("history_reset")
            val syncEpoch = w.optString("sync_epoch") ?: w.optString("history_session_id")
            val syncCursor = w.optString("sync_cursor") ?: w.optString("history_sync_cursor")
            val messages = w.optList("messages")?.mapNotNull { parseMessage(asObject(it)) } ?: emptyList()
            // history_has_more is used whenever the key exists, even when false, and has_more is
            // read only in its absence. The later argument records whether either key was present
            // at all.
            val hasMore = if (w.containsKey("history_has_more")) w.optFlag("history_has_more") else w.optFlag("has_more")
            AgentHistory(
                agentId,
                mode,
                incremental,
                reset,
                syncEpoch,
                syncCursor,
                messages,
                hasMore,
                w.optInt("history_total_messages") ?: w.optInt("total"),
                w.optString("request_id"),
                w.optFlag("history_stale"),
                w.optInt("sync_high_watermark"),
                w.optFlag("sync_complete"),
                w.optInt("next_history_offset"),
                w.containsKey("history_has_more") || w.containsKey("has_more"),
                w.optFlag("history_incremental_has_more"),
                deletedMessageIds(w),
            )
        }
        "bot_templates" -> BotTemplates(parseBotTemplates(w))
        "group_history" -> {
            val groupId = w.optStringOrEmpty("group_id")
            // Messages parse the same way as agent history. The offset defaults to 0 and human
            // names go through parseStringMap.
            val messages = w.optList("messages")?.mapNotNull { parseMessage(asObject(it)) } ?: emptyList()
            GroupHistory(
                groupId,
                messages,
                w.optInt("history_offset") ?: 0,
                w.optInt("next_history_offset"),
                w.optFlag("history_has_more"),
                w.optString("history_sync_cursor"),
                w.optString("request_id"),
                deletedMessageIds(w),
                parseStringMap(w.optMap("human_names")),
            )
        }
        "group_message" -> {
            // A deleted message is turned into MessageDeleted before parseMessage runs, because
            // parseMessage would return null for it and the frame would become unknown. Without an
            // id, the frame goes on to that path.
            val deleted = w.optMap("message")?.takeIf { it.optFlag("deleted") }
            if (deleted != null) {
                val messageId = deleted.optString("id") ?: deleted.optString("message_id")
                if (messageId != null) {
                    return MessageDeleted(null, w.optStringOrEmpty("group_id"), messageId, null, null)
                }
            }
            // A null parse result, for example for an empty row, makes the frame unknown.
            val message = parseMessage(w.optMap("message")) ?: return UnknownBotEvent(w, type)
            GroupMessage(message, w.optStringOrEmpty("group_id"))
        }
        "model_options" -> ModelOptions(
            w.optStringOrEmpty("agent_id"),
            w.optString("current"),
            w.optString("current_label"),
            parseModels(w),
            w.optString("new_agent_default")?.trim()?.takeIf { it.isNotEmpty() },
            w.optString("scope"),
        )
        "group_created" -> {
            val group = parseGroup(w.optMap("group")) ?: return UnknownBotEvent(w, type)
            GroupCreated(w.optString("request_id"), group)
        }
        "group_error" -> GroupError(
            w.optString("code") ?: "group_error",
            w.optString("message") ?: "群操作失败",
            w.optString("group_id"),
            w.optString("request_id"),
        )
        "group_prefs" -> {
            // Needs a group_id. The flags come from the frame's top level, and read_ms defaults to
            // 0 before it is normalized.
            val groupId = w.optString("group_id") ?: return UnknownBotEvent(w, type)
            val userState = GroupUserState(
                w.optFlag("pinned"),
                w.optFlag("muted"),
                normalizeEpochMillis(w.optLong("read_ms") ?: 0L),
            )
            GroupPrefsUpdated(groupId, userState, w.optString("request_id"))
        }
        "group_removed" -> {
            val groupId = w.optString("group_id") ?: return UnknownBotEvent(w, type)
            GroupRemoved(groupId, w.optString("reason"))
        }
        "agent_assets" -> {
            // Workspace and shared counts default to 0. Each site or repo object becomes one
            // entry, and non-object items are skipped.
            val agentId = w.optString("agent_id") ?: ""
            val files = w.optMap("workspace").optInt("files") ?: 0
            val bytes = w.optMap("workspace").optLong("bytes") ?: 0L
            val sites = w.optList("sites")?.mapNotNull { asObject(it) }?.map { site ->
                AgentAssetSite(
                    site.optStringOrEmpty("token"),
                    site.optStringOrEmpty("name"),
                    site.optStringOrEmpty("url"),
                    site.optStringOrEmpty("since"),
                )
            } ?: emptyList()
            val repos = w.optList("repos")?.mapNotNull { asObject(it) }?.map { repo ->
                AgentAssetRepo(
                    repo.optInt("id") ?: 0,
                    repo.optStringOrEmpty("path"),
                    repo.optStringOrEmpty("url"),
                    repo.optFlag("archived"),
                )
            } ?: emptyList()
            val sharedFiles = w.optMap("shared").optInt("files") ?: 0
            AgentAssets(agentId, files, bytes, sites, repos, sharedFiles)
        }
        "group_left" -> {
            val groupId = w.optString("group_id") ?: return UnknownBotEvent(w, type)
            GroupLeft(groupId, w.optString("request_id"))
        }
        "agent_share_notice" -> {
            val agentId = w.optString("agent_id") ?: return UnknownBotEvent(w, type)
            AgentShareNoticeEvent(
                Notice(
                    w.optStringOrEmpty("action"),
                    agentId,
                    w.optStringOrEmpty("agent_name"),
                    w.optString("role"),
                    w.optString("by_user_id"),
                    w.optStringOrEmpty("by_name"),
                    w.optStringOrEmpty("text"),
                ),
            )
        }
        "question_resolved" -> QuestionResolved(
            w.optStringOrEmpty("question_id"),
            w.optString("status") ?: "answered",
        )
        "agent_relay_resend" -> AgentRelayResend(
            w.optString("request_id"),
            w.optMap("error").optString("message"),
            w.optFlag("ok"),
        )
        "agent_relay_result" -> parseAgentRelayResult(w)
        "assistant" -> AssistantAttachments(
            w.optStringOrEmpty("agent_id"),
            w.optString("run_id"),
            parseAttachments(w),
        )
        "devices" -> Devices(parseDevices(w))
        "group_deleted" -> {
            val groupId = w.optString("group_id") ?: return UnknownBotEvent(w, type)
            GroupDeleted(w.optString("request_id"), groupId)
        }
        "credential_error" -> CredentialError(
            w.optStringOrEmpty("request_id"),
            w.optString("message") ?: "没成功，再试一次。",
        )
        "agent_shares" -> {
            // A null share list from AgentUtils.parseAgent keeps the frame as UnknownBotEvent.
            val shares = parseAgentShares(w) ?: return UnknownBotEvent(w, type)
            AgentSharesList(shares, w.optString("request_id"))
        }
        "bot_error" -> BotError(
            w.optStringOrEmpty("op"),
            w.optString("template_id"),
            w.optString("message") ?: w.optString("error") ?: "操作失败",
        )
        "session_status" -> SessionStatus2(
            w.optStringOrEmpty("agent_id"),
            w.optString("status")?.lowercase()?.trim() ?: "idle",
            w.optString("run_id"),
            w.optLong("event_seq"),
            w.optLong("updated_ms"),
        )
        "message_delete_error" -> MessageDeleteError(
            w.optString("code") ?: "",
            w.optString("message") ?: "删除失败",
            w.optString("message_id"),
            w.optString("agent_id")?.takeIf { it.isNotEmpty() },
            w.optString("group_id")?.takeIf { it.isNotEmpty() },
            w.optString("request_id"),
        )
        "inbound" -> InboundMessage(
            w.optStringOrEmpty("agent_id"),
            w.optString("id"),
            w.optStringOrEmpty("text"),
            parseAttachments(w),
            messageKind(w),
            w.optLong("seq") ?: w.optLong("sequence"),
            w.optString("run_id"),
            w.optFlag("is_error"),
            w.optString("delivery_state")?.lowercase()?.trim()?.takeIf { it.isNotEmpty() && it != "final" },
        )
        "agent_error" -> AgentError(
            w.optString("op"),
            w.optString("code"),
            w.optString("message") ?: "Agent 操作失败",
            w.optMap("entitlement")?.let { parseEntitlement(it) },
        )
        "conversation_prefs" -> {
            // Sidebar groups need a group_id. The main agent id falls back to primary_key and then
            // to an empty string. The main bot settings default to a daily report turned on at
            // 09:00.
            val prefs = parseConversationPrefs(w)
            val groups = w.optList("groups")?.mapNotNull { el ->
                val rec = asObject(el) ?: return@mapNotNull null
                val groupId = rec.optString("group_id") ?: return@mapNotNull null
                SidebarGroup(
                    groupId,
                    rec.optStringOrEmpty("name"),
                    rec.optInt("sort_order") ?: 0,
                    rec.optLong("created_ms") ?: 0L,
                )
            } ?: emptyList()
            val mainAgentId = w.optString("main_agent_id") ?: w.optStringOrEmpty("primary_key")
            val dailyReport = w.optMap("main_bot").optBoolean("daily_report") ?: true
            val dailyTime = w.optMap("main_bot").optString("daily_time") ?: "09:00"
            val introSeen = w.optMap("main_bot").optFlag("intro_seen")
            ConversationPrefs(prefs, groups, mainAgentId, BotSettings(dailyTime, dailyReport, introSeen))
        }
        "group_invited" -> {
            val groupId = w.optString("group_id") ?: return UnknownBotEvent(w, type)
            GroupInvited(
                groupId,
                w.optStringOrEmpty("user_id"),
                w.optString("state") ?: "invited",
                w.optString("invited_by_name"),
                w.optString("request_id"),
                w.optString("user_name"),
            )
        }
        "group_invites" -> {
            val invites = parseGroupInvites(w.optList("invites"))
            GroupInvites(w.optString("request_id"), invites)
        }
        else -> UnknownBotEvent(w, type)
    }
}

/**
 * Only the id is required; without it the result is null. Members keep non-empty primitive ids,
 * and member names keep entries with non-empty primitive values.
 */
fun parseGroup(w: JsonObject?): ServerGroup? {
    val id = w.optString("id") ?: return null
    val members = w.optList("members")?.mapNotNull { el ->
        (el as? JsonPrimitive)?.content?.takeIf { it.isNotEmpty() }
    } ?: emptyList()
    val memberNames = w.optMap("member_names")?.entries?.mapNotNull { (key, value) ->
        (value as? JsonPrimitive)?.content?.takeIf { it.isNotEmpty() }?.let { key to it }
    }?.toMap() ?: emptyMap()
    val name = w.optStringOr("name", "")
    val createdBy = w.optString("created_by")
    // Created and updated times accept numbers, normalized to millis, or timestamp strings.
    // last_message_at is numeric only and defaults to 0 before it is normalized.
    val createdAt = w.optLong("created_at")?.let { normalizeEpochMillis(it) }
        ?: parseTimestamp(w.optString("created_at"))
    val updatedAt = w.optLong("updated_at")?.let { normalizeEpochMillis(it) }
        ?: parseTimestamp(w.optString("updated_at"))
    val lastMessageAt = normalizeEpochMillis(w.optLong("last_message_at") ?: 0L)
    val ownerUserId = w.optString("owner_user_id")
    val humans = parseGroupHumans(w.optList("humans"))
    val humanNames = parseStringMap(w.optMap("human_names"))
    val myRole = w.optString("my_role")
    val readonly = w.optFlag("readonly")
    // The user state is null when optMap gives no user_state object. The group_prefs frame builds
    // the same shape from top-level fields.
    val userState = w.optMap("user_state")?.let { state ->
        GroupUserState(
            state.optFlag("pinned"),
            state.optFlag("muted"),
            normalizeEpochMillis(state.optLong("read_ms") ?: 0L),
        )
    }
    val memberInfo = parseMemberInfo(w.optMap("member_info"))
    val canAddPeople = w.optBoolean("can_add_people")
    return ServerGroup(
        id,
        name,
        members,
        memberNames,
        createdBy,
        createdAt,
        updatedAt,
        lastMessageAt,
        ownerUserId,
        humans,
        humanNames,
        myRole,
        readonly,
        userState,
        memberInfo,
        canAddPeople,
    )
}

/**
 * Requires an agent id under agent_id or agentId. The kind maps binary, toolarge or too_large, and
 * image; anything else is TEXT. Text is kept only for TEXT files. Content becomes image data only
 * for an image with base64 encoding and non-empty content, so binary and too-large files carry
 * neither.
 */
fun parseWorkspaceFile(w: JsonObject): WorkspaceFile? {
    val agentId = w.optString("agent_id") ?: w.optString("agentId") ?: return null
    val path = normalizeWorkspacePath(w.optString("path"))
    val kind = when ((w.optString("kind") ?: "").lowercase()) {
        "binary" -> AttachmentKind.BINARY
        "toolarge", "too_large" -> AttachmentKind.TOO_LARGE
        "image" -> AttachmentKind.IMAGE
        else -> AttachmentKind.TEXT
    }
    val content = w.optString("content") ?: w.optString("text") ?: ""
    val isBase64 = (w.optString("encoding") ?: "").equals("base64", ignoreCase = true)
    val text = if (kind == AttachmentKind.TEXT) content else ""
    val imageBase64 = if (kind == AttachmentKind.IMAGE && isBase64 && content.isNotEmpty()) content else null
    // The size falls back to bytes and is clamped at zero.
    val size = (w.optLong("size") ?: w.optLong("bytes") ?: 0L).coerceAtLeast(0L)
    return WorkspaceFile(
        agentId,
        path,
        kind,
        text,
        imageBase64,
        size,
        w.optFlag("truncated"),
        w.optString("error"),
        false,
    )
}

fun parseWorkspaceListing(w: JsonObject): WorkspaceListing? {
    val agentId = w.optString("agent_id") ?: w.optString("agentId") ?: return null
    val entries = ArrayList<WorkspaceEntry>()
    val rawEntries = w.optList("entries")
    if (rawEntries != null) {
        for (el in rawEntries) {
            val rec = asObject(el) ?: continue
            val name = rec.optString("name")
            // Entries named . or .., and names that contain a slash or backslash, are skipped, so
            // each entry is a single path segment.
            if (name == null || name == "." || name == ".." || name.contains('/') || name.contains('\\')) continue
            val type = when ((rec.optString("kind") ?: rec.optString("type"))?.lowercase()) {
                "symlink", "link" -> EntryKind.Symlink
                "folder", "directory", "dir" -> EntryKind.Directory
                else -> EntryKind.File
            }
            val size = (rec.optLong("size") ?: rec.optLong("bytes") ?: 0L).coerceAtLeast(0L)
            // The modification time accepts modified, mtime or modified_at, and optEpochMillis
            // scales second values to millis.
            val modified = optEpochMillis(rec, "modified", "mtime", "modified_at")
            // An entry is hidden when flagged so or when its name starts with a dot.
            val hidden = rec.optFlag("hidden") || name.startsWith('.')
            // Child counts fall back from children to child_count and are clamped at zero.
            val children = (rec.optInt("children") ?: rec.optInt("child_count") ?: 0).coerceAtLeast(0)
            val linkTarget = rec.optString("link_target") ?: rec.optString("target")
            entries.add(WorkspaceEntry(name, type, size, modified, hidden, children, linkTarget))
            // At most 2000 entries are kept. Reaching that cap marks the listing truncated even
            // when the server did not.
            if (entries.size >= 2000) break
        }
    }
    val truncated = w.optFlag("truncated") || entries.size >= 2000
    // The listing path is normalized the same way as file paths and workspace error paths.
    val path = normalizeWorkspacePath(w.optString("path"))
    // Directories first, then by name ignoring case.
    val sorted = entries.sortedWith(
        compareBy<WorkspaceEntry> { it.kind != EntryKind.Directory }
            .thenBy(String.CASE_INSENSITIVE_ORDER) { it.name },
    )
    // Totals are clamped at zero when negative, and default to zero when missing.
    val totalBytes = (w.optLong("total_bytes") ?: 0L).coerceAtLeast(0L)
    val totalFiles = (w.optInt("total_files") ?: 0).let { if (it >= 0) it else 0 }
    return WorkspaceListing(agentId, path, sorted, totalBytes, totalFiles, truncated)
}

/** SHA-256 hex digests (with any `sha256:` prefix removed) from the array under [key]. */
fun parseContentHashes(w: JsonObject, key: String): Set<String> {
    // Accepts either {hash: ...} objects or plain strings. The prefix is removed before
    // lowercasing, so only a lowercase sha256: prefix is stripped. Anything not exactly 64
    // characters long after that is dropped, and duplicates collapse in the set.
    val arr = w[key] as? JsonArray ?: return emptySet()
    return arr.mapNotNull { el ->
        val raw = when (el) {
            is JsonObject -> (el["hash"] as? JsonPrimitive)?.contentOrNull
            is JsonPrimitive -> el.contentOrNull
            else -> null
        }
        raw?.trim()?.removePrefix("sha256:")?.lowercase()
    }.filter { !it.isBlank() && it.length == 64 }.toSet()
}

/**
 * Returns null without an id; every other field has a fallback. The title is limited to 80
 * characters and the description to 2000, through AgentUtils.truncate.
 */
fun parseAgent(w: JsonObject?): AgentSummary? {
    val id = w.optString("id") ?: return null
    val name = w.optStringOr("name", "")
    val sessionKey = w.optString("session_key")
    val sync = w.optString("sync")
    // The first field in AvatarUrls.avatarUrlFields whose value normalizes to non-null wins. For an
    // object value, the first non-null string among avatarImageFields is normalized, and if that fails the
    // next field is tried.
    val avatarUrl = run {
        if (w != null) {
            for (field in AvatarUrls.avatarUrlFields as List<String>) {
                val el = w[field] ?: continue
                val nested = asObject(el)
                val raw = if (nested != null) {
                    (AvatarUrls.avatarImageFields as List<String>).firstNotNullOfOrNull { nested.optString(it) }
                } else {
                    w.optString(field)
                }
                AvatarUrls.normalizeAvatarUrl(raw)?.let { return@run it }
            }
        }
        null
    }
    val avatarStyle = w.optString("avatar_style") ?: w.optString("avatarStyle") ?: "image"
    val model = w.optString("model")
    val modelLabel = w.optString("model_label")
    val selfCreated = w.optFlag("self_created")
    val title = clampLength(w.optStringOr("title", ""), 80)
    val description = clampLength(w.optStringOr("description", ""), 2000)
    val tagsArray = w.optList("tags")
    // Tags given as an array are joined with a separator and split again by splitTags, so the
    // array and string forms go through the same splitting.
    val tags = if (tagsArray != null) {
        splitTags(tagsArray.mapNotNull { (it as? JsonPrimitive)?.content }.joinToString("、"))
    } else {
        splitTags(w.optString("tags"))
    }
    val avatarPending = w.optFlag("avatar_pending")
    // The camelCase key is the fallback. The value is kept only when positive and is then
    // normalized to millis.
    val lastMessageAt = (w.optLong("last_message_at") ?: w.optLong("lastMessageAt"))
        ?.takeIf { it > 0L }
        ?.let { normalizeEpochMillis(it) }
    val avatarShape = avatarField(w, "shape")
    val avatarColor = avatarField(w, "color")
    // The location defaults to cloud and, a few lines up, the avatar style to image.
    val location = w.optString("location") ?: "cloud"
    val nodeName = w.optString("node_name")
    // The preset is read from avatar_preset or avatarPreset. It needs both a shape and a color
    // index, and isValid must accept the pair; otherwise it is null.
    val presetElement = w?.get("avatar_preset") ?: w?.get("avatarPreset")
    val preset = (presetElement as? JsonObject)?.let { p ->
        val shape = optPresetIndex(p["shape"]) ?: return@let null
        val color = optPresetIndex(p["color"]) ?: return@let null
        DouPreset(shape, color).takeIf { it.isValid() }
    }
    val serviceGate = parseServiceGate(w.optMap("service_gate"))
    val shareRole = w.optString("share_role")?.trim()?.lowercase()?.takeIf { it.isNotEmpty() }
    val ownerUserId = w.optString("owner_user_id")
    val ownerName = w.optString("owner_name")?.trim()?.takeIf { it.isNotEmpty() }
    return AgentSummary(
        id,
        name,
        sessionKey,
        sync,
        avatarUrl,
        avatarStyle,
        model,
        modelLabel,
        selfCreated,
        title,
        description,
        tags,
        avatarPending,
        lastMessageAt,
        avatarShape,
        avatarColor,
        location,
        nodeName,
        preset,
        serviceGate,
        shareRole,
        ownerUserId,
        ownerName,
        w.optBoolean("can_configure"),
        w.optBoolean("can_delete"),
        w.optBoolean("can_share"),
    )
}

fun parseAgents(w: JsonObject?): List<AgentSummary> =
    w.optList("agents")?.mapNotNull { parseAgent(asObject(it)) } ?: emptyList()

fun parseAttachment(w: JsonObject?): ChatAttachment? {
    if (w == null) return null
    // An attachment needs an id under attachment_id or id. The name defaults to that id, the size
    // to bytes, byte_count, size or 0, and the type to application/octet-stream.
    val id = w.optString("attachment_id") ?: w.optString("id") ?: return null
    val name = w.optString("name") ?: id
    val bytes = w.optLong("bytes") ?: w.optLong("byte_count") ?: w.optLong("size") ?: 0L
    val contentType = w.optString("content_type") ?: "application/octet-stream"
    // Both URLs go through AppUrls.normalizeAttachmentUrl, and the poster tries five keys in
    // order.
    val url = AppUrls.normalizeAttachmentUrl(w.optString("url") ?: w.optString("download_url"))
    val posterUrl = AppUrls.normalizeAttachmentUrl(
        w.optString("poster_url") ?: w.optString("poster") ?: w.optString("cover_url")
            ?: w.optString("thumbnail_url") ?: w.optString("thumb_url"),
    )
    // Duration keeps zero but not negatives, while width and height keep only positive values.
    // localVideoVerified stays null unless the field is a boolean primitive.
    val durationMs = w.optLong("duration_ms")?.takeIf { it >= 0L }
    val width = w.optInt("width")?.takeIf { it > 0 }
    val height = w.optInt("height")?.takeIf { it > 0 }
    val localVideoVerified = (w["local_video_verified"] as? JsonPrimitive)?.booleanOrNull
    return ChatAttachment(id, name, bytes, contentType, url, posterUrl, durationMs, width, height, localVideoVerified)
}

/** Attachments of a message, de-duplicated by id. */
fun parseAttachments(w: JsonObject?): ArrayList<ChatAttachment> {
    // Duplicates by id keep the first occurrence in the original order. An object without
    // attachments gives an empty list.
    val all = w.optList("attachments")?.mapNotNull { parseAttachment(asObject(it)) } ?: emptyList()
    val seen = HashSet<String>()
    val result = ArrayList<ChatAttachment>()
    for (attachment in all) {
        if (seen.add(attachment.id)) result.add(attachment)
    }
    return result
}

// The field readers below are AgentUtils' (one definition each), as extensions on the payload.
private fun JsonObject?.optString(key: String): String? = AgentUtils.optString(this, key)

private fun JsonObject?.optStringOr(key: String, fallback: String): String = AgentUtils.optStringOr(this, key, fallback)

private fun JsonObject?.optStringOrEmpty(key: String): String = AgentUtils.optStringOrEmpty(this, key)

private fun JsonObject?.optMap(key: String): JsonObject? = AgentUtils.optMap(this, key)

private fun JsonObject?.optList(key: String): JsonArray? = AgentUtils.optList(this, key)

private fun JsonObject?.optLong(key: String): Long? = AgentUtils.optLong(this, key)

private fun JsonObject?.optInt(key: String): Int? = AgentUtils.optInt(this, key)

private fun JsonObject?.optDouble(key: String): Double? = AgentUtils.optDouble(this, key)

private fun JsonObject?.optBoolean(key: String): Boolean? = AgentUtils.optBoolean(this, key)

private fun JsonObject?.optFlag(key: String): Boolean = AgentUtils.optFlag(this, key)

private fun asObject(v: JsonElement?): JsonObject? = AgentUtils.asObject(v)

private fun normalizeEpochMillis(value: Long): Long = DateTimeUtil.normalizeMillis(value)

private fun parseTimestamp(text: String?): Long = DateTimeUtil.parseTimestamp(text)

private fun parseStringMap(w: JsonObject?): Map<String, String> = AgentUtils.parseStringMap(w)

private fun parseGroupInvites(arr: JsonArray?): List<GroupInviteCard> = AgentUtils.parseGroupInvites(arr)

private fun parseColleagues(arr: JsonArray?): List<GroupColleague> = AgentUtils.parseMembers(arr)

private fun parseGroupHumans(arr: JsonArray?): List<GroupHumanMember> = AgentUtils.parseGroupMembers(arr)

private fun parseMemberInfo(w: JsonObject?): Map<String, GroupMemberInfo> = AgentUtils.parseSharedDevices(w)

private fun parseBotTemplates(w: JsonObject): BotTemplatesFrame = TemplateCatalog.parseCatalog(w)

private fun parseImportedBot(w: JsonObject): BotImportResult = TemplateCatalog.parseAppliedState(w)

private fun parseCallEvent(w: JsonObject): VoiceEvent? = VoiceCallHelper.parseCallEvent(w)

private fun parseVoiceCallConfig(w: JsonObject?): VoiceConfig? = w?.let { VoiceCallHelper.parseVoiceConfig(it) }

private fun deviceShareErrorMessage(code: String?, message: String?): String = AgentUtils.shareErrorMessage(code, message)

private fun splitTags(tags: String?): List<String> = AgentUtils.parseTopics(tags)

private fun clampLength(s: String, maxLen: Int): String = AgentUtils.truncate(s, maxLen)

private fun parseAgentShares(w: JsonObject): AgentShareList? = AgentUtils.parseAgent(w)

/** A preset index given as a number or a numeric string. */
private fun optPresetIndex(el: JsonElement?): Int? = (el as? JsonPrimitive)?.content?.trim()?.toIntOrNull()

/** Usage limit card (`usage_limit` / `service_gate`); null without a reason or title. */
private fun parseServiceGate(w: JsonObject?): UsageLimit? {
    // A gate exists only when there is a reason (or code) or a title. The detail falls back to
    // message and then to empty. reset_at_ms is taken as it is, while reset_at is normalized to
    // millis.
    val reason = w.optString("reason") ?: w.optString("code")
    val title = w.optString("title")
    if (reason == null && title == null) return null
    return UsageLimit(
        reason ?: "",
        title ?: "",
        w.optStringOr("detail", w.optStringOr("message", "")),
        w.optLong("reset_at_ms") ?: w.optLong("reset_at")?.let { normalizeEpochMillis(it) },
        w.optDouble("used_usd"),
        w.optDouble("quota_usd"),
    )
}

/** Devices frame: one entry per device with an id. */
private fun parseDevices(w: JsonObject): List<WorkspaceDevice> =
    w.optList("devices")?.mapNotNull { el ->
        val rec = asObject(el) ?: return@mapNotNull null
        // A device needs device_id or id. The name falls back to device_name and then to the id,
        // granted defaults to true, current accepts current or is_current, and last_seen_at is
        // kept only when positive.
        val deviceId = rec.optString("device_id") ?: rec.optString("id") ?: return@mapNotNull null
        WorkspaceDevice(
            deviceId,
            rec.optString("name") ?: rec.optString("device_name") ?: deviceId,
            rec.optStringOr("platform", ""),
            rec.optFlag("online"),
            rec.optBoolean("granted") ?: true,
            rec.optLong("last_seen_at")?.takeIf { it > 0 }?.let { normalizeEpochMillis(it) },
            rec.optList("methods")?.mapNotNull { (it as? JsonPrimitive)?.content } ?: emptyList<String>(),
            rec.optFlag("current") || rec.optFlag("is_current"),
            rec.optList("shared_agent_ids")?.mapNotNull { (it as? JsonPrimitive)?.content }?.toSet() ?: emptySet<String>(),
        )
    } ?: emptyList()

/** Capability frames (and the capability part of hello_ok); null when hello_ok carries none of it. */
private fun parseCapabilityPayload(w: JsonObject, type: String): CapabilityFramePayload? {
    // The catalog is read from the first of capabilities, catalog or entries that exists in the
    // frame. The second payload argument reports whether such a key exists, not what it holds.
    val catalogKey = listOf("capabilities", "catalog", "entries").firstOrNull { w.containsKey(it) }
    // Installations need a key. An auth object gives an auth state whose status defaults to
    // pending.
    val installations = w.optList("installations")?.mapNotNullTo(ArrayList()) { el ->
        val rec = asObject(el) ?: return@mapNotNullTo null
        val key = rec.optString("key") ?: return@mapNotNullTo null
        val auth = rec.optMap("auth")?.let {
            CapabilityAuthState(it.optStringOr("status", "pending"), it.optString("url"), it.optString("reason"))
        }
        CapabilityInstallation(key, rec.optFlag("enabled"), auth)
    }
    // Only hello_ok can return null, and only when it has neither a catalog key nor an
    // installations list; other types always produce a payload, which may be empty.
    if (type == "hello_ok" && catalogKey == null && installations == null) return null
    val catalog = catalogKey?.let { w.optList(it) }?.mapNotNull { el ->
        val rec = asObject(el) ?: return@mapNotNull null
        val key = rec.optString("key") ?: return@mapNotNull null
        // The OAuth flag comes from auth being equal to oauth, and installable defaults to true.
        CapabilityItem(
            key,
            rec.optStringOr("name", key),
            rec.optStringOr("summary", ""),
            rec.optStringOr("kind", ""),
            rec.optStringOr("source", ""),
            rec.optStringOr("auth", ""),
            rec.optString("icon"),
            rec.optString("doc_url"),
            rec.optBoolean("installable") ?: true,
            rec.optFlag("installed"),
            rec.optFlag("enabled"),
            rec.optString("installed_at"),
            rec.optFlag("mine"),
            rec.optString("auth") == "oauth",
            rec.optList("inputs")?.mapNotNull { (it as? JsonPrimitive)?.content } ?: emptyList<String>(),
            null as CapabilityAuthState?,
        )
    } ?: emptyList()
    // A catalog frame's page holds public entries (merged with the installations by mergeCatalogEntries).
    val page = if (type != "capability_catalog") catalog else catalogKey?.let { w.optList(it) }?.mapNotNull { el ->
        val rec = asObject(el) ?: return@mapNotNull null
        val key = rec.optString("key") ?: return@mapNotNull null
        PublicCapabilityItem(
            key, rec.optStringOr("name", key), rec.optStringOr("summary", ""), rec.optStringOr("source", ""),
            rec.optStringOr("auth", ""), rec.optString("icon"), rec.optString("doc_url"), rec.optStringOr("category", rec.optStringOr("kind", "")),
            rec.optStringOr("publisher", ""), rec.optStringOr("aliases", ""), rec.optStringOr("review", ""),
            rec.optBoolean("installable") ?: true, rec.optString("reason"), rec.optFlag("installed"), rec.optFlag("enabled"),
            rec.optFlag("requested"), rec.optString("auth") == "oauth",
            rec.optList("mcp_servers")?.mapNotNull { (it as? JsonPrimitive)?.content } ?: emptyList<String>(),
            rec.optList("skills")?.mapNotNull { (it as? JsonPrimitive)?.content } ?: emptyList<String>(),
            rec.optList("inputs")?.mapNotNull { (it as? JsonPrimitive)?.content } ?: emptyList<String>(),
            null as CapabilityAuthState?,
        )
    } ?: emptyList()
    return CapabilityFramePayload(
        catalog,
        catalogKey != null,
        page,
        w.optString("version"),
        w.optInt("total"),
        w.optInt("page") ?: w.optInt("offset"),
        w.optInt("next_page") ?: w.optInt("next"),
        w.optFlag("unchanged"),
        w.optList("installed_keys")?.mapNotNullTo(ArrayList()) { (it as? JsonPrimitive)?.content },
        installations,
        w.optFlag("requested"),
        w.optString("key"),
        w.optString("op"),
        w.optString("message") ?: w.optMap("error").optString("message"),
    )
}

/** The relay a frame (or an exchange-list item) describes; null without a relay id. */
private fun parseRelayExchange(w: JsonObject): CollaborationRecord? {
    // Without a non-blank relay_id there is no exchange. The state is read from state, relay_state
    // or status; when none of these names a DeliveryStatus entry, a present reply means REPLIED
    // and otherwise QUEUED.
    val relayId = w.optString("relay_id")?.takeIf { !it.isBlank() } ?: return null
    val stateName = w.optString("state") ?: w.optString("relay_state") ?: w.optString("status")
    val state = DeliveryStatus.entries.firstOrNull { it.name.equals(stateName, ignoreCase = true) }
        ?: if (w.optString("reply") != null) DeliveryStatus.REPLIED else DeliveryStatus.QUEUED
    // The start time prefers occurred_at through occurredAt, then started_at or created_at. The
    // finish time uses finished_at or updated_at, and both default to 0. The last activity is the
    // later of the two, so a start of 1_000 and a finish of 0 give 1_000.
    val startedAt = w.occurredAt() ?: optEpochMillis(w, "started_at", "created_at") ?: 0L
    val finishedAt = optEpochMillis(w, "finished_at", "updated_at") ?: 0L
    return CollaborationRecord(
        RelayMessages.normalizeLegId(relayId),
        w.fromAgentId(),
        w.fromAgentName(),
        w.toAgentId(),
        w.toAgentName(),
        w.relayText(),
        w.optStringOr("reply", ""),
        startedAt,
        finishedAt,
        state,
        w.optStringOr("reason", ""),
        w.optString("detail") ?: w.optString("error") ?: "",
        w.optMap("retry").optFlag("resendable"),
        parseAttachments(w.optMap("request")),
        parseAttachments(w.optMap("reply_message")),
        maxOf(startedAt, finishedAt),
        w.optString("turn_id")?.trim()?.takeIf { it.isNotEmpty() },
        w.optString("retry_of"),
        false,
        true,
        w.optMap("merged_into").optString("relay_id")?.let { RelayMessages.normalizeLegId(it) },
    )
}

/** The exchange-list row of a relay, started by [origin]. */
private fun CollaborationRecord.toEntry(origin: ExchangeOrigin): AgentExchange =
    AgentExchange(
        relayId,
        relayId,
        from,
        to,
        fromName,
        toName,
        request,
        reply.takeIf { it.isNotEmpty() },
        detail.takeIf { state.isErrorState() && it.isNotEmpty() },
        origin,
        when {
            // REPLIED stays REPLIED, any error state becomes FAILED, and every other state becomes
            // SENDING. Detail is shown only for error states, and an empty reply becomes null.
            state == DeliveryStatus.REPLIED -> ExchangeState.REPLIED
            state.isErrorState() -> ExchangeState.FAILED
            else -> ExchangeState.SENDING
        },
        startedAt,
        lastActivityAt,
        false,
        null,
        null,
        state,
        reason,
        detail,
        resendable,
        lastActivityAt,
        requestAttachments,
        replyAttachments,
        turnId,
        retryOf,
        mergedIntoRelayId,
    )

/**
 * The mappers under the names other classes call them by (the functions of this file, for callers
 * that name a PayloadMapper class).
 */
object PayloadMapper {
    // Each member forwards to the top-level function of this file. @JvmStatic lets Java callers
    // call it on the class itself.
    @JvmStatic fun fileTooLargeMessage(sizeBytes: Long, limitBytes: Long?): String = app.model.fileTooLargeMessage(sizeBytes, limitBytes)

    @JvmStatic fun formatBytes(bytes: Long): String = app.model.formatBytes(bytes)

    // Returns the formatRelativeTime label for one instant.
    @JvmStatic fun formatTimeRange(timeMillis: Long, nowMillis: Long, zone: ZoneId): String = formatRelativeTime(timeMillis, nowMillis, zone)

    // True only when hasServerId finds a server-issued id.
    @JvmStatic fun isRealMessage(message: ChatMessage): Boolean = hasServerId(message)

    @JvmStatic fun isVideoFile(name: String, contentType: String): Boolean = isPlayableVideo(name, contentType)

    @JvmStatic fun joinPath(parent: String?, child: String?): String = joinWorkspacePath(parent, child)

    @JvmStatic fun normalizePath(s: String?): String = normalizeWorkspacePath(s)

    @JvmStatic fun parseAgents(w: JsonObject?): List<AgentSummary> = app.model.parseAgents(w)

    @JvmStatic fun parseChangePasswordResult(code: Int, w: JsonObject): Any = parsePasswordChangeResponse(code, w)

    @JvmStatic fun parseInviteSettings(w: JsonObject): RegisterOptions = app.model.parseInviteSettings(w)

    @JvmStatic fun parseQuotedReply(text: String): QuotedReply? = app.model.parseQuotedReply(text)

    @JvmStatic fun parseUser(w: JsonObject?): UserProfile = app.model.parseUser(w)

    @JvmStatic fun sha256Hex(input: String): String = app.model.sha256Hex(input)

    // Returns the de-duplicated digest set from parseContentHashes.
    @JvmStatic fun sha256Set(w: JsonObject, key: String): Set<String> = parseContentHashes(w, key)

    @JvmStatic fun stripMarkdown(s: String): String = markdownToPlainText(s)

    @JvmStatic fun validatePassword(password: String): String? = app.model.validatePassword(password)

    @JvmStatic fun validateUploadSize(name: String, contentType: String, sizeBytes: Long): String? = uploadSizeError(name, contentType, sizeBytes)
}

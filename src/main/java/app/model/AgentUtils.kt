/*
 * Stateless helpers for the client model. The lenient opt* readers pull values out of kotlinx JSON
 * objects, and every parser here is built on them: they turn server payloads into agent shares,
 * group members, invites, shared devices and credential cards. Other members normalize roles and
 * statuses and decide who may grant which role, and several turn error codes into user-facing
 * text. Chat-message helpers insert a pending group placeholder and rewrite a credential card with
 * its final status, rebuilding ChatMessage positionally. The rest are pure math for the mascot
 * animation and audio levels, plus string sanitizers and a fuzzy matcher.
 */
package app.model

import app.model.TextPatterns
import java.io.IOException
import java.net.URI
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.math.PI
import kotlin.math.log10
import kotlin.math.sin
import kotlin.math.sqrt
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put

internal object AgentUtils {
    /**
     * Public and mutable, so any caller can reassign it. No member of this object reads it.
     */
    var version: String = "0.1.0"
    /**
     * Empty. parseTopics copies it to nine elements, and Kotlin pads the copy with the null
     * character.
     */
    private val noDelimiters: CharArray = charArrayOf()

    /**
     * The order of the branches matters because when picks the first match. Cancellation is never
     * retried, even though it could also satisfy a later branch. ErrorResponseException is
     * rejected before any status-code rule is applied.
     */
    @JvmStatic fun isRetryable(
        e: Throwable,
    ): Boolean = when {
        e is CancellationException -> false
        e is ErrorResponseException -> false
        // && binds tighter than ||, so this reads as 408, or 429, or (>= 500 and not 507). For
        // example 503 gives true, 507 false and 404 false.
        e is CodedException -> e.code == 408 || e.code == 429 || e.code >= 500 && e.code != 507
        // A CodedException is judged by its code above, before this I/O branch is reached.
        e is IOException -> true
        else -> false
    }

    /**
     * Splits one cycle of t into four phases of widths 0.16, 0.48, 0.20 and 0.16, which sum to 1.
     * In each phase a half-sine bump rises from 0 to 1 and falls back to 0. The second and third
     * Hop arguments always move in opposite directions around 1.
     */
    @JvmStatic fun bobTransform(
        t: Double,
        amp: Double,
        depth: Double,
    ): Hop {
        // Double modulo wraps any t, including negatives, into [0, 1). For example t = -0.25
        // becomes -0.25, then 0.75, then 0.75.
        val x = ((t % 1.0) + 1.0) % 1.0
        // Maps 0..1 onto sin(0..π): 0 at both ends and 1 in the middle. Each phase therefore
        // starts and ends at Hop(0, 1, 1), and the phases join without jumps.
        fun s(v: Double) = sin(v * PI)
        return when {
            x < 0.16 -> {
                val e = s(x / 0.16)
                Hop(e * amp * 0.28, 1 + e * depth * 1.15, 1 - e * depth * 1.15)
            }
            // The long main phase. At x = 0.40, e = s(0.24 / 0.48) = sin(π/2) = 1, giving
            // Hop(-amp, 1 - 0.82·depth, 1 + 0.92·depth), the largest swing of the cycle.
            x < 0.64 -> {
                val e = s((x - 0.16) / 0.48)
                Hop(-e * amp, 1 - e * depth * 0.82, 1 + e * depth * 0.92)
            }
            x < 0.84 -> {
                val e = s((x - 0.64) / 0.20)
                Hop(e * amp * 0.22, 1 + e * depth * 0.95, 1 - e * depth * 0.95)
            }
            else -> {
                val e = s((x - 0.84) / 0.16)
                Hop(-e * amp * 0.08, 1 - e * depth * 0.30, 1 + e * depth * 0.30)
            }
        }
    }

    /**
     * Both parts are trimmed and lowercased, so " Dev1 " and "dev1" give the same key.
     */
    @JvmStatic fun deviceAgentKey(deviceId: String, agentId: String): String =
        deviceId.trim().lowercase() + "" + agentId.trim().lowercase()

    /**
     * If the path has exactly one non-empty segment after the attachments marker, that segment is
     * returned URL-decoded. Otherwise a stable name is derived from a SHA-256 digest of the URL.
     * For example ".../api/client/attachments/a%20b?x=1" gives "a b".
     */
    @JvmStatic fun attachmentNameFromUrl(url: String): String {
        // The fragment is cut before the query, so a '?' inside a fragment never matters. Neither
        // part affects the name or the hash.
        val trimmed = url.substringBefore('#').substringBefore('?')
        val marker = "/api/client/attachments/"
        // Matching ignores case and uses the first occurrence of the marker.
        val at = trimmed.indexOf(marker, ignoreCase = true)
        if (at >= 0) {
            val id = trimmed.substring(at + marker.length).trim('/')
            // An id that still contains '/' (a nested path) falls through to the hash. A malformed
            // %-escape keeps the raw id.
            if (id.isNotEmpty() && !id.contains('/')) {
                return runCatching { URLDecoder.decode(id, "UTF-8") }.getOrDefault(id)
            }
        }
        val digest = MessageDigest.getInstance("SHA-256")
            .digest(trimmed.toByteArray(Charsets.UTF_8))
        // Each byte formats as exactly two hex digits, so the 32-byte digest gives 64 characters.
        // Keeping 48 makes the result always 52 characters including the prefix.
        return "url-" + digest.joinToString("") { "%02x".format(it) }.take(48)
    }

    /**
     * Only JSON primitives count. A missing key, a null object, an array or an object gives null.
     * JsonNull is a primitive, but its content "null" fails every parse, so it also gives null.
     */
    @JvmStatic fun optLong(w: JsonObject?, key: String): Long? {
        val element = w?.get(key) as? JsonPrimitive ?: return null
        element.longOrNull?.let {
            return it
        }
        // Fallback for decimal or exponent text. The Double is truncated toward zero, so "12.9"
        // gives 12 and "1e3" gives 1000.
        element.content.toDoubleOrNull()?.let {
            return it.toLong()
        }
        // Last try: the trimmed text, for content that neither earlier step accepted.
        return element.content.trim().toLongOrNull()
    }

    /** FNV-1a 32-bit hash of the input picks the palette; a valid override replaces the palette and fixed indices. */
    @JvmStatic fun hashToPalette(input: String?, overrideIdx: DouPreset?): DouLook {
        val bytes = (input ?: "").toByteArray(Charsets.UTF_8)
        var h = 0x811c9dc5L
        for (b in bytes) {
            // Kotlin bytes are signed. The mask keeps 0x80..0xff from sign-extending into the high
            // bits of h.
            h = h xor (b.toLong() and 0xffL)
            // h stays below 2^32 and the prime is below 2^25, so the product fits in a Long. The
            // mask then keeps h an unsigned 32-bit value.
            h = (h * 0x01000193L) and 0xffffffffL
        }
        // Uses decimal digits of h. For h = 1234567: fixedIdx = 7, palOff = 6, and bgIdx = 12345 %
        // 8 = 1.
        val palOff = ((h / 10) % 10).toInt()
        val fixedIdx = (h % 10).toInt()
        val bgIdx = ((h / 100) % 8).toInt()
        var seed = DouIdentity(h, palOff, fixedIdx, bgIdx)
        if (overrideIdx != null && overrideIdx.isValid()) {
            // The override keeps the hash and bgIdx but replaces the two middle arguments with the
            // preset's shape and color.
            seed = DouIdentity(h, overrideIdx.shape, overrideIdx.color, bgIdx)
        }
        // Only shape, color and expression reach the result.
        return DouLook(seed.shape, seed.color, seed.expression)
    }

    /**
     * Tries the mapped name, then the DM peer name, then the raw ownerId. A whitespace-only entry
     * counts as missing, so "  " in the map falls through to the peer name.
     */
    @JvmStatic fun resolveDisplayName(ownerId: String, dmPeerName: String, displayNames: Map<String, String>): String =
        displayNames[ownerId]?.trim().orEmpty().ifEmpty { dmPeerName.trim().ifEmpty { ownerId } }

    /**
     * Case and surrounding spaces are ignored. Null and every unrecognised value map to "owner".
     */
    @JvmStatic fun normalizeRole(value: String?): String = when (value?.trim()?.lowercase()) {
        "manager" -> "manager"
        "collaborator" -> "collaborator"
        else -> "owner"
    }

    /**
     * Null when the object or the key is missing, or when the value is not a JSON object.
     */
    @JvmStatic fun optMap(w: JsonObject?, key: String) = w?.get(key) as? JsonObject

    // Left out of the build: it needs a SharedDevice type that no file declares, and nothing
    // calls it.
    /*
    /** Owner label for a shared device; empty when the device belongs to the current user. */
    @JvmStatic fun deviceOwnerLabel(info: GroupMemberInfo?, device: SharedDevice?, currentUserId: String?): String? {
        if (device != null && device.isOwnDevice()) return ""
        val ownerId = info?.ownerUserId ?: device?.ownerUserId
        if (ownerId != null && currentUserId != null && !currentUserId.isBlank() && ownerId == currentUserId) {
            return ""
        }
        if (device != null && info?.ownerUserId == null) return ""
        if (info != null) {
            val name = info.ownerName.trim().takeIf { it.isNotEmpty() }
            if (name != null) return name + ""
        }
        val fallback = device?.ownerName?.trim()?.takeIf { it.isNotEmpty() }
        return fallback?.plus("")
    }
    */

    @JvmStatic fun optString(w: JsonObject?, key: String): String? {
        // A missing object or key yields null before any type check.
        val value = w?.get(key) ?: return null
        // JsonNull is itself a JsonPrimitive. Without this check it would come back as the text
        // "null".
        if (value is JsonNull) return null
        val primitive = value as? JsonPrimitive ?: return null
        // Numbers and booleans return their literal text, so 42 gives "42". Empty content becomes
        // null so the optStringOr fallbacks apply. Whitespace-only text is kept as is.
        return primitive.content.takeIf { it.isNotEmpty() }
    }

    /**
     * The fallback also replaces an empty string, not only a missing key.
     */
    @JvmStatic fun optStringOr(w: JsonObject?, key: String, fallback: String): String = optString(w, key) ?: fallback

    @JvmStatic fun optStringOrEmpty(w: JsonObject?, key: String): String = optStringOr(w, key, "")

    @JvmStatic fun optList(w: JsonObject?, key: String): JsonArray? = w?.get(key) as? JsonArray

    @JvmStatic fun asObject(v: JsonElement?): JsonObject? = v as? JsonObject

    /**
     * Real JSON booleans are read first. Text and numbers are then matched trimmed and
     * case-insensitively: "Yes" and 1 give true, "off" and 0 give false, "maybe" gives null.
     */
    @JvmStatic fun optBoolean(w: JsonObject?, key: String): Boolean? {
        val e = w?.get(key) as? JsonPrimitive ?: return null
        e.booleanOrNull?.let { return it }
        return when (e.content.trim().lowercase()) {
            "true", "1", "yes", "on" -> true
            "false", "0", "no", "off" -> false
            else -> null
        }
    }

    /**
     * A missing key and any unrecognised value both read as false.
     */
    @JvmStatic fun optFlag(w: JsonObject?, key: String): Boolean = optBoolean(w, key) ?: false

    /**
     * Reads the text as a Double first, then as a Long, then as trimmed text. JsonNull has content
     * "null", so it falls through every step to null.
     */
    @JvmStatic fun optDouble(w: JsonObject?, key: String): Double? {
        val element = w?.get(key) as? JsonPrimitive ?: return null
        element.content.toDoubleOrNull()?.let {
            return it
        }
        element.longOrNull?.let {
            return it.toDouble()
        }
        return element.content.trim().toDoubleOrNull()
    }

    /**
     * toInt keeps only the low 32 bits, so values outside the Int range wrap. For example
     * 4294967297 gives 1.
     */
    @JvmStatic fun optInt(w: JsonObject?, key: String): Int? = optLong(w, key)?.toInt()

    /**
     * Returns null without an agent_id. A missing owner object gives a null ownerId and an empty
     * ownerName, because optString and optStringOr accept a null object.
     */
    @JvmStatic fun parseAgent(w: JsonObject): AgentShareList? {
        val id = optString(w, "agent_id") ?: return null
        val owner = optMap(w, "owner")
        val role = normalizeRole(optString(w, "my_role"))
        val ownerId = optString(owner, "user_id")
        val ownerName = optStringOr(owner, "name", "")
        // Items that are not objects, or that lack user_id, are dropped by mapNotNull. A missing
        // "shares" array gives an empty list.
        val shares = optList(w, "shares")?.mapNotNull { item ->
            val obj = asObject(item)
            val userId = optString(obj, "user_id") ?: return@mapNotNull null
            // Same normalization as normalizeRole: unknown and null values become "owner".
            val shareRole = when (optString(obj, "role")?.trim()?.lowercase()) {
                "manager" -> "manager"
                "collaborator" -> "collaborator"
                else -> "owner"
            }
            AgentShareEntry(
                userId,
                optStringOr(obj, "name", ""),
                optStringOr(obj, "username", ""),
                shareRole.takeIf { it != "owner" } ?: "collaborator",
                optString(obj, "granted_by"),
                optStringOr(obj, "granted_by_name", ""),
                optLong(obj, "created_at")?.let { DateTimeUtil.normalizeMillis(it) }
                    ?: DateTimeUtil.parseTimestamp(optString(obj, "created_at")),
            )
        } ?: emptyList()
        // The agent_shares frame: the agent, the caller's role on it, its owner and its shares.
        return AgentShareList(
            id,
            role,
            ownerId,
            ownerName,
            shares,
        )
    }

    /**
     * Entries without a user id are dropped. The display name falls back to nickname when name is
     * missing or empty.
     */
    @JvmStatic fun parseMembers(arr: JsonArray?): List<GroupColleague> = arr?.mapNotNull { raw ->
        val w = asObject(raw)
        val userId = optString(w, "user_id") ?: optString(w, "") ?: return@mapNotNull null
        GroupColleague(
            userId,
            optStringOr(w, "name", "").ifEmpty { optStringOr(w, "nickname", "") },
            optStringOr(w, "username", ""),
        )
    } ?: emptyList()

    /**
     * Constructor arguments are evaluated left to right, so a missing user_id drops the entry
     * before anything else is read. Role defaults to "member" and state to "active".
     */
    @JvmStatic fun parseGroupMembers(arr: JsonArray?): List<GroupHumanMember> = arr?.mapNotNull { raw ->
        val w = asObject(raw)
        GroupHumanMember(
            optString(w, "user_id") ?: return@mapNotNull null,
            optString(w, "role") ?: "member",
            optString(w, "state") ?: "active",
            optString(w, "invited_by"),
            optLong(w, "joined_at")?.let { DateTimeUtil.normalizeMillis(it) }
                ?: DateTimeUtil.parseTimestamp(optString(w, "joined_at")),
        )
    } ?: emptyList()

    /**
     * invited_at is parsed before the group_id check, so the timestamp is computed even for
     * entries that are then dropped for lacking a group_id.
     */
    @JvmStatic fun parseGroupInvites(arr: JsonArray?): List<GroupInviteCard> = arr?.mapNotNull { raw ->
        val w = asObject(raw)
        GroupInviteCard(
            optLong(w, "invited_at")?.let { DateTimeUtil.normalizeMillis(it) }
                ?: DateTimeUtil.parseTimestamp(optString(w, "invited_at")),
            optString(w, "group_id") ?: return@mapNotNull null,
            optStringOr(w, "group_name", ""),
            optString(w, "invited_by"),
            optStringOr(w, "invited_by_name", ""),
            optStringOr(w, "text", ""),
        )
    } ?: emptyList()

    /**
     * The JSON keys are the device ids. Values that are not objects are skipped, and a null input
     * gives an empty map.
     */
    @JvmStatic fun parseSharedDevices(value: JsonObject?): Map<String, GroupMemberInfo> {
        val w = value ?: return emptyMap()
        return w.mapNotNull { (deviceId, raw) ->
            val obj = asObject(raw) ?: return@mapNotNull null
            deviceId to GroupMemberInfo(
                optStringOr(obj, "name", ""),
                optString(obj, "owner_user_id"),
                optStringOr(obj, "owner_name", ""),
                optString(obj, "added_by_user_id"),
            )
        }.toMap()
    }

    /**
     * Keeps only primitive values, trimmed. Blank text, arrays and objects are dropped.
     */
    @JvmStatic fun parseStringMap(value: JsonObject?): Map<String, String> {
        val w = value ?: return emptyMap()
        return w.mapNotNull { (key, raw) ->
            val text = (raw as? JsonPrimitive)?.content?.trim()?.takeIf { it.isNotEmpty() }
                ?: return@mapNotNull null
            key to text
        }.toMap()
    }

    /**
     * Accepts both spellings of cancelled. Null and every other value become "pending".
     */
    @JvmStatic fun normalizeStatus(status: String?): String = when (status?.trim()?.lowercase()) {
        "installed" -> "installed"
        "authorized" -> "authorized"
        "expired" -> "expired"
        "cancelled", "canceled" -> "cancelled"
        "saved" -> "saved"
        else -> "pending"
    }

    // Left out of the build: TextPatterns has no numberPattern, and nothing calls it.
    /*
    @JvmStatic fun parseLeadingLong(value: String?): Long? {
        val match = value?.let { TextPatterns.numberPattern.find(it, 0) } ?: return null
        return match.groupValues[1].toLongOrNull()
    }
    */

    @JvmStatic fun cloudPcErrorMessage(code: String?): String = when (code) {
        "host_services" -> "这个助手在服务器上跑着自己的服务，暂不支持云电脑"
        "ops_agent" -> "运维助手不开放云电脑"
        "enroll_disabled" -> "云电脑暂未开放"
        "many_containers" -> "这个助手容器较多，暂不支持云电脑"
        "capacity_full" -> "云电脑名额已满，请稍后再试"
        else -> "暂时无法打开云电脑"
    }

    /** RMS level of 16-bit little-endian PCM in dBFS; -120 for silence or no samples. */
    @JvmStatic fun pcmLevelDb(bytes: ByteArray, offset: Int, length: Int): Double {
        // An odd trailing byte is ignored: length 5 gives 2 samples. The caller must keep offset +
        // 2·samples within bytes, because there is no bounds check.
        val samples = length / 2
        if (samples <= 0) return -120.0
        var index = offset
        var sum = 0.0
        for (n in 0 until samples) {
            // The low byte is masked to 0..255. The high byte is sign-extended by toInt, then
            // toShort keeps a signed 16-bit sample. For example 0x00, 0x80 gives -32768.
            val sample = ((bytes[index].toInt() and 0xff) or (bytes[index + 1].toInt() shl 8)).toShort().toDouble()
            sum += sample * sample
            index += 2
        }
        // Normalized to full scale. A constant -32768 gives rms 1 and therefore 0 dBFS.
        val rms = sqrt(sum / samples) / 32768.0
        // Silence gives rms 0, which returns -120 instead of log10(0) = -infinity.
        return if (!(rms <= 0.0)) 20.0 * log10(rms) else -120.0
    }

    /**
     * Parses the JSON text of a credential card. Returns null for unparsable text, a blank request
     * id or a blank key.
     */
    @JvmStatic fun parseAgentSpec(json: String?): CredentialCard? {
        val w = json?.let { JsonParsing.parseObject(it) } ?: return null
        val requestId = optString(w, "")?.takeIf { it.isNotBlank() } ?: return null
        val key = optString(w, "key")?.trim()?.takeIf { it.isNotEmpty() } ?: return null
        // The display name falls back to the key.
        val name = optString(w, "name")?.trim()?.takeIf { it.isNotEmpty() } ?: key
        // The snake_case key is tried first, then camelCase. A missing agent id becomes an empty
        // string.
        val agentIdRaw = optString(w, "agent_id") ?: optStringOr(w, "agentId", "")
        val summary = optString(w, "summary")?.trim() ?: ""
        val icon = optString(w, "icon")?.trim()?.takeIf { it.isNotEmpty() }
        // "inputs" and "install" are kept. Everything else, including a missing mode, becomes
        // "auth".
        val mode = when (optString(w, "mode")?.trim()?.lowercase()) {
            "inputs" -> "inputs"
            "install" -> "install"
            else -> "auth"
        }
        val expired = optFlag(w, "expired")
        val inputs = optList(w, "inputs")?.mapNotNull { element ->
            val item = asObject(element) ?: return@mapNotNull null
            // Input items that are not objects, or that have a blank name, are dropped. The title
            // falls back to the name.
            val fieldName = optString(item, "name")?.trim()?.takeIf { it.isNotEmpty() } ?: return@mapNotNull null
            val title = optString(item, "title")?.trim()?.takeIf { it.isNotEmpty() } ?: fieldName
            val description = optStringOr(item, "description", "")
            // A field counts as required unless it says otherwise. secret defaults to false.
            val required = optBoolean(item, "required") ?: true
            val secret = optFlag(item, "secret")
            val helpUrlRaw = optString(item, "help_url")?.trim()
            // A help link is kept only if it is http or https and at most 400 characters.
            // Otherwise it becomes null and the field itself stays.
            val helpUrl = helpUrlRaw
                ?.takeIf { it.isNotEmpty() && it.length <= 400 && (it.lowercase().startsWith("https://") || it.lowercase().startsWith("http://")) }
            CredentialField(
                fieldName,
                title,
                description,
                required,
                secret,
                helpUrl,
            )
        } ?: emptyList()
        // Each of these reads the snake_case key, then the camelCase one.
        val authUrl = optString(w, "auth_url") ?: optString(w, "authUrl")
        val authReason = optString(w, "auth_reason") ?: optString(w, "authReason")
        val note = optString(w, "note")?.trim() ?: ""
        val status = normalizeStatus(optString(w, "status"))
        // 0 when neither key holds a number.
        val expiresAt = optLong(w, "expires_at") ?: optLong(w, "expiresAt") ?: 0L
        return CredentialCard(
            requestId,
            agentIdRaw,
            key,
            name,
            summary,
            icon,
            mode,
            expired,
            inputs,
            authUrl,
            authReason,
            note,
            status,
            expiresAt,
        )
    }

    /**
     * Trims before cutting, so the cut can leave trailing whitespace: "ab cd" with max 3 gives "ab
     * ". A negative max makes take throw.
     */
    @JvmStatic fun truncate(s: String?, max: Int): String {
        val trimmed = (s ?: "").trim()
        return if (trimmed.length > max) trimmed.take(max) else trimmed
    }

    /**
     * Form-style decoding turns '+' into a space. A malformed escape such as "%zz" returns the
     * input unchanged.
     */
    @JvmStatic fun decodeUrlComponent(value: String): String =
        runCatching { URLDecoder.decode(value, Charsets.UTF_8.name()) }.getOrDefault(value)

    /**
     * Text that does not start with http is returned trimmed, as a bare code. A URL that fails to
     * parse is also returned trimmed.
     */
    @JvmStatic fun extractInviteCode(raw: String): String {
        var text = raw.trim()
        if (text.isEmpty()) return ""
        if (!text.lowercase().startsWith("http")) return text
        val uri = runCatching { URI(text) }.getOrNull() ?: return text
        val query = uri.rawQuery ?: ""
        if (query.isNotEmpty()) {
            query.split(*charArrayOf())
                .firstNotNullOfOrNull { pair ->
                    val equals = pair.indexOf('=')
                    // Pairs without '=' or with an empty name are skipped.
                    if (equals <= 0) return@firstNotNullOfOrNull null
                    val key = decodeUrlComponent(pair.substring(0, equals))
                    // The name is decoded before the comparison. The first invite or token pair
                    // with a non-empty value wins and returns at once.
                    if (key == "invite" || key == "token") {
                        decodeUrlComponent(pair.substring(equals + 1))
                            .trim()
                            .takeIf { it.isNotEmpty() }
                    } else {
                        null
                    }
                }
                ?.let { return it }
        }
        val segments = (uri.path ?: "").split(*charArrayOf()).filter { it.isNotEmpty() }
        val inviteIndex = segments.lastIndexOf("")
        if (inviteIndex >= 0 && inviteIndex + 1 < segments.size) {
            val code = decodeUrlComponent(segments[inviteIndex + 1]).trim()
            if (code.isNotEmpty()) {
                // A code taken from the path is lowercased. Query values are returned as given.
                text = code.lowercase()
            }
        }
        // If nothing was found in the URL, the trimmed input is returned.
        return text
    }

    /**
     * Converts CRLF to LF, trims each piece, drops blank ones and joins the rest with single
     * spaces. Null gives an empty string.
     */
    @JvmStatic fun joinNonBlankLines(text: String?): String = (text ?: "")
        .replace("\r\n", "\n")
        .split(*charArrayOf())
        .map { it.trim() }
        .filter { it.isNotEmpty() }
        .joinToString(" ")

    /**
     * The role goes through normalizeRole, so null and unknown roles take the owner branch.
     */
    @JvmStatic fun roleHint(myRole: String?): String = when (normalizeRole(myRole)) {
        "manager" -> ""
        "collaborator" -> ""
        else -> ""
    }

    /**
     * A collaborator may grant nothing. Neither list ever contains "owner".
     */
    @JvmStatic fun grantableRoles(callerRole: String?): List<String> = when (normalizeRole(callerRole)) {
        // Managers can add collaborators only — never managers and never owner transfer.
        "manager" -> listOf("collaborator")
        "owner" -> listOf("manager", "collaborator")
        else -> emptyList()
    }

    /**
     * An owner gets true for every target, which is a wider set than grantableRoles lists. A
     * manager gets true only for collaborator targets, and any other caller gets false.
     */
    @JvmStatic fun canAssignRole(callerRole: String?, targetRole: String?): Boolean {
        val r = normalizeRole(callerRole)
        return when (r) {
            "owner" -> true
            "manager" -> normalizeRole(targetRole) == "collaborator"
            else -> false
        }
    }

    /**
     * Returns at most 8 topics. Each is trimmed, stripped of leading '#' and cut to 24 characters.
     * Duplicates are found ignoring case, and the first spelling is kept.
     */
    @JvmStatic fun parseTopics(topics: String?): List<String> {
        if (topics.isNullOrBlank()) return emptyList()
        val seen = HashSet<String>()
        val out = ArrayList<String>(8)
        for (raw in topics.split(*noDelimiters.copyOf(9))) {
            // truncate trims again after the '#' is removed, so "# x" becomes "x".
            val t = truncate(raw.trim().trimStart('#'), 24)
            // seen.add returns false for a repeat, so "Kotlin" then "kotlin" keeps only "Kotlin".
            if (t.isEmpty() || !seen.add(t.lowercase())) continue
            out.add(t)
            if (out.size == 8) break
        }
        return out
    }

    /** Inserts or refreshes the pending assistant placeholder for a group message. */
    @JvmStatic fun upsertPendingMessage(
        messages: List<ChatMessage>,
        groupId: String,
        agentId: String,
        agentName: String?,
        seedTime: Long,
        runId: String?,
    ): Pair<List<ChatMessage>, Boolean> {
        // The id is deterministic, so later calls for the same group and agent find this same
        // placeholder.
        val localId = pendingGroupKey(groupId, agentId)
        // The placeholder is dated at least 1 ms after the latest user message, so it sorts after
        // the prompt.
        var timestamp = nextTimestampBeyondLocalUser(messages, seedTime)
        // A blank run id is treated as no run id.
        var nextRunId = runId?.takeIf { it.isNotBlank() }
        val idx = messages.indexOfFirst { it.id == localId }
        if (idx >= 0) {
            val old = messages[idx]
            // An existing placeholder never moves back in time.
            if (old.createdAt >= timestamp) timestamp = old.createdAt
            // The existing sender agent is kept. agentId is used only if the old message had none.
            val nextSpeaker = old.senderAgentId ?: agentId
            if (nextRunId == null) nextRunId = old.runId
            // If nothing changed, the original list is returned untouched, together with false.
            if (timestamp == old.createdAt && nextSpeaker == old.senderAgentId && nextRunId == old.runId) {
                return messages to false
            }
            // Copy-on-write: the input list is never modified.
            val updated = messages.toMutableList()
            // Arguments are positional and must follow ChatMessage's constructor order. Only
            // createdAt, runId and the sender agent differ from old.
            updated[idx] = ChatMessage(
                old.id, old.role, old.text, timestamp, nextRunId, old.streaming, old.attachments, old.idempotencyKey,
                old.style, old.agentLabel, old.relatedAgentId, old.exchangeId, old.hasError, old.relayPeerIds,
                old.relayPeerNames, old.relayLegCount, old.relayLegIds, old.relayPending, old.coversUntil,
                old.relayMarker, old.relayLeg, old.relayTurnId, nextSpeaker, old.sequence, old.terminalReason,
                old.failureCode, old.hasDeltaGap, old.sending, old.kind, old.deliveryState, old.leftQueueAt,
                old.sessionId, old.confirmStatus, old.mergedRunId, old.replyToMessageId, old.injected, old.origin,
                old.senderUserId,
            )
            // false here as well. The flag is true only when a new placeholder is appended.
            return updated to false
        }
        // A streaming assistant placeholder: empty text, the agent as label, related agent and sender.
        val message = ChatMessage(
            localId, MessageRole.ASSISTANT, "", timestamp, nextRunId, true, emptyList<Any>(), null,
            MessageStyle.NORMAL, agentName, agentId, null, false, emptyList<Any>(), emptyList<Any>(), 0,
            emptyList<Any>(), false, 0L, null, null, null, agentId, null, null, null, false, false, null, null,
            null, null, null, null, null, false, null, null,
        )
        // A new placeholder always goes at the end of the list.
        return (messages + message) to true
    }

    /** Timestamp just after the latest user message, but never below [fallback]. */
    @JvmStatic fun nextTimestampBeyondLocalUser(messages: List<ChatMessage>, fallback: Long): Long {
        // Takes the last USER message by position in the list, not the one with the largest
        // createdAt. With fallback 100, a user message at 150 gives 151, and one at 50 gives 100.
        val lastUser = messages.lastOrNull { it.role == MessageRole.USER }
            ?: return fallback
        return maxOf(fallback, lastUser.createdAt + 1)
    }

    /** Scores [text] as a fuzzy match of [query] and keeps the best weighted score in [best]. */
    @JvmStatic fun updateFuzzyMatch(query: List<Char>, best: Ref.ObjectRef<Double?>, text: String?, bias: Double) {
        if (text.isNullOrEmpty()) return
        val matchScore: Double? = run {
            // An empty query never scores.
            if (text.isEmpty() || query.isEmpty()) return@run null
            val iw = text.toList()
            // Lowercases each character, but keeps the original where lowercasing yields more than
            // one character. Query characters are compared as given.
            val w = iw.map { ch ->
                val lowered = ch.toString().lowercase()
                if (lowered.length == 1) lowered[0] else ch
            }

            var score = 0.0
            var first = -1
            // prev starts at -2, so ++prev is -1 at the first query character and the consecutive
            // bonus can never apply there.
            var prev = -2
            var from = 0

            for (qc in query) {
                if (from < 0) from = 0
                var found: Int? = null
                // Greedy matching: each query character takes the earliest match after the
                // previous one.
                while (from < w.size) {
                    if (w[from] == qc) {
                        found = from
                        break
                    }
                    from++
                }
                // Any unmatched query character means no score at all.
                val i = found ?: return@run null
                var bonus = 1.0
                if (i != 0) {
                    val before = i - 1
                    if ("".contains(w[before]) ||
                        (i > 0 && i < iw.size && iw[i].isUpperCase() && iw[before].isLowerCase())
                    ) {
                        bonus = 1.0 + 4
                    }
                } else {
                    bonus = 1.0 + 4
                }
                // +3 when the match sits right after the previous one. Tracing "ab" in "abc": 'a'
                // scores 5 at the start, 'b' scores 1 + 3 = 4, and the total is 9.
                if (i == ++prev) bonus += 3.0
                score += bonus
                if (first < 0) first = i
                prev = i
                from = i + 1
            }

            // The span from first to last match must be at most max(8·query size, 12) characters,
            // so "ab" allows 16.
            if (prev - first + 1 <= maxOf(query.size * 8, 12)) {
                // Later starts cost 0.1 per character and longer texts 0.02 per character. In the
                // "abc" example: 9 - 0 - 0.06 = 8.94.
                score - first * 0.1 - w.size * 0.02
            } else {
                null
            }
        }
        if (matchScore != null) {
            // Scaled by bias. best changes only on a strictly higher value, so ties keep the
            // earlier score.
            val augmented = matchScore * bias
            val maxOr = best.element
            if (maxOr == null || augmented > maxOr) {
                best.element = augmented
            }
        }
    }

    /**
     * Keeps Unicode letters, digits, '-' and '_', capped at 64 characters. For example "a/b c.png"
     * gives "abcpng". A result with nothing left becomes "attachment".
     */
    @JvmStatic fun sanitizeAttachmentId(value: String): String {
        val builder = StringBuilder()
        for (ch in value) {
            if (ch.isLetterOrDigit() || ch == '-' || ch == '_') {
                builder.append(ch)
            }
        }
        val id = builder.toString().take(64)
        return id.ifEmpty { "attachment" }
    }

    /** Rewrites a pending credential card message with its resolved status. */
    @JvmStatic fun resolvePendingMessage(
        message: ChatMessage,
        specId: String?,
        status: String,
    ): ChatMessage? {
        // Null means leave the message unchanged. That happens without a target id, when the new
        // status is pending, for non-credential or mismatched messages, for text that does not
        // parse, and for cards already resolved.
        if (specId.isNullOrEmpty()) return null
        if (status == "pending") return null
        if (!message.isCredential || message.id != specId) return null
        val spec = parseAgentSpec(message.text) ?: return null
        if (spec.status != "pending") return null
        val resolved = normalizeStatus(status)
        // Writes back the keys parseAgentSpec reads, so the new text parses again and shows the
        // new status.
        val json = buildJsonObject {
            put("", spec.id)
            put("agent_id", spec.agentId)
            put("key", spec.key)
            put("name", spec.name)
            put("summary", spec.summary)
            // An absent icon, auth URL or auth reason is written as an explicit JSON null, which
            // optString reads back as null.
            put("icon", spec.icon?.let { JsonPrimitive(it) } ?: JsonNull)
            put("mode", spec.mode)
            // Written only when true. optFlag reads a missing key as false, so the value
            // round-trips.
            if (spec.authExpired) {
                put("expired", true)
            }
            put(
                "inputs",
                JsonArray(
                    spec.fields.map { field -> field as CredentialField
                        buildJsonObject {
                            put("name", field.name)
                            put("title", field.title)
                            put("description", field.description)
                            put("required", field.required)
                            put("secret", field.secret)
                            field.helpUrl?.let { put("help_url", it) }
                        }
                    },
                ),
            )
            put("auth_url", spec.authUrl?.let { JsonPrimitive(it) } ?: JsonNull)
            put("auth_reason", spec.authReason?.let { JsonPrimitive(it) } ?: JsonNull)
            put("note", spec.note)
            put("status", resolved)
            put("expires_at", spec.expiresAt)
        }
        // Positional copy in which only the text changes. The id, time and every other property
        // stay the same.
        return ChatMessage(
            message.id, message.role, json.toString(), message.createdAt, message.runId, message.streaming,
            message.attachments, message.idempotencyKey, message.style, message.agentLabel, message.relatedAgentId,
            message.exchangeId, message.hasError, message.relayPeerIds, message.relayPeerNames, message.relayLegCount,
            message.relayLegIds, message.relayPending, message.coversUntil, message.relayMarker, message.relayLeg,
            message.relayTurnId, message.senderAgentId, message.sequence, message.terminalReason, message.failureCode,
            message.hasDeltaGap, message.sending, message.kind, message.deliveryState, message.leftQueueAt,
            message.sessionId, message.confirmStatus, message.mergedRunId, message.replyToMessageId, message.injected,
            message.origin, message.senderUserId,
        )
    }

    @JvmStatic fun withShareScope(
        devices: List<WorkspaceDevice>,
        deviceId: String,
        agentId: String,
        addAgent: Boolean,
    ): List<WorkspaceDevice> {
        // A blank agent id returns the list unchanged. The stored id is trimmed and lowercased.
        val aid = agentId.trim().lowercase()
        if (aid.isEmpty()) return devices
        return devices.map { d ->
            if (!d.deviceId.trim().equals(deviceId.trim(), ignoreCase = true)) return@map d
            val next = if (addAgent) d.sharedAgentIds + aid else d.sharedAgentIds - aid
            // Positional rebuild in which only the shared agent ids change.
            WorkspaceDevice(d.deviceId, d.name, d.platform, d.online, d.granted, d.lastSeenAt, d.methods, d.isCurrent, next)
        }
    }

    @JvmStatic fun smoothStep(edge0: Double, edge1: Double, x: Double): Double {
        // The caller must keep edge0 ≠ edge1. x is clamped into 0..1 before the cubic.
        val t = ((x - edge0) / (edge1 - edge0)).coerceIn(0.0, 1.0)
        // 3t² − 2t³. For edges 0 and 10 with x = 5: t = 0.5, result (3 − 1)·0.25 = 0.5.
        return (3 - 2 * t) * (t * t)
    }

    // Left out of the build: written for a pose with shape, tint, eyes, particles and labels, which
    // DouPose does not have; nothing calls it.
    /*
    @JvmStatic fun interpolatePose(from: DouPose, to: DouPose, t: Double): DouPose {
        val inv = 1 - t
        val a = from.shape
        val b = to.shape
        val outline = DoubleArray(96)
        for (i in 0 until 96) {
            outline[i] = DouMath.lerp(a.outline[i], b.outline[i], t)
        }
        // Rotate along the shorter arc.
        var delta = b.rotation - a.rotation
        while (delta > PI) delta -= 2 * PI
        while (delta < -PI) delta += 2 * PI
        val shape = DouShape(
            delta * t + a.rotation,
            DouMath.lerp(a.centerX, b.centerX, t),
            DouMath.lerp(a.centerY, b.centerY, t),
            DouMath.lerp(a.radiusX, b.radiusX, t),
            DouMath.lerp(a.radiusY, b.radiusY, t),
            outline,
        )
        val tint = DouVector3(
            DouMath.lerp(from.tint.x, to.tint.x, t),
            DouMath.lerp(from.tint.y, to.tint.y, t),
            DouMath.lerp(from.tint.z, to.tint.z, t),
        )
        val eyes = listOf(
            lerpEye(from.eyes[0], to.eyes[0], t),
            lerpEye(from.eyes[1], to.eyes[1], t),
        )
        val particles = from.particles.map { it.copy(alpha = it.alpha * inv) } +
            to.particles.map { it.copy(alpha = it.alpha * t) }
        val labels = from.labels.map { it.copy(id = "" + it.id, alpha = it.alpha * inv) } +
            to.labels.map { it.copy(id = "" + it.id, alpha = it.alpha * t) }
        val expression = if (t < 0.5) from.expression else to.expression
        return DouPose(
            shape,
            DouMath.lerp(from.x, to.x, t),
            DouMath.lerp(from.y, to.y, t),
            tint,
            DouMath.lerp(from.scale, to.scale, t),
            eyes,
            DouMath.lerp(from.tilt, to.tilt, t),
            DouMath.lerp(from.bounce, to.bounce, t),
            particles,
            labels,
            expression,
        )
    }
    */

    @JvmStatic fun lerpPose(from: DouPose, to: DouPose, t: Double): DouPose {
        val a = from.silhouette
        val b = to.silhouette
        // The interpolated outline has the shorter of the two lengths. Extra radii on either side
        // are dropped.
        val radii = DoubleArray(minOf(a.radii.size, b.radii.size)) { DouMath.lerp(a.radii[it], b.radii[it], t) }
        // Rotate along the shorter arc.
        var delta = b.rotation - a.rotation
        // Wraps delta into [-π, π]. From 170° to -170°, delta goes from -340° to +20°, so the
        // shape turns 20°. The result itself is not re-wrapped.
        while (delta > PI) delta -= 2 * PI
        while (delta < -PI) delta += 2 * PI
        val silhouette = SproutShape(
            delta * t + a.rotation,
            DouMath.lerp(a.centerX, b.centerX, t),
            DouMath.lerp(a.centerY, b.centerY, t),
            DouMath.lerp(a.scaleX, b.scaleX, t),
            DouMath.lerp(a.scaleY, b.scaleY, t),
            radii,
        )
        // Each gaze angle is interpolated on its own, with no wrap.
        val gaze = GazeAngles(
            DouMath.lerp(from.gaze.yaw, to.gaze.yaw, t),
            DouMath.lerp(from.gaze.pitch, to.gaze.pitch, t),
            DouMath.lerp(from.gaze.roll, to.gaze.roll, t),
        )
        // Eyes, dots, arcs and notif cannot be blended, so they switch from `from` to `to` at t =
        // 0.5. t is not clamped.
        val near = if (t < 0.5) from else to
        return DouPose(
            silhouette,
            DouMath.lerp(from.offX, to.offX, t),
            DouMath.lerp(from.offY, to.offY, t),
            gaze,
            DouMath.lerp(from.split, to.split, t),
            near.eyes,
            DouMath.lerp(from.eyeAlpha, to.eyeAlpha, t),
            DouMath.lerp(from.bodyAlpha, to.bodyAlpha, t),
            near.dots,
            near.arcs,
            near.notif,
        )
    }

    /**
     * Both ends of the window are included, and the sine is 0 there. With start 1 and duration 2,
     * t = 2 gives sin(π/2) = 1.
     */
    @JvmStatic fun sineWindow(t: Double, start: Double, duration: Double): Double =
        if (!(t < start) && !(t > start + duration)) sin((t - start) / duration * PI) else 0.0

    @JvmStatic fun previewText(main: ChatMessage): String {
        // Streaming messages use the streaming plain-text variant.
        val raw = if (main.streaming) MessageText.streamingPlainText(main.text) else MessageText.plainText(main.text)
        // Only the first 2000 characters are processed. Each link match is replaced by its first
        // capture group.
        val oneLine = MarkdownPatterns.link.replace(raw.take(2000), "$1")
        // Markup is removed and runs of whitespace collapse to single spaces before the cut to 160
        // characters.
        val preview = MarkdownPatterns.whitespace.replace(MarkdownPatterns.markup.replace(oneLine, ""), " ")
            .trim().take(160)
        // When no text is left, the label comes from the attachments instead.
        if (!preview.isBlank()) return preview
        val attachments = main.attachments
        var label = ""
        val a = attachments.firstOrNull() as ChatAttachment?
        if (a != null) {
            val base = when {
                a.isImage -> ""
                a.isVideo -> ""
                a.name.isBlank() -> ""
                else -> "" + a.name
            }
            // The attachment count is added only when there is more than one attachment.
            label = if (attachments.size > 1) base + "" + attachments.size + "" else base
        }
        return label.take(160)
    }

    @JvmStatic fun toCapabilityCard(item: CapabilityItem): CapabilityRow {
        // A row counts as added only when the item is both installed and enabled. The auth session
        // is shown only for added rows.
        val added = item.installed && item.enabled
        val session = if (added) item.authState else null
        val isSkill = item.isSkill
        val isPrivate = item.mine
        val badge = if (isSkill && isPrivate) {
            "\u79c1\u6709\u6280\u80fd \u00b7 \u4f60\u5199\u7684"
        } else if (isSkill) {
            "\u6280\u80fd \u00b7 \u516c\u53f8\u7cbe\u9009"
        } else {
            ""
        }
        val authMode = item.auth
        // Non-null only for rows that are not added, not installable and not the user's own. Every
        // other row gets a null hint.
        val lockedHint = if (!added && !item.installable && !isPrivate) {
            if (authMode.equals("user", ignoreCase = true)) {
                "\u9700\u8981\u672c\u4eba\u6388\u6743\uff0c\u7b2c\u4e8c\u671f\u5f00\u653e"
            } else {
                ""
            }
        } else {
            null
        }
        val fields = item.inputNames
        // Branch order decides the subtitle. Own skills come first, then a pending or expired
        // session, then the added variants, then the not-added variants by oauth, inputs and
        // platform auth.
        val subtitle = when {
            isPrivate ->
                "\u4f60\u81ea\u5df1\u5199\u7684\u6280\u80fd \u00b7 \u8fd9\u4e2a\u8d26\u53f7\u540d\u4e0b\u7684\u52a9\u624b\u90fd\u80fd\u7528"
            session != null && session.status.equals("pending", ignoreCase = true) ->
                "\u7b49\u4f60\u5728\u6d4f\u89c8\u5668\u91cc\u767b\u5f55\u5e76\u70b9\u300c\u5141\u8bb8\u300d \u00b7 \u5b8c\u6210\u540e\u8fd9\u91cc\u81ea\u52a8\u53d8\u6210\u5df2\u6dfb\u52a0"
            session != null && session.status.equals("expired", ignoreCase = true) ->
                "\u6388\u6743\u5df2\u5931\u6548 \u00b7 \u70b9\u300c\u91cd\u65b0\u6388\u6743\u300d\u5728\u6d4f\u89c8\u5668\u91cc\u518d\u767b\u5f55\u4e00\u6b21\u5c31\u6062\u590d"
            added && item.oauth ->
                "\u5df2\u6dfb\u52a0 \u00b7 \u7528\u4f60\u81ea\u5df1\u7684\u8d26\u53f7\u6388\u6743\uff0c\u8fd9\u4e2a\u8d26\u53f7\u540d\u4e0b\u7684\u52a9\u624b\u90fd\u80fd\u7528"
            added && !fields.isEmpty() ->
                "\u5df2\u6dfb\u52a0 \u00b7 \u51ed\u8bc1\u5b58\u5728\u5e73\u53f0\u4fdd\u9669\u67dc\uff0c\u8fd9\u4e2a\u8d26\u53f7\u540d\u4e0b\u7684\u52a9\u624b\u90fd\u80fd\u7528"
            added ->
                "\u5df2\u6dfb\u52a0 \u00b7 \u8fd9\u4e2a\u8d26\u53f7\u540d\u4e0b\u7684\u52a9\u624b\u90fd\u80fd\u7528"
            item.oauth ->
                "\u70b9\u6dfb\u52a0\u540e\u5728\u6d4f\u89c8\u5668\u91cc\u767b\u5f55\u5bf9\u65b9\u8d26\u53f7\u6388\u6743 \u00b7 \u4ee4\u724c\u53ea\u5b58\u5e73\u53f0\uff0c\u5ba2\u6237\u7aef\u548c\u52a9\u624b\u90fd\u62ff\u4e0d\u5230"
            !fields.isEmpty() ->
                "\u6dfb\u52a0\u540e\u5728\u5bf9\u8bdd\u91cc\u7684\u5361\u7247\u4e0a\u586b\u4f60\u81ea\u5df1\u7684\u51ed\u8bc1 \u00b7 \u53ea\u5b58\u5e73\u53f0\u4fdd\u9669\u67dc\uff0c\u5ba2\u6237\u7aef\u548c\u52a9\u624b\u90fd\u770b\u4e0d\u5230\u539f\u6587"
            authMode.equals("platform", ignoreCase = true) ->
                "\u516c\u53f8\u7edf\u4e00\u63a5\u5165\uff0c\u6dfb\u52a0\u5373\u7528"
            else ->
                "\u514d\u767b\u5f55\uff0c\u6dfb\u52a0\u5373\u7528"
        }
        // Positional constructor. The badge fills two slots, and the fixed numeric value and the
        // category text are chosen by isSkill.
        return CapabilityRow(
            item.key,
            item.name,
            item.summary,
            badge,
            badge,
            subtitle,
            item.icon,
            ShareScope.CURATED,
            item.isSkill,
            if (item.isSkill) "skill" else "featured",
            item.name.take(1),
            if (item.isSkill) 16096779L else 959977L,
            added,
            false,
            item.installable,
            lockedHint,
            false,
            false,
            "",
            "",
            session,
            item.oauth,
            !item.isSkill,
            item.isSkill,
            item.mine,
            !fields.isEmpty(),
        )
    }

    /** Maps an open-screen failure to a user-facing sentence. */
    @JvmStatic fun screenOpenError(statusCode: Int, code: String?, message: String?): String = when {
        // Specific codes are checked before status codes. The last fallback shows the server
        // message, then the code, then "HTTP <status>".
        code == "computer_not_enabled" || code == "not_in_box" -> "这只助手还没开通云电脑"
        code == "not_your_agent" || statusCode == 403 -> "只有助手的主人能看画面"
        code == "unauthorized" || statusCode == 401 -> "登录已失效，请刷新后重试"
        else -> "打开画面失败：" + (message ?: code ?: "HTTP $statusCode")
    }

    /** User-facing copy: server message first, then the known diagnostic code, then a status-based fallback. */
    @JvmStatic fun authErrorMessage(code: Int, error: String?, diagnostic: String?): String {
        // Non-blank server text wins, trimmed and cut to 240 characters.
        error?.trim().orEmpty().takeIf { it.isNotEmpty() }?.let {
            return it.take(240)
        }
        // The diagnostic code is consulted only when there is no server text.
        when (diagnostic) {
            "wrong_password" -> return ""
            "password_required" -> return "请输入当前密码"
            else -> Unit
        }
        return if (code == 401) {
            ""
        } else {
            "$code"
        }
    }

    @JvmStatic fun sanitizeFileName(value: String): String {
        // Keeps the part after the last '/' and then after the last '\', so "../../x.txt" becomes
        // "x.txt".
        val afterSlash = value.substringAfterLast('/', value)
        val baseName = afterSlash.substringAfterLast('\\', afterSlash)
        val builder = StringBuilder()
        for (ch in baseName) {
            if (!ch.isISOControl()) {
                builder.append(ch)
            }
        }
        // Trims, caps at 120 characters, then strips leading dots. "..." becomes empty and then
        // "blob".
        val name = builder.toString().trim().take(120).trimStart('.')
        return name.ifEmpty { "blob" }
    }

    /** True for ids with a local- or run- prefix. */
    @JvmStatic fun isLocalRunId(id: String): Boolean = id.startsWith("local-") || id.startsWith("run-")

    /**
     * Requires at least two characters, so a lone '"' does not count as quoted.
     */
    @JvmStatic fun isQuoted(s: String): Boolean = s.length >= 2 && s.startsWith("\"") && s.endsWith("\"")

    @JvmStatic fun shareErrorMessage(code: String?, message: String?): String {
        // A non-blank server message wins. The code table is only a fallback.
        message?.trim()?.takeIf { it.isNotEmpty() }?.let { return it }
        return when (code) {
            "not_your_agent" -> "这个助手不在你名下"
            "not_computer" -> "手机和网页端不能被助手使用，只能共享电脑"
            "not_your_device" -> "这台设备不在你的账号下"
            "disabled" -> "设备共享功能已关闭"
            else -> "共享设置没有保存成功"
        }
    }

    @JvmStatic fun shareFailureMessage(code: String, message: String): String {
        // The reverse of shareErrorMessage: known codes win, and the message is used only for
        // unknown codes. A blank message gives the generic text.
        return when (code) {
            "forbidden" -> "没有权限执行这个操作"
            "user_not_found" -> "未找到该同事账号"
            "not_same_company" -> "只能共享给同公司的同事"
            "shares_disabled" -> "当前环境暂未开启助手共享"
            "client_outdated" -> "当前版本不支持助手共享，请升级到最新版本"
            "owner_cannot_share_self" -> "不能共享给自己"
            else -> message.ifBlank { "共享操作失败，请稍后重试" }
        }
    }

    @JvmStatic fun groupErrorMessage(code: String, message: String): String {
        // Same precedence as shareErrorMessage's counterpart: code first, then message, then
        // generic text. Several codes share one sentence.
        return when (code) {
            "single_agent_only" -> "多人协作群聊目前只支持 1 个 AI 助手"
            "too_many_humans" -> "群聊真人成员已达上限（10 人）"
            "user_not_found" -> "未找到该同事账号"
            "client_outdated" -> "当前版本暂不支持多人协作群聊，请升级到最新版本后使用"
            "invitee_client_outdated" -> "对方客户端版本较旧，请提醒对方升级到最新版本后再邀请"
            "already_invited" -> "已向该同事发送过邀请，等待对方确认"
            "already_member" -> "该同事已在群聊中"
            "cross_tenant_forbidden" -> "只能邀请同公司的同事加入群聊"
            "not_same_company" -> "只能邀请同公司的同事加入群聊"
            "personal_account_forbidden" -> "个人账号暂不支持邀请同事加入群聊"
            "invitee_required" -> "请选择要邀请的同事"
            "invitee_not_found" -> "未找到该同事账号"
            "invite_not_found", "invite_gone" -> "该群聊邀请已失效或已处理"
            "invite_expired" -> "该群聊邀请已失效或已处理"
            "not_owner" -> "只有群主可以执行此操作"
            "not_a_member" -> "该成员已不在群聊中"
            "owner_cannot_leave" -> "群主不能直接退出群聊，如需结束请解散群聊"
            "group_humans_disabled" -> "当前环境暂未开启多人协作群聊"
            "group_human_limit" -> "群聊真人成员已达上限（10 人）"
            "group_readonly" -> "这个群已转为只读（助手主人的账号已停用），可以查看历史，不能发送"
            else -> message.ifBlank { "群聊操作失败，请稍后重试" }
        }
    }

    /**
     * upsertPendingMessage uses this as the placeholder's message id.
     */
    @JvmStatic fun pendingGroupKey(groupId: String, agentId: String): String =
        "group-pending-$groupId-$agentId"

    @JvmStatic fun buildCurvePath(
        l: DouUpdatePose,
        x: Double,
        iF: Double,
        iW: Double,
        iH: Double,
        size: Double,
        bass: Double,
        spoke: Double,
        ga: Double,
        ease: Double,
        sP: List<Pair<Double, Double>>,
    ): EyeStroke {
        // When spoke is 1, e is 35.5·ease·scaleX. When spoke is 0, e shrinks as ga grows: with ga
        // = 1 it keeps a factor of 0.06.
        val e = (1.0 - (1.0 - spoke) * ga * 0.94) * 35.5 * ease * l.scaleX
        val reach = bass * x
        // Three base points around size: shifted by +reach, +0.2·reach and -reach horizontally,
        // and by -e, 0 and +e vertically.
        val equidistant = listOf(
            Pair(size + reach, 564.5 - e + iF),
            Pair(0.2 * reach + size, iF + 564.5),
            Pair(size - reach, e + 564.5 + iF),
        )
        // Each point blends from the base point toward sP by spoke, then shifts by iW and iH. zip
        // stops at the shorter list, so an sP with fewer than three pairs gives fewer points.
        val points = equidistant.zip(sP).map { (eq, target) ->
            Pair(
                target.first * spoke + eq.first * (1 - spoke) + iW,
                target.second * spoke + eq.second * (1 - spoke) + iH,
            )
        }
        // Stroke width moves from 38·ease at spoke 0 to 34.5·ease at spoke 1.
        return EyeStroke(ArrayList(points), (34.5 * spoke + (1 - spoke) * 38.0) * ease)
    }

    /** A 0..1 bump over the window [start, start + width] (a blink): 0 outside, 1 at its middle. */
    @JvmStatic fun bumpWindow(t: Double, start: Double, width: Double): Double =
        if (t < start || t > start + width) 0.0 else sin(PI * (t - start) / width)
}

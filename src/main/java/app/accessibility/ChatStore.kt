package app.accessibility

import app.chat.ChatStorage
import app.model.AgentExchange
import app.model.AgentSummary
import app.model.AgentUtils
import app.model.Conversation
import app.model.ChatAttachment
import app.model.ChatMessage
import app.model.ChatUtils
import app.model.ConversationGroup
import app.model.ConversationPref
import app.model.ConversationPreview
import app.model.ConversationRead
import app.model.ConversationReadState
import app.model.DateTimeUtil
import app.model.DeliveryStatus
import app.model.ExchangeOrigin
import app.model.ExchangeState
import app.model.GroupMemberInfo
import app.model.GroupUserState
import app.model.JsonParsing
import app.model.MessageMapper
import app.model.MessageRole
import app.model.PendingSend
import app.model.PreviewText
import app.model.RelayMessages
import app.model.Session
import app.model.SidebarGroup
import app.model.ConversationPrefs
import app.model.ViewAnchor
import app.model.parseAgents
import app.model.parseAttachment
import app.model.parseMessage
import app.model.parseServerEvent
import app.model.parseUser
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Parcel
import android.util.SparseArray
import android.view.KeyEvent

import java.security.MessageDigest
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReadWriteLock
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.math.abs

/**
 * Stores chat records as JSON strings in SharedPreferences, keyed by a SHA-256 digest of the
 * user or agent id. Other values of [kind] back the helpers selected by the constructors.
 */
@Suppress("UNCHECKED_CAST")
class ChatStore : ChatStorage {

    val kind: Int
    var target: Any?

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    constructor(kind: Int, unused: Boolean) {
        this.kind = kind
        this.target = null
    }

    // Left out of the build: a copy of a constructor for library-copy kinds (Compose PrioritySet and ScopeMap, kotlinx DescriptorSchemaCache, OkHttp's connection pool ...); the library's own class is used.
//    constructor(kind: Int) {
//        this.kind = kind
//        target = when (kind) {
//            11 -> ArrayList<Int>()
//            16 -> SparseArray<Any>(10)
//            17 -> l.C_2<Any, Any>()
//            23 -> ConcurrentHashMap<Any, Any>(16)
//            25 -> IdleConnectionPool(f3.d_2.i, TimeUnit.MINUTES)
//            29 -> LinkedHashSet<Any>()
//            else -> if (Build.VERSION.SDK_INT >= 28) K1.a_2(4) else K1.a_2(5)
//        }
//    }

    // Left out of the build: a copy of Coil's RealImageLoader memory-cache service; the library's own class is used.
//    constructor(imageLoader: C1.k_2, logger: D.v_2?) {
//        kind = 9
//        target = imageLoader
//    }

    constructor(application: Application) {
        kind = 20
        // The preferences file is opened lazily on the first prefs() call, in private mode.
        target = lazy { application.getSharedPreferences("chat_store", Context.MODE_PRIVATE) }
    }

    // Left out of the build: a copy of kotlinx.coroutines' SafeFlow; the library's own class is used.
//    constructor(block: suspend (O2.e_2) -> Unit) {
//        kind = 15
//        target = block
//    }

    constructor(threadFactory: java.util.concurrent.ThreadFactory) {
        kind = 28
        // No thread stays alive while idle: with no core threads and a SynchronousQueue, each task
        // goes to an idle thread or a new one, and idle threads end after 60 seconds.
        target = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue<Runnable>(), threadFactory)
    }

    // Left out of the build: a copy of Coil's DiskLruCache editor; the library's own class is used.
//    fun commitAndGetSnapshot(): F1.j_2? {
//        val editor = target as F1.c_2
//        val cache = editor.d as F1.h_2
//        // editor.a(true) and the following cache.d lookup both run while holding the cache's
//        // monitor, so no other holder of that lock can act between them.
//        val entry = synchronized(cache) {
//            editor.a(true)
//            cache.d((editor.b as F1.d_2).a)
//        }
//        // When the lookup finds nothing, no snapshot is built and null is returned.
//        return if (entry != null) F1.j_2(entry) else null
//    }

    override fun loadConversationReads(userId: String): Map<String, ConversationRead> {
        val record = MessageMapper.parseV1Payload(readString("conversation_reads_" + sha256Hex(userId)))
        var reads: Map<String, ConversationRead>? = null
        if (record != null && AgentUtils.optString(record, "user_id") == userId) {
            val state = parseServerEvent(record) as? ConversationReadState
            if (state != null) {
                // When two reads share a conversation key, the later one in the list wins.
                reads = (state.reads as List<ConversationRead>).associateBy { it.key }
            }
        }
        return reads ?: emptyMap()
    }

    fun writeByte(value: Byte) {
        (target as Parcel).writeByte(value)
    }

    fun writeFloat(value: Float) {
        (target as Parcel).writeFloat(value)
    }

    override fun saveReadIncidents(userId: String, incidentIds: Set<String>) {
        if (userId.isBlank()) {
            return
        }
        runCatching {
            // A copy of the caller's set is stored, so later changes to incidentIds do not reach
            // preferences.
            prefs().edit().putStringSet("read_incidents_v1_" + sha256Hex(userId), HashSet(incidentIds)).apply()
        }
    }

    override fun markGroupsMigrated(userId: String) {
        runCatching {
            prefs().edit().putBoolean("groups_migrated_v1_" + sha256Hex(userId), true).apply()
        }
    }

    override fun saveAgentRecord(record: Conversation) {
        val agentId = record.agentId
        val key = "agent_" + sha256Hex(agentId)
        val json = buildJsonObject {
            put("v", 1)
            // loadAgentRecord only checks whether this key is present; the value 1 is never
            // compared. Records written here therefore always keep their history cursor.
            put("timestamp_fields", 1)
            put("agent_id", agentId)
            val cursor = record.cursor
            if (cursor != null) {
                put("history_sync_cursor", cursor)
            }
            val sessionId = record.sessionId
            if (sessionId != null) {
                put("history_session_id", sessionId)
            }
            put("messages", JsonArray((MessageMapper.filterVisibleMessages(record.messages) as List<ChatMessage>).map { MessageMapper.toMessageMap(it) }))
            put("pending_sends", JsonArray((record.pendingSends as List<PendingSend>).map { send ->
                buildJsonObject {
                    put("id", send.id)
                    put("text", send.text)
                    put("attachment_ids", JsonArray(send.attachmentIds.map { JsonPrimitive(it) }))
                    put("attachments", JsonArray(send.attachments.map { MessageMapper.toAttachmentMap(it as ChatAttachment) }))
                    put("deliver", send.deliver)
                    put("created_at", send.createdAt)
                    put("attempts", send.attempts)
                    put("timed_out", send.timedOut)
                    put("confirmed", send.confirmed)
                    val lastAttemptAt = send.lastAttemptAt
                    if (lastAttemptAt != null) {
                        put("last_attempt_at", lastAttemptAt.toLong())
                    }
                }
            }))
        }
        writeString(key, json.toString())
    }

    override fun loadPreview(agentId: String): ConversationPreview? {
        val raw = readString("preview_" + sha256Hex(agentId)) ?: return null
        val json = JsonParsing.parseObject(raw) ?: return null
        // The hidden-text check runs on the raw stored text, before cleaning, and a match hides
        // the whole preview.
        if (ConversationPreview.EDA_COMMENT_REGEX.matches(AgentUtils.optStringOr(json, "text", ""))) {
            return null
        }
        // Cleaned text is capped at 160 characters, the same cap savePreview applies.
        val text = PreviewText.clean(PreviewText.DEFAULT, AgentUtils.optStringOr(json, "text", "")).take(160)
        // A missing or unrecognised role name reads as ASSISTANT.
        val role = MessageRole.entries.firstOrNull { it.name == AgentUtils.optString(json, "role") }
            ?: MessageRole.ASSISTANT
        val id = AgentUtils.optStringOr(json, "id", "")
        val at = AgentUtils.optLong(json, "at") ?: 0L
        val unread = AgentUtils.optFlag(json, "unread")
        // A negative stored unread count reads as 0.
        val unreadCount = (AgentUtils.optInt(json, "unread_count") ?: 0).coerceAtLeast(0)
        val unreadDot = AgentUtils.optFlag(json, "unread_dot")
        val paperplane = AgentUtils.optFlag(json, "paperplane")
        return ConversationPreview(
            text,
            role,
            id,
            at,
            unread,
            unreadCount,
            unreadDot,
            paperplane,
            0,
        )
    }

    override fun loadAnchor(agentId: String): ViewAnchor? {
        val json = MessageMapper.parseV1Payload(readString("anchor_" + sha256Hex(agentId)))
        if (json == null || AgentUtils.optString(json, "agent_id") != agentId) {
            return null
        }
        val messageId = AgentUtils.optString(json, "message_id") ?: return null
        return ViewAnchor(
            AgentUtils.optInt(json, "offset") ?: 0,
            agentId,
            messageId,
            AgentUtils.optFlag(json, "at_bottom"),
        )
    }

    override fun saveSidebar(userId: String, sidebar: ConversationPrefs) {
        val key = "sidebar_v2_" + sha256Hex(userId)
        val json = buildJsonObject {
            put("v", 1)
            put("user_id", userId)
            put("type", "conversation_prefs")
            put("prefs", JsonArray((sidebar.prefs as List<ConversationPref>).map { pref ->
                buildJsonObject {
                    put("conversation_key", pref.conversationKey)
                    put("pinned", pref.pinned)
                    put("sort_order", pref.sortOrder)
                    put("notify", pref.notify)
                    put("pinned_at", pref.pinnedAt)
                    put("group_id", pref.groupId)
                    put("hidden", pref.hidden)
                    put("hidden_at", pref.hiddenAt)
                    put("primary", pref.primary)
                }
            }))
            put("groups", JsonArray((sidebar.groups as List<SidebarGroup>).map { group ->
                buildJsonObject {
                    put("group_id", group.id)
                    put("name", group.name)
                    put("sort_order", group.sortOrder)
                    put("created_ms", group.createdAt)
                }
            }))
            put("main_agent_id", sidebar.primaryKey)
            val mainBot = sidebar.mainBot
            put("main_bot", buildJsonObject {
                put("daily_report", mainBot.dailyReport)
                put("daily_time", mainBot.dailyTime)
                put("intro_seen", mainBot.introSeen)
            })
        }
        writeString(key, json.toString())
    }

    override fun loadEventSeq(userId: String): Long? {
        if (userId.isBlank()) {
            return null
        }
        // A stored value that does not parse as a Long reads as null. Blank user ids neither read
        // nor write a sequence.
        return readString("event_seq_v1_" + sha256Hex(userId))?.toLongOrNull()
    }

    override fun loadSidebar(userId: String): ConversationPrefs? {
        val json = MessageMapper.parseV1Payload(readString("sidebar_v2_" + sha256Hex(userId)))
        if (json != null && AgentUtils.optString(json, "user_id") == userId) {
            // A record that decodes to anything other than ConversationPrefs reads as null.
            return parseServerEvent(json) as? ConversationPrefs
        }
        return null
    }

    override fun isGroupsMigrated(userId: String): Boolean {
        return runCatching {
            // A read failure reports the groups as not yet migrated.
            prefs().getBoolean("groups_migrated_v1_" + sha256Hex(userId), false)
        }.getOrDefault(false)
    }

    override fun saveEventSeq(userId: String, seq: Long) {
        if (userId.isBlank()) {
            return
        }
        writeString("event_seq_v1_" + sha256Hex(userId), seq.toString())
    }

    override fun loadAgentRecord(agentId: String): Conversation? {
        val json = MessageMapper.parseV1Payload(readString("agent_" + sha256Hex(agentId)))
        // A stored record whose agent_id differs from the requested id is treated as absent.
        if (json == null || AgentUtils.optString(json, "agent_id") != agentId) {
            return null
        }
        val messages = AgentUtils.optList(json, "messages")
            ?.mapNotNull { parseMessage(AgentUtils.asObject(it)) }
            ?: emptyList()
        // Without "timestamp_fields", the cursor is only kept when every non-system message has a timestamp.
        val missingTimestamps = AgentUtils.optInt(json, "timestamp_fields") == null &&
            messages.any { it.role != MessageRole.SYSTEM && it.createdAt == 0L }
        val cursor = if (missingTimestamps) null else AgentUtils.optString(json, "history_sync_cursor")
        val sessionId = AgentUtils.optString(json, "history_session_id")
        val pendingSends = AgentUtils.optList(json, "pending_sends")?.mapNotNull { element ->
            val item = AgentUtils.asObject(element) ?: return@mapNotNull null
            // A pending send with a missing or blank id is dropped rather than loaded.
            val id = AgentUtils.optString(item, "id")?.takeUnless { it.isBlank() } ?: return@mapNotNull null
            val attachments = AgentUtils.optList(item, "attachments")
                ?.mapNotNull { parseAttachment(AgentUtils.asObject(it)) }
                ?: emptyList()
            val text = AgentUtils.optStringOr(item, "text", "")
            var attachmentIds: List<String> = AgentUtils.optList(item, "attachment_ids")
                ?.mapNotNull { (it as? JsonPrimitive)?.content }
                ?: emptyList()
            // When attachment_ids is missing or empty, the ids are taken from the decoded
            // attachments in order.
            if (attachmentIds.isEmpty()) {
                attachmentIds = attachments.map { it.id }
            }
            val deliver = AgentUtils.optFlag(item, "deliver")
            // A missing created_at or attempts value defaults to 0, while last_attempt_at stays
            // null.
            val createdAt = AgentUtils.optLong(item, "created_at") ?: 0L
            val attempts = AgentUtils.optInt(item, "attempts") ?: 0
            val lastAttemptAt = AgentUtils.optLong(item, "last_attempt_at")
            val timedOut = AgentUtils.optFlag(item, "timed_out")
            val confirmed = AgentUtils.optFlag(item, "confirmed")
            PendingSend(id, text, attachmentIds, attachments, deliver, createdAt, attempts, lastAttemptAt, timedOut, confirmed)
        } ?: emptyList()
        return Conversation(agentId, messages, cursor, sessionId, pendingSends)
    }

    // Left out of the build: a copy of Compose's Parcel encoder for TextUnit (internal); the library's own class is used.
//    fun encodeTextUnit(textUnit: Long) {
//        val type = U0.m_2.b(textUnit)
//        var typeCode = 0
//        if (!U0.n_2.a(type, 0L)) {
//            if (U0.n_2.a(type, 4294967296L)) {
//                typeCode = 1
//            } else if (U0.n_2.a(type, 8589934592L)) {
//                typeCode = 2
//            }
//        }
//        // The type byte is always written, and the float follows only when the type is non-zero,
//        // so a reader has to check the byte before reading a float.
//        writeByte(typeCode.toByte())
//        if (!U0.n_2.a(U0.m_2.b(textUnit), 0L)) {
//            writeFloat(U0.m_2.c(textUnit))
//        }
//    }

    // Left out of the build: a copy of kotlinx.serialization's DescriptorSchemaCache (internal); the library's own class is used.
//    fun getCached(descriptor: W2.e_2, key: a3.m_2): Any? {
//        val cached = (target as ConcurrentHashMap<Any, Any>)[descriptor] as Map<Any, Any>?
//        return cached?.get(key)
//    }

    override fun loadSession(): Session? {
        val json = MessageMapper.parseV1Payload(readString("session")) ?: return null
        val agents = parseAgents(json)
        // A stored session with no decodable agents reads as null, even when a user is present.
        if (agents.isEmpty()) {
            return null
        }
        val userJson = AgentUtils.optMap(json, "user")
        val user = if (userJson != null) parseUser(userJson) else null
        return Session(user, agents)
    }

    // Left out of the build: a copy of Coil's MemoryCacheService (internal); the library's own class is used.
//    fun getCacheValue(request: M1.i_2, key: K1.c_2, size: N1.g_2, scale: N1.f_2): K1.d_2? {
//        // When request.n.d is false, the memory cache is not consulted and null is returned.
//        if (!request.n.d) {
//            return null
//        }
//        val memoryCache = (target as C1.k_2).c.value as K1.e_2?
//        val value = if (memoryCache != null) memoryCache.a.a(key) ?: memoryCache.b.a(key) else null
//        if (value != null) {
//            val bitmap = value.a
//            val config = bitmap.config
//            val valid: Boolean
//            // A null bitmap config counts as ARGB_8888. A HARDWARE bitmap is rejected whenever
//            // request.k is false, whatever its size.
//            if ((config ?: Bitmap.Config.ARGB_8888) == Bitmap.Config.HARDWARE && !request.k) {
//                valid = false
//            } else {
//                val isSampled = value.b["coil#is_sampled"] as? Boolean ?: false
//                // When the requested size is N1.g_2.c, the only rule is that the cached bitmap
//                // must not be sampled.
//                if (size != N1.g_2.c) {
//                    val transformationSize = key.e["coil#transformation_size"] as String?
//                    if (transformationSize != null) {
//                        // A transformed entry records the size string it was made for. It is
//                        // accepted only when that string equals size.toString(), and pixel
//                        // dimensions are not compared.
//                        valid = transformationSize == size.toString()
//                    } else {
//                        val width = bitmap.width
//                        val height = bitmap.height
//                        // A dimension that is not an N1.a_2 is treated as unbounded
//                        // (Int.MAX_VALUE), which the exact check below always accepts.
//                        val dstWidth = (size.a as? N1.a_2)?.d ?: Int.MAX_VALUE
//                        val dstHeight = (size.b as? N1.a_2)?.d ?: Int.MAX_VALUE
//                        val multiplier = k3.l_2.t(width, height, dstWidth, dstHeight, scale)
//                        val allowInexactSize = P1.d_2.a(request)
//                        val sizeMatches = if (allowInexactSize) {
//                            // The multiplier is capped at 1.0 so a cached bitmap is never scaled
//                            // up for this test. Only one of the two dimensions needs to land
//                            // within 1 pixel. For a 100x50 bitmap, a multiplier of 0.5 and a 50x25
//                            // target, 100 * 0.5 = 50 matches.
//                            val downsampleMultiplier = multiplier.coerceAtMost(1.0)
//                            abs(dstWidth - width * downsampleMultiplier) <= 1.0 ||
//                                abs(dstHeight - downsampleMultiplier * height) <= 1.0
//                        } else {
//                            (dstWidth == Int.MIN_VALUE || dstWidth == Int.MAX_VALUE || abs(dstWidth - width) <= 1) &&
//                                (dstHeight == Int.MIN_VALUE || dstHeight == Int.MAX_VALUE || abs(dstHeight - height) <= 1)
//                        }
//                        // A size mismatch is still accepted when the multiplier is exactly 1.0 or
//                        // inexact sizing is allowed, unless the bitmap is sampled and would have
//                        // to be scaled up (multiplier > 1.0).
//                        valid = sizeMatches ||
//                            !(multiplier != 1.0 && !allowInexactSize || multiplier > 1.0 && isSampled)
//                    }
//                } else {
//                    valid = !isSampled
//                }
//            }
//            if (valid) {
//                return value
//            }
//        }
//        return null
//    }

    // Left out of the build: a copy of Compose ui-text's EmojiCompatStatus (internal); the library's own class is used.
//    fun emojiLoadState(): O.Z0_2 {
//        val emojiCompat = o1.i_2.a()
//        // When b() is 1, an already-completed state is returned and no callback is registered.
//        if (emojiCompat.b() == 1) {
//            return Q0.l_2(true)
//        }
//        val state = O.d_2.R(false, O.V_2.i)
//        val callback = Q0.h_2(state, this)
//        (emojiCompat.a as ReadWriteLock).writeLock().lock()
//        try {
//            if (emojiCompat.c != 1 && emojiCompat.c != 2) {
//                emojiCompat.b.add(callback)
//            } else {
//                emojiCompat.d.post(o1.g_2(Arrays.asList(callback), emojiCompat.c, null))
//            }
//        } finally {
//            (emojiCompat.a as ReadWriteLock).writeLock().unlock()
//        }
//        return state
//    }

    fun prefs(): SharedPreferences {
        return (target as Lazy<*>).value as SharedPreferences
    }

    // Left out of the build: a copy of material3's ripple colour producer (internal); the library's own class is used.
//    fun resolveColor(): Long {
//        return when (kind) {
//            6 -> {
//                val node = target as K.S_2
//                var color = (node.v.e as K.f1_2).c
//                // When the color equals 16L, a provided K.e1_2 value is used if it is not also
//                // 16L. Otherwise the K.P_2 value is used.
//                if (color == 16L) {
//                    val provided = z0.f_2.i(node, K.e1_2.b) as K.d1_2?
//                    if (provided != null) {
//                        color = provided.a
//                        if (color != 16L) {
//                            return color
//                        }
//                    }
//                    color = (z0.f_2.i(node, K.P_2.a) as h0.u_2).a
//                }
//                color
//            }
//            else -> (target as K.f1_2).c
//        }
//    }

    fun loadPinnedConversations(userId: String): List<String> {
        if (userId.isBlank()) {
            return emptyList()
        }
        // Unlike the other keys, this one uses the raw user id rather than its digest, and it is
        // read from target directly, not through prefs().
        val stored = (target as SharedPreferences).getString("pinned_conversations_" + userId, null)
            ?: return emptyList()
        // Entries are newline-separated. On load they are trimmed, empty ones are dropped, and
        // duplicates keep their first position, so a conversation key must not contain a newline.
        return stored.split('\n')
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .distinct()
    }

    // Left out of the build: a copy of Coil's MemoryCacheService (internal); the library's own class is used.
//    fun newCacheKey(request: M1.i_2, data: Any, options: M1.m_2, eventListener: C1.d_2): K1.c_2? {
//        val keyers = (target as C1.k_2).i.c as List<Pair<Any, Class<*>>>
//        var base: String? = null
//        // Keyers are tried in list order. The first one whose type accepts the data's class and
//        // returns a non-null string sets the base, and later keyers are not asked.
//        for (index in 0 until keyers.size) {
//            val (keyer, type) = keyers[index]
//            if (type.isAssignableFrom(data.javaClass)) {
//                base = (keyer as I1.b_2<Any>).a(data, options)
//                if (base != null) {
//                    break
//                }
//            }
//        }
//        // Without a base string there is no memory cache key for this data, so the caller gets
//        // null.
//        if (base == null) {
//            return null
//        }
//        val parameters = request.x.d as Map<String, M1.o_2>
//        // Only parameters with a non-null cache key go into the key. An empty parameter map, or
//        // parameters that all lack cache keys, give a key with empty extras.
//        val extras: Map<String, String> = if (parameters.isEmpty()) {
//            emptyMap()
//        } else {
//            val map = LinkedHashMap<String, String>()
//            for ((name, parameter) in parameters) {
//                val cacheKey = parameter.b
//                if (cacheKey != null) {
//                    map[name] = cacheKey
//                }
//            }
//            map
//        }
//        if (extras.isEmpty()) {
//            return K1.c_2(base, emptyMap())
//        }
//        return K1.c_2(base, extras.toMutableMap())
//    }

    /**
     * This cache never holds entries, so every lookup misses.
     */
    // Left out of the build: a copy of Coil's EmptyWeakMemoryCache (internal); the library's own class is used.
//    override fun a(key: K1.c_2): K1.d_2? = null

    fun readString(key: String): String? {
        // Any failure while opening or reading preferences reads as a missing value.
        return runCatching { prefs().getString(key, null) }.getOrNull()
    }

    // Left out of the build: a copy of Coil's EmptyWeakMemoryCache (internal); the library's own class is used.
//    override fun b(level: Int) {}

    // Left out of the build: a copy of Compose runtime's ScopeMap (internal); the library's own class is used.
//    fun remove(key: Any, scope: Any): Boolean {
//        val map = target as l.C_2<Any, Any>
//        val value = map.e(key) ?: return false
//        // When the value is an l.F_2, the key is removed only after the scope was actually removed
//        // and g() is true for what remains.
//        if (value is l.F_2<*>) {
//            val scopes = value as l.F_2<Any>
//            val removed = scopes.j(scope)
//            if (removed && scopes.g()) {
//                map.g(key)
//            }
//            return removed
//        }
//        // A directly stored value is matched with ==, and the whole key is dropped on a match.
//        if (value == scope) {
//            map.g(key)
//            return true
//        }
//        return false
//    }

    // Left out of the build: a copy of Coil's EmptyWeakMemoryCache (internal); the library's own class is used.
//    override fun c() {}

    // Left out of the build: a copy of Compose runtime's ScopeMap (internal); the library's own class is used.
//    fun removeScope(scope: Any) {
//        val map = target as l.C_2<Any, Any>
//        val metadata = map.a
//        // With fewer than two metadata longs there is no group to scan, so the method returns at
//        // once.
//        val lastIndex = metadata.size - 2
//        if (lastIndex < 0) {
//            return
//        }
//        var groupIndex = 0
//        while (true) {
//            var slot = metadata[groupIndex]
//            // The constant -0x7f7f7f7f7f7f7f80L is 0x8080808080808080, the high bit of each of the
//            // eight bytes in a metadata long. Shifting the inverted word left by 7 moves each
//            // byte's bit 0 into that byte's bit 7. A byte therefore keeps its high bit only when
//            // its own high bit is set and its bit 0 is clear. The whole group is skipped only when
//            // all eight bytes meet that test.
//            if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
//                // For every group before lastIndex, groupIndex - lastIndex is negative, its
//                // inverse is non-negative, ushr 31 gives 0, and 8 slots are scanned. For the last
//                // group the difference is 0, its inverse is -1, ushr 31 gives 1, and only 7 slots
//                // are scanned. With lastIndex 2, groups 0 and 1 scan 8 slots each and group 2
//                // scans 7.
//                val count = 8 - ((groupIndex - lastIndex).inv() ushr 31)
//                for (offset in 0 until count) {
//                    // Only slots whose current low byte is below 128 (high bit clear) are read.
//                    // The word then shifts right by 8 to bring the next slot's byte down.
//                    if ((slot and 0xffL) < 128L) {
//                        // A group covers eight consecutive slots, so group 2 at offset 3 is slot
//                        // 19 of map.b and map.c.
//                        val index = (groupIndex shl 3) + offset
//                        val value = map.c[index]
//                        // The entry is dropped when it holds this exact scope, or when it holds an
//                        // l.F_2 for which g() is true after the scope has been removed from it.
//                        val isEmpty = if (value is l.F_2<*>) {
//                            val scopes = value as l.F_2<Any>
//                            scopes.j(scope)
//                            scopes.g()
//                        } else {
//                            value === scope
//                        }
//                        if (isEmpty) {
//                            map.h(index)
//                        }
//                    }
//                    slot = slot shr 8
//                }
//                // A short count only happens on the last group, so finishing its scan ends the
//                // walk.
//                if (count != 8) {
//                    return
//                }
//            }
//            if (groupIndex == lastIndex) {
//                return
//            }
//            groupIndex++
//        }
//    }

    override fun clear() {
        runCatching {
            // This clears the whole preferences file, covering every user and agent key stored in
            // it.
            prefs().edit().clear().apply()
        }
    }

    // Left out of the build: a copy of kotlinx.coroutines' ReadonlySharedFlow / SafeFlow (internal); the library's own class is used.
//    override suspend fun d(collector: O2.e_2) {
//        when (kind) {
//            14 -> (target as O2.r_2).d(collector)
//            15 -> {
//                // The caller's collector is wrapped together with the current coroutine context
//                // before the block runs.
//                val safeCollector = P2.x_2(collector, coroutineContext)
//                try {
//                    (target as suspend (O2.e_2) -> Unit)(safeCollector)
//                } finally {
//                    // safeCollector.n() runs even when the block throws or is cancelled.
//                    safeCollector.n()
//                }
//            }
//            else -> (target as ChatStore).d(ForwardingCollector(collector, 2))
//        }
//    }

    fun savePinnedConversations(userId: String, conversationKeys: List<String>) {
        if (userId.isBlank()) {
            return
        }
        (target as SharedPreferences).edit()
            .putString("pinned_conversations_" + userId, conversationKeys.joinToString("\n")).apply()
    }

    // Left out of the build: a copy of Coil's EmptyWeakMemoryCache (internal); the library's own class is used.
//    override fun e(key: K1.c_2, bitmap: Bitmap, extras: Map<String, Any>) {
//        val size = k3.d_2.x(bitmap)
//        (target as K1.k_2).d(key, bitmap, extras, size)
//    }

    /** Removes and returns the largest value of the heap, dropping its duplicates. */
    fun takeMax(): Int {
        val heap = target as MutableList<Int>
        if (heap.size <= 0) {
            error("Set is empty")
        }
        val value = heap[0]
        // Every copy of the maximum is removed before returning, so equal values are handed out
        // once. With a heap of [9, 9, 4], one call returns 9 and leaves [4].
        while (heap.isNotEmpty() && heap[0] == value) {
            // The last element fills the root and then sifts down. With a single element it
            // replaces itself and is then removed, which leaves the list empty.
            heap[0] = heap.last()
            heap.removeAt(heap.size - 1)
            val size = heap.size
            val half = heap.size ushr 1
            var index = 0
            // Only indices below size / 2 have a child. For size 5 that means indices 0 and 1,
            // whose children are 1 and 2 and then 3 and 4.
            while (index < half) {
                val current = heap[index]
                // Children of index i are 2i + 1 (left) and 2i + 2 (right), so index 0 has
                // children 1 and 2.
                val right = (index + 1) * 2
                val left = right - 1
                val leftValue = heap[left]
                if (right < size) {
                    val rightValue = heap[right]
                    // The right child is taken only when it is strictly larger than the left one.
                    // On a tie the left child is compared, and the sift stops once the larger
                    // child is not above current.
                    if (rightValue > leftValue) {
                        if (rightValue > current) {
                            heap[index] = rightValue
                            heap[right] = current
                            index = right
                            continue
                        }
                        break
                    }
                }
                if (leftValue <= current) {
                    break
                }
                heap[index] = leftValue
                heap[left] = current
                index = left
            }
        }
        return value
    }

    override fun loadDeletedMessages(userId: String): String? {
        return if (userId.isBlank()) null else readString("deleted_messages_v1_" + sha256Hex(userId))
    }

    // Left out of the build: a copy of foundation's TextFieldSelectionManager mouse observer (internal); the library's own class is used.
//    fun updateSelection(value: O0.A_2, position: Long, isStartOfSelection: Boolean, adjustment: F.t_2) {
//        val handleState = if (I0.F_2.b(F.t0_2.a(target as F.t0_2, value, position, isStartOfSelection, false, adjustment, false))) {
//            B.b0_2.Cursor
//        } else {
//            B.b0_2.Selection
//        }
//        (target as F.t0_2).n(handleState)
//    }

    // Left out of the build: a copy of foundation's TextFieldSelectionManager mouse observer (internal); the library's own class is used.
//    override fun g(downPosition: Long, adjustment: F.t_2): Boolean {
//        val manager = target as F.t0_2
//        // With empty text, or no state in d, the gesture is not consumed.
//        if (manager.h() && manager.j().a.a.length != 0) {
//            val state = manager.d
//            if (state != null && state.d() != null) {
//                manager.j?.b()
//                // The down position, r = -1 and f(true) are set before updateSelection runs, and
//                // that call treats the position as the start of the selection.
//                manager.m = downPosition
//                manager.r = -1
//                manager.f(true)
//                updateSelection(manager.j(), manager.m, true, adjustment)
//                return true
//            }
//        }
//        return false
//    }

    fun writeString(key: String, value: String) {
        runCatching {
            // apply() writes asynchronously, and any exception here is swallowed, so a failed
            // write is not reported to the caller.
            prefs().edit().putString(key, value).apply()
        }
    }

    override fun saveSession(session: Session) {
        val json = buildJsonObject {
            put("v", 1)
            val user = session.user
            if (user != null) {
                put("user", buildJsonObject {
                    put("id", user.id)
                    put("username", user.username)
                    put("email", user.email)
                    put("nickname", user.nickname)
                    put("role", user.role)
                })
            }
            put("agents", JsonArray((session.agents as List<AgentSummary>).map { agent ->
                buildJsonObject {
                    put("id", agent.id)
                    put("name", agent.name)
                    put("location", agent.location)
                    val nodeName = agent.nodeName
                    if (nodeName != null) {
                        put("node_name", nodeName)
                    }
                    val sessionKey = agent.sessionKey
                    if (sessionKey != null) {
                        put("session_key", sessionKey)
                    }
                    val sync = agent.sync
                    if (sync != null) {
                        put("sync", sync)
                    }
                    val avatarUrl = agent.avatarUrl
                    if (avatarUrl != null) {
                        put("avatar_url", avatarUrl)
                    }
                    val avatarStyle = agent.avatarStyle
                    // avatar_style is written only when it differs from "image".
                    if (avatarStyle != "image") {
                        put("avatar_style", avatarStyle)
                    }
                    val avatarShape = agent.avatarShape
                    if (avatarShape != null) {
                        put("avatar_shape", avatarShape)
                    }
                    val avatarColor = agent.avatarColor
                    if (avatarColor != null) {
                        put("avatar_color", avatarColor)
                    }
                    // An avatar preset is written only when isComplete() is true, and is otherwise
                    // left out.
                    val avatarPreset = agent.avatarPreset?.takeIf { it.isValid() }
                    if (avatarPreset != null) {
                        put("avatar_preset", avatarPreset.toSpec())
                    }
                    val model = agent.model
                    if (model != null) {
                        put("model", model)
                    }
                    val modelLabel = agent.modelLabel
                    if (modelLabel != null) {
                        put("model_label", modelLabel)
                    }
                    if (agent.selfCreated) {
                        put("self_created", true)
                    }
                    if (!agent.title.isBlank()) {
                        put("title", agent.title)
                    }
                    if (!agent.description.isBlank()) {
                        put("description", agent.description)
                    }
                    if (agent.tags.isNotEmpty()) {
                        put("tags", JsonArray(agent.tags.map { JsonPrimitive(it as String) }))
                    }
                    val shareRole = agent.shareRole
                    if (shareRole != null) {
                        put("share_role", shareRole)
                    }
                    val ownerUserId = agent.ownerUserId
                    if (ownerUserId != null) {
                        put("owner_user_id", ownerUserId)
                    }
                    val ownerName = agent.ownerName
                    if (ownerName != null) {
                        put("owner_name", ownerName)
                    }
                    val canConfigure = agent.canConfigureFlag
                    if (canConfigure != null) {
                        put("can_configure", canConfigure)
                    }
                    val canDelete = agent.canDeleteFlag
                    if (canDelete != null) {
                        put("can_delete", canDelete)
                    }
                    val canShare = agent.canShareFlag
                    if (canShare != null) {
                        put("can_share", canShare)
                    }
                }
            }))
        }
        writeString("session", json.toString())
    }

    // Left out of the build: a copy of Coil's EmptyWeakMemoryCache (internal); the library's own class is used.
//    override fun i() {}

    override fun loadExchanges(userId: String): List<AgentExchange> {
        val json = MessageMapper.parseV1Payload(readString("exchanges_" + sha256Hex(userId)))
        if (json == null || AgentUtils.optString(json, "user_id") != userId) {
            return emptyList()
        }
        return AgentUtils.optList(json, "exchanges")?.mapNotNull { element ->
            val item = AgentUtils.asObject(element) ?: return@mapNotNull null
            // An entry missing its id, source agent id or target agent id is skipped.
            val id = AgentUtils.optString(item, "id") ?: return@mapNotNull null
            val sourceAgentId = AgentUtils.optString(item, "source_agent_id") ?: return@mapNotNull null
            val targetAgentId = AgentUtils.optString(item, "target_agent_id") ?: return@mapNotNull null
            val originName = AgentUtils.optString(item, "origin")
            val origin = if (originName != null) {
                // saveExchanges writes origin and state in lowercase, so they are matched ignoring
                // case. An unknown or missing origin becomes AGENT_TOOL, and an unknown or missing
                // state becomes SENDING.
                ExchangeOrigin.entries.firstOrNull { it.name.equals(originName, ignoreCase = true) }
                    ?: ExchangeOrigin.AGENT_TOOL
            } else {
                ExchangeOrigin.AGENT_TOOL
            }
            val stateName = AgentUtils.optString(item, "state")
            val state = if (stateName != null) {
                ExchangeState.entries.firstOrNull { it.name.equals(stateName, ignoreCase = true) }
                    ?: ExchangeState.SENDING
            } else {
                ExchangeState.SENDING
            }
            val relayId = AgentUtils.optString(item, "relay_id")
            val turnId = AgentUtils.optString(item, "turn_id")?.takeUnless { it.isBlank() }
            val retryOf = AgentUtils.optString(item, "retry_of")?.takeUnless { it.isBlank() }
            val mergedIntoRaw = AgentUtils.optString(AgentUtils.optMap(item, "merged_into"), "relay_id")
            val mergedInto = if (mergedIntoRaw != null) {
                // The nested relay id is passed through RelayIds.normalize, and a result that is
                // blank after normalizing is stored as null.
                RelayMessages.normalizeLegId(mergedIntoRaw).takeUnless { it.isBlank() }
            } else {
                null
            }
            val sourceName = AgentUtils.optStringOr(item, "source_name", "")
            val targetName = AgentUtils.optStringOr(item, "target_name", "")
            val requestText = AgentUtils.optStringOr(item, "request_text", "")
            // A missing reply_text key means no reply (null). A key that is present but not a
            // string reads as an empty reply.
            val replyText = if (item.containsKey("reply_text")) AgentUtils.optStringOr(item, "reply_text", "") else null
            val errorText = AgentUtils.optString(item, "error_text")
            val createdAt = AgentUtils.optLong(item, "created_at") ?: 0L
            // A missing updated_at falls back to created_at, and then to 0.
            val updatedAt = AgentUtils.optLong(item, "updated_at") ?: AgentUtils.optLong(item, "created_at") ?: 0L
            val incident = AgentUtils.optFlag(item, "incident")
            val incidentSummary = AgentUtils.optString(item, "incident_summary")
            val executionClosed = AgentUtils.optBoolean(item, "execution_closed")
            // relay_state is written with its exact enum name and matched case-sensitively. Any
            // other value, or no value, gives null.
            val relayState = DeliveryStatus.entries.firstOrNull { it.name == AgentUtils.optString(item, "relay_state") }
            val relayReason = AgentUtils.optStringOr(item, "relay_reason", "")
            val relayDetail = AgentUtils.optStringOr(item, "relay_detail", "")
            val relayResendable = AgentUtils.optFlag(item, "relay_resendable")
            val relayActivityAt = AgentUtils.optLong(item, "relay_activity_at") ?: 0L
            val requestAttachments = AgentUtils.optList(item, "request_attachments")
                ?.mapNotNull { parseAttachment(AgentUtils.asObject(it)) }
                ?: emptyList()
            val replyAttachments = AgentUtils.optList(item, "reply_attachments")
                ?.mapNotNull { parseAttachment(AgentUtils.asObject(it)) }
                ?: emptyList()
            AgentExchange(
                id, relayId, sourceAgentId, targetAgentId, sourceName, targetName, requestText, replyText,
                errorText, origin, state, createdAt, updatedAt, incident, incidentSummary, executionClosed,
                relayState, relayReason, relayDetail, relayResendable, relayActivityAt, requestAttachments,
                replyAttachments, turnId, retryOf, mergedInto,
            )
        } ?: emptyList()
    }

    override fun loadGroups(userId: String): List<ConversationGroup> {
        val json = MessageMapper.parseV1Payload(readString("groups_" + sha256Hex(userId)))
        if (json == null || AgentUtils.optString(json, "user_id") != userId) {
            return emptyList()
        }
        return AgentUtils.optList(json, "groups")?.mapNotNull { element ->
            val item = AgentUtils.asObject(element) ?: return@mapNotNull null
            val id = AgentUtils.optString(item, "id") ?: return@mapNotNull null
            val memberAgentIds = AgentUtils.optList(item, "member_agent_ids")
                ?.mapNotNull { member -> (member as? JsonPrimitive)?.content?.takeIf { it.isNotEmpty() } }
                ?: emptyList()
            // Empty member ids are removed first, so a group with no non-empty member id is
            // dropped.
            if (memberAgentIds.size < 1) {
                return@mapNotNull null
            }
            // A group with no stored name gets the default name for an empty member list.
            val name = AgentUtils.optString(item, "name") ?: ChatUtils.buildGroupTitle(emptyList<String>())
            val messages = AgentUtils.optList(item, "messages")
                ?.mapNotNull { parseMessage(AgentUtils.asObject(it)) }
                ?: emptyList()
            val createdAt = AgentUtils.optLong(item, "created_at") ?: 0L
            val updatedAt = AgentUtils.optLong(item, "updated_at") ?: 0L
            val memberNames = AgentUtils.optMap(item, "member_names")?.entries?.mapNotNull { (key, value) ->
                val memberName = (value as? JsonPrimitive)?.content
                if (memberName != null) key to memberName else null
            }?.toMap() ?: emptyMap()
            val createdBy = AgentUtils.optString(item, "created_by")
            val lastMessageAt = AgentUtils.optLong(item, "last_message_at") ?: 0L
            val unread = AgentUtils.optFlag(item, "unread")
            val unreadCount = (AgentUtils.optInt(item, "unread_count") ?: 0).coerceAtLeast(0)
            val unreadDot = AgentUtils.optFlag(item, "unread_dot")
            val ownerUserId = AgentUtils.optString(item, "owner_user_id")
            val humans = AgentUtils.parseGroupMembers(AgentUtils.optList(item, "humans"))
            val humanNames = AgentUtils.parseStringMap(AgentUtils.optMap(item, "human_names"))
            val myRole = AgentUtils.optString(item, "my_role")
            val readonly = AgentUtils.optFlag(item, "readonly")
            val stateJson = AgentUtils.optMap(item, "user_state")
            val userState = if (stateJson == null) {
                null
            } else {
                GroupUserState(
                    AgentUtils.optFlag(stateJson, "pinned"),
                    AgentUtils.optFlag(stateJson, "muted"),
                    DateTimeUtil.normalizeMillis(AgentUtils.optLong(stateJson, "read_ms") ?: 0L),
                )
            }
            val memberInfo = AgentUtils.parseSharedDevices(AgentUtils.optMap(item, "member_info"))
            val canAddPeople = AgentUtils.optBoolean(item, "can_add_people")
            ConversationGroup(
                id, name, memberAgentIds, messages, createdAt, updatedAt, memberNames, createdBy,
                lastMessageAt, unread, unreadCount, unreadDot, ownerUserId, humans, humanNames, myRole,
                readonly, userState, memberInfo, canAddPeople,
            )
        } ?: emptyList()
    }

    // Left out of the build: a copy of Compose graphics' GenericShape; the library's own class is used.
//    override fun l(size: Long, layoutDirection: U0.k_2, density: U0.b_2): h0.H {
//        return h0.E_2(target as h0.j_2)
//    }

    override fun savePreview(agentId: String, preview: ConversationPreview) {
        val key = "preview_" + sha256Hex(agentId)
        val json = buildJsonObject {
            put("text", preview.text.take(160))
            put("role", preview.role.name)
            put("id", preview.messageId)
            put("at", preview.updatedAt)
            put("unread", preview.unread)
            // unread_count, unread_dot and paperplane are written only when they are set, and
            // loadPreview defaults the count to 0 when it is missing.
            if (preview.unreadCount > 0) {
                put("unread_count", preview.unreadCount)
            }
            if (preview.unreadDot) {
                put("unread_dot", true)
            }
            if (preview.paperplane) {
                put("paperplane", true)
            }
        }
        writeString(key, json.toString())
    }

    override fun saveDeletedMessages(userId: String, deletedMessages: String) {
        if (userId.isBlank()) {
            return
        }
        writeString("deleted_messages_v1_" + sha256Hex(userId), deletedMessages)
    }

    // Left out of the build: a copy of kotlinx.coroutines' ReadonlySharedFlow.fuse (internal); the library's own class is used.
//    override fun o(context: CoroutineContext, capacity: Int, onBufferOverflow: N2.a_2): O2.d_2 {
//        return O2.y_2.h(this, context, capacity, onBufferOverflow)
//    }

    override fun saveAnchor(anchor: ViewAnchor) {
        val agentId = anchor.agentId
        val key = "anchor_" + sha256Hex(agentId)
        val json = buildJsonObject {
            put("v", 1)
            put("agent_id", agentId)
            put("message_id", anchor.messageId)
            put("offset", anchor.offsetPx)
            put("at_bottom", anchor.atBottom)
        }
        writeString(key, json.toString())
    }

    // Left out of the build: a copy of foundation's TextFieldSelectionManager mouse observer (internal); the library's own class is used.
//    override fun q(dragPosition: Long, adjustment: F.t_2): Boolean {
//        val manager = target as F.t0_2
//        if (manager.h() && manager.j().a.a.length != 0) {
//            val state = manager.d
//            if (state != null && state.d() != null) {
//                updateSelection(manager.j(), dragPosition, false, adjustment)
//                return true
//            }
//        }
//        return false
//    }

    // Left out of the build: a copy of foundation's platform key mapping (internal); the library's own class is used.
//    override fun r(event: KeyEvent): Int {
//        var command = 0
//        // Shift+Ctrl is tested before Ctrl alone, so a Shift+Ctrl chord never reaches the plain
//        // Ctrl mappings.
//        if (event.isShiftPressed && event.isCtrlPressed) {
//            val key = n2.D_2.g(event.keyCode)
//            if (r0.a_2.a(key, B.x0_2.i)) {
//                command = 35
//            } else if (r0.a_2.a(key, B.x0_2.j)) {
//                command = 36
//            } else if (r0.a_2.a(key, B.x0_2.k)) {
//                command = 38
//            } else if (r0.a_2.a(key, B.x0_2.l)) {
//                command = 37
//            }
//        } else if (event.isCtrlPressed) {
//            val key = n2.D_2.g(event.keyCode)
//            if (r0.a_2.a(key, B.x0_2.i)) {
//                command = 4
//            } else if (r0.a_2.a(key, B.x0_2.j)) {
//                command = 3
//            } else if (r0.a_2.a(key, B.x0_2.k)) {
//                command = 6
//            } else if (r0.a_2.a(key, B.x0_2.l)) {
//                command = 5
//            } else if (r0.a_2.a(key, B.x0_2.c)) {
//                command = 20
//            } else if (r0.a_2.a(key, B.x0_2.t)) {
//                command = 23
//            } else if (r0.a_2.a(key, B.x0_2.s)) {
//                command = 22
//            } else if (r0.a_2.a(key, B.x0_2.h)) {
//                command = 43
//            }
//        } else if (event.isShiftPressed) {
//            val key = n2.D_2.g(event.keyCode)
//            if (r0.a_2.a(key, B.x0_2.o)) {
//                command = 41
//            } else if (r0.a_2.a(key, B.x0_2.p)) {
//                command = 42
//            }
//        } else if (event.isAltPressed) {
//            val key = n2.D_2.g(event.keyCode)
//            if (r0.a_2.a(key, B.x0_2.s)) {
//                command = 24
//            } else if (r0.a_2.a(key, B.x0_2.t)) {
//                command = 25
//            }
//        }
//        // A command of 0 means no chord matched, and the event is passed to the wrapped handler.
//        return if (command == 0) (target as B.g0_2).r(event) else command
//    }

    override fun saveLastSeen(userId: String, lastSeen: HashMap<String, String>) {
        val entries = LinkedHashMap<String, JsonElement>()
        for ((key, value) in lastSeen) {
            entries[key] = JsonPrimitive(value)
        }
        // The JSON object text is built by hand. Each key and each value goes through
        // JsonPrimitive, so both are written quoted and escaped. The entry a -> b becomes
        // {"a":"b"}, and an empty map becomes {}.
        val json = entries.entries.joinToString(",", "{", "}") { (key, value) -> "${JsonPrimitive(key)}:$value" }
        writeString("last_seen_v1_" + sha256Hex(userId), json)
    }

    override fun loadReadIncidents(userId: String): Set<String> {
        if (userId.isBlank()) {
            return emptySet()
        }
        val stored = runCatching {
            // The set is copied so callers never hold the instance SharedPreferences returned,
            // which must not be modified.
            prefs().getStringSet("read_incidents_v1_" + sha256Hex(userId), null)?.toSet()
        }.getOrNull()
        return stored ?: emptySet()
    }

    /** Pushes [value] onto the max-heap unless it is already at the top or the end. */
    fun addIndex(value: Int) {
        val heap = target as MutableList<Int>
        // Only the top and the last element are checked. A value equal to some other element is
        // still pushed, and takeMax later removes every copy of it once it reaches the top.
        if (heap.isNotEmpty() && (heap[0] == value || heap[heap.size - 1] == value)) {
            return
        }
        var index = heap.size
        heap.add(value)
        while (index > 0) {
            // This is the parent of a zero-based binary heap. Index 3 and index 4 both map to ((i
            // + 1) ushr 1) - 1 = 1, and index 1 maps to 0.
            val parent = ((index + 1) ushr 1) - 1
            val parentValue = heap[parent]
            if (value <= parentValue) {
                break
            }
            // Larger parents move down into the hole, and value is written once, where the climb
            // stops.
            heap[index] = parentValue
            index = parent
        }
        heap[index] = value
    }

    override fun saveGroups(userId: String, groups: List<ConversationGroup>) {
        val key = "groups_" + sha256Hex(userId)
        val json = buildJsonObject {
            put("v", 1)
            put("user_id", userId)
            put("groups", JsonArray(groups.map { group ->
                buildJsonObject {
                    put("id", group.id)
                    put("name", group.name)
                    put("member_agent_ids", JsonArray(group.memberAgentIds.map { JsonPrimitive(it) }))
                    // Groups that store only recent messages keep the last 400 non-transient
                    // messages in list order. With 450 such messages, the first 50 are not
                    // written.
                    val messages: Iterable<ChatMessage> = if (group.storesRecentMessagesOnly()) {
                        group.messages.filter { !it.isTransient }.takeLast(400)
                    } else {
                        ChatUtils.takeLastMessages(group.messages) as List<ChatMessage>
                    }
                    put("messages", JsonArray(messages.map { MessageMapper.toMessageMap(it) }))
                    put("created_at", group.createdAt)
                    put("updated_at", group.updatedAt)
                    if (group.memberNames.isNotEmpty()) {
                        put("member_names", JsonObject(group.memberNames.mapValues { JsonPrimitive(it.value) }))
                    }
                    val createdBy = group.createdBy
                    if (createdBy != null) {
                        put("created_by", createdBy)
                    }
                    // Zero, false and empty fields are left out, so loadGroups has to supply a
                    // default for every one of them.
                    if (group.lastMessageAt > 0L) {
                        put("last_message_at", group.lastMessageAt)
                    }
                    if (group.unread) {
                        put("unread", true)
                    }
                    if (group.unreadCount > 0) {
                        put("unread_count", group.unreadCount)
                    }
                    if (group.unreadDot) {
                        put("unread_dot", true)
                    }
                    val ownerUserId = group.ownerUserId
                    if (ownerUserId != null) {
                        put("owner_user_id", ownerUserId)
                    }
                    if (group.humans.isNotEmpty()) {
                        put("humans", JsonArray(group.humans.map { human ->
                            buildJsonObject {
                                put("user_id", human.userId)
                                put("role", human.role)
                                put("state", human.state)
                                val invitedBy = human.invitedBy
                                if (invitedBy != null) {
                                    put("invited_by", invitedBy)
                                }
                                if (human.joinedAt > 0L) {
                                    put("joined_at", human.joinedAt)
                                }
                            }
                        }))
                    }
                    if (group.humanNames.isNotEmpty()) {
                        put("human_names", JsonObject(group.humanNames.mapValues { JsonPrimitive(it.value) }))
                    }
                    val myRole = group.myRole
                    if (myRole != null) {
                        put("my_role", myRole)
                    }
                    if (group.readonly) {
                        put("readonly", true)
                    }
                    val userState = group.userState
                    if (userState != null) {
                        put("user_state", buildJsonObject {
                            if (userState.pinned) {
                                put("pinned", true)
                            }
                            if (userState.muted) {
                                put("muted", true)
                            }
                            if (userState.readMs > 0L) {
                                put("read_ms", userState.readMs)
                            }
                        })
                    }
                    if (group.memberInfo.isNotEmpty()) {
                        put("member_info", JsonObject((group.memberInfo as Map<String, GroupMemberInfo>).mapValues { (_, info) ->
                            buildJsonObject {
                                if (!info.name.isBlank()) {
                                    put("name", info.name)
                                }
                                val infoOwnerUserId = info.ownerUserId
                                if (infoOwnerUserId != null) {
                                    put("owner_user_id", infoOwnerUserId)
                                }
                                if (!info.ownerName.isBlank()) {
                                    put("owner_name", info.ownerName)
                                }
                                val addedByUserId = info.addedByUserId
                                if (addedByUserId != null) {
                                    put("added_by_user_id", addedByUserId)
                                }
                            }
                        }))
                    }
                    val canAddPeople = group.canAddPeople
                    if (canAddPeople != null) {
                        put("can_add_people", canAddPeople)
                    }
                }
            }))
        }
        writeString(key, json.toString())
    }

    // Left out of the build: a copy of Compose runtime's ScopeMap (internal); the library's own class is used.
//    fun add(key: Any, scope: Any) {
//        val map = target as l.C_2<Any, Any>
//        val index = map.d(key)
//        val isNew = index < 0
//        val existing = if (isNew) null else map.c[index]
//        var value: Any = scope
//        if (existing != null) {
//            // One scope is stored directly. A second distinct scope, compared by identity, turns
//            // the value into an l.F_2 holding both. Adding the same scope again changes nothing.
//            value = if (existing is l.F_2<*>) {
//                (existing as l.F_2<Any>).a(scope)
//                existing
//            } else if (existing !== scope) {
//                val scopes = l.F_2<Any>()
//                scopes.a(existing)
//                scopes.a(scope)
//                scopes
//            } else {
//                existing
//            }
//        }
//        if (isNew) {
//            // A negative index from map.d marks a missing key. Its inverse is the slot to write
//            // the new key and value into.
//            val slot = index.inv()
//            map.b[slot] = key
//            map.c[slot] = value
//        } else {
//            map.c[index] = value
//        }
//    }

    override fun loadLastSeen(userId: String): Map<String, String> {
        val raw = readString("last_seen_v1_" + sha256Hex(userId)) ?: return emptyMap()
        val json = JsonParsing.parseObject(raw) ?: return emptyMap()
        return json.entries.mapNotNull { (key, value) ->
            val primitive = (value as? JsonPrimitive)?.takeIf { it.isString }
            val seen = primitive?.content
            if (seen != null) key to seen else null
        }.toMap()
    }

    override fun saveConversationReads(userId: String, reads: Map<String, ConversationRead>) {
        val key = "conversation_reads_" + sha256Hex(userId)
        val json = buildJsonObject {
            put("v", 1)
            put("user_id", userId)
            put("type", "conversation_read_state")
            // Only the values are written. loadConversationReads rebuilds the map keys from
            // conversationKey, so a map key that differs from its read's key is not kept.
            put("reads", JsonArray(reads.values.map { read ->
                buildJsonObject {
                    put("conversation_key", read.key)
                    put("read_ms", read.readAt)
                    val messageId = read.messageId
                    if (messageId != null) {
                        put("message_id", messageId)
                    }
                    put("marked_unread", read.markedUnread)
                    put("updated_ms", read.updatedAt)
                }
            }))
        }
        writeString(key, json.toString())
    }

    override fun saveExchanges(userId: String, exchanges: List<AgentExchange>) {
        val key = "exchanges_" + sha256Hex(userId)
        val json = buildJsonObject {
            put("v", 1)
            put("user_id", userId)
            put("exchanges", JsonArray(exchanges.map { exchange ->
                buildJsonObject {
                    put("id", exchange.id)
                    val relayId = exchange.relayId
                    if (relayId != null) {
                        put("relay_id", relayId)
                    }
                    val turnId = exchange.turnId
                    if (turnId != null) {
                        put("turn_id", turnId)
                    }
                    val retryOf = exchange.retryOf
                    if (retryOf != null) {
                        put("retry_of", retryOf)
                    }
                    val mergedInto = exchange.mergedIntoRelayId
                    if (mergedInto != null) {
                        put("merged_into", buildJsonObject { put("relay_id", mergedInto) })
                    }
                    put("source_agent_id", exchange.sourceAgentId)
                    put("target_agent_id", exchange.targetAgentId)
                    put("source_name", exchange.sourceName)
                    put("target_name", exchange.targetName)
                    put("request_text", exchange.requestText)
                    val replyText = exchange.replyText
                    if (replyText != null) {
                        put("reply_text", replyText)
                    }
                    if (exchange.requestAttachments.isNotEmpty()) {
                        put("request_attachments", JsonArray(exchange.requestAttachments.map { MessageMapper.toAttachmentMap(it as ChatAttachment) }))
                    }
                    if (exchange.replyAttachments.isNotEmpty()) {
                        put("reply_attachments", JsonArray(exchange.replyAttachments.map { MessageMapper.toAttachmentMap(it as ChatAttachment) }))
                    }
                    val errorText = exchange.errorText
                    if (errorText != null) {
                        put("error_text", errorText)
                    }
                    // Locale.ROOT keeps the lowercase names the same on every device locale, so
                    // the case-insensitive read still matches them.
                    put("origin", exchange.origin.name.lowercase(Locale.ROOT))
                    put("state", exchange.state.name.lowercase(Locale.ROOT))
                    put("created_at", exchange.createdAt)
                    put("updated_at", exchange.updatedAt)
                    if (exchange.incident) {
                        put("incident", true)
                    }
                    val incidentSummary = exchange.incidentSummary
                    if (incidentSummary != null) {
                        put("incident_summary", incidentSummary)
                    }
                    val executionClosed = exchange.executionClosed
                    if (executionClosed != null) {
                        put("execution_closed", executionClosed)
                    }
                    val relayState = exchange.relayState
                    if (relayState != null) {
                        put("relay_state", relayState.name)
                    }
                    if (exchange.relayReason.length > 0) {
                        put("relay_reason", exchange.relayReason)
                    }
                    if (exchange.relayDetail.length > 0) {
                        put("relay_detail", exchange.relayDetail)
                    }
                    if (exchange.relayResendable) {
                        put("relay_resendable", true)
                    }
                    if (exchange.relayActivityAt > 0L) {
                        put("relay_activity_at", exchange.relayActivityAt)
                    }
                }
            }))
        }
        writeString(key, json.toString())
    }

    companion object {
        /** Storage keys carry a lowercase hex SHA-256 digest of the id instead of the raw id. */
        @JvmStatic
        fun sha256Hex(value: String): String {
            val digest = MessageDigest.getInstance("SHA-256").digest(value.toByteArray(Charsets.UTF_8))
            // Each byte is formatted as two lowercase hex digits, and a negative byte is formatted
            // unsigned, so -1 becomes "ff". A SHA-256 digest of 32 bytes always gives 64
            // characters.
            return digest.asList().joinToString("") { "%02x".format(it) }
        }

        // Left out of the build: a copy of Coil's MemoryCacheService result (internal); the library's own class is used.
//        @JvmStatic
//        fun newResult(chain: H1.j_2?, request: M1.i_2, key: K1.c_2, value: K1.d_2): M1.q_2 {
//            val drawable = BitmapDrawable(request.a.resources, value.a)
//            val extras = value.b
//            val diskCacheKey = extras["coil#disk_cache_key"] as? String
//            val isSampled = extras["coil#is_sampled"] as? Boolean ?: false
//            // The placeholder flag is true only when a chain is given and its g is set. The result
//            // is always tagged as coming from the memory cache.
//            val isPlaceholderCached = chain != null && chain.g
//            return M1.q_2(drawable, request, E1.f_2.MEMORY_CACHE, key, diskCacheKey, isSampled, isPlaceholderCached)
//        }
    }
}

package app.download

import android.content.Context
import android.view.Menu
import com.google.crypto.tink.proto.KeyData
import com.google.crypto.tink.proto.OutputPrefixType
import com.google.crypto.tink.shaded.protobuf.ByteString
import delivery.AttachmentUploader
import delivery.MessageSender
import delivery.ProcessingGate
import java.security.GeneralSecurityException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.CacheControl
import okhttp3.Headers
import okhttp3.HttpUrl
import app.model.Attachment
import app.model.ChatAttachment
import app.model.SendQueue
import app.model.UploadException
import outbox.SendResult
import okhttp3.Request

// The meaning of the untyped fields depends on [kind], which is fixed by the constructor used.
class DownloadTask {
    val kind: Int
    var primary: Any? = null
    var secondary: Any? = null
    var headers: Any? = null
    var extra: Any? = null
    var tags: Any? = null
    var state: Any? = null

    constructor(
        queue: SendQueue,
        gate: ProcessingGate,
        uploader: AttachmentUploader,
        sender: MessageSender,
        uploading: MutableStateFlow<String?>
    ) {
        kind = 3
        primary = queue
        secondary = gate
        headers = uploader
        extra = sender
        tags = uploading
        state = Mutex()
    }

    // Left out of the build: constructors copied from Compose ui's AndroidTextToolbar (kind 1), OkHttp's Request (kind 4), Tink's ProtoKeySerialization (kind 0), Coil's ImageLoader.Builder (kind 2) and OkHttp's Http2Connection.Builder (kind 5), built on their internal classes; the libraries' own classes are used instead.
//    constructor(owner: A0.o0_2) {
//        kind = 1
//        val zero = g0.g_2.e
//        primary = owner
//        secondary = zero
//        headers = null
//        extra = null
//        tags = null
//        state = null
//    }
//
//    constructor(url: HttpUrl, method: String, headers: Headers, body: r0.c_2?, tags: Map<*, *>) {
//        kind = 4
//        secondary = url
//        primary = method
//        this.headers = headers
//        extra = body
//        this.tags = tags
//    }
//
//    constructor(
//        typeUrl: String,
//        value: ByteString,
//        keyMaterialType: KeyData.KeyMaterialType,
//        outputPrefixType: OutputPrefixType,
//        idRequirement: Int?
//    ) {
//        kind = 0
//        primary = typeUrl
//        secondary = e2.t_2.b(typeUrl)
//        headers = value
//        extra = keyMaterialType
//        tags = outputPrefixType
//        state = idRequirement
//    }
//
//    constructor(context: Context) {
//        kind = 2
//        primary = context.applicationContext
//        secondary = P1.d_2.a
//        headers = null
//        extra = null
//        tags = null
//        state = P1.i_2()
//    }
//
//    constructor(taskRunner: f3.d_2) {
//        kind = 5
//        secondary = taskRunner
//        state = j3.g_2.a
//    }

    // Left out of the build: Coil's ImageLoader.Builder.build (kind 2) and OkHttp's Request.cacheControl / newBuilder (kind 4), built on those libraries' internal classes; callers use coil.ImageLoader and okhttp3.Request.
//    /**
//     * Only valid for kind 2, because the casts fail for any other kind. Missing lazy fields are
//     * filled with defaults.
//     */
//    fun buildController(): C1.k_2 {
//        val defaults = secondary as M1.c_2
//        val headersLazy = (headers as Lazy<*>?) ?: lazy(C1.e_2(this, 0))
//        val extraLazy = (extra as Lazy<*>?) ?: lazy(C1.e_2(this, 1))
//        val tagsLazy = (tags as Lazy<*>?) ?: lazy(C1.f_2(0))
//        val registry = C1.c_2(emptyList(), emptyList(), emptyList(), emptyList(), emptyList())
//        val options = state as P1.i_2
//        val ctx = primary as Context
//        return C1.k_2(ctx, defaults, headersLazy, extraLazy, tagsLazy, registry, options)
//    }
//
//    fun getCacheControl(): CacheControl {
//        // Only valid for kind 4. The value is parsed once from the headers and cached in `state`,
//        // which that constructor leaves null.
//        var cacheControl = state as CacheControl?
//        if (cacheControl == null) {
//            cacheControl = CacheControl.parse(headers as Headers)
//            state = cacheControl
//        }
//        return cacheControl
//    }
//
//    fun toBuilder(): Request.Builder {
//        val builder = C1.b_2(0)
//        builder.h = LinkedHashMap<Any?, Any?>()
//        builder.d = secondary as HttpUrl
//        builder.e = primary as String
//        builder.g_3 = extra as r0.c_2?
//        val tagMap = tags as Map<Any?, Any?>
//        // Tags are copied into a new mutable map, so changes made through the builder do not
//        // affect this task.
//        builder.h = if (tagMap.isEmpty()) LinkedHashMap<Any?, Any?>() else tagMap.toMutableMap()
//        // `newBuilder()` gives a separate header builder, so this task's headers stay unchanged.
//        builder.f = (headers as Headers).newBuilder()
//        return builder
//    }

    /**
     * Only valid for kind 3. The mutex lets one run through the queue at a time. A `return` inside
     * `withLock` leaves `process` and still releases the lock.
     */
    suspend fun process() {
        val mutex = state as Mutex
        mutex.withLock {
            val queue = primary as SendQueue
            val gate = secondary as ProcessingGate
            val uploading = tags as MutableStateFlow<String?>
            if (!gate.isOpen()) {
                return
            }
            for (entry in queue.dueItems()) {
                if (!gate.isOpen()) {
                    return
                }
                // The entry may have been removed since `dueItems()` was read, so the live queue
                // is checked before any work is done on it.
                if (queue.snapshot().none { it.key == entry.key }) {
                    continue
                }
                try {
                    val uploaded = ArrayList<ChatAttachment>()
                    var index = 0
                    for (pending in entry.attachments) {
                        // The attachment's index within the entry, passed to `updateAttachment` so
                        // the right slot gets the uploaded result.
                        val position = index++
                        if (!gate.isOpen()) {
                            return
                        }
                        // An attachment already stored by an earlier run is reused, so a retry
                        // does not upload it again.
                        var attachment = pending.remote
                        if (attachment == null) {
                            val remoteUrl = pending.remoteId
                            attachment = if (remoteUrl != null) {
                                ChatAttachment(
                                    remoteUrl,
                                    pending.name,
                                    queue.attachmentFile(pending).length(),
                                    pending.contentType,
                                    null, null,
                                    pending.durationMs,
                                    null, null,
                                    pending.videoVerified,
                                )
                            } else {
                                null
                            }
                            if (attachment == null) {
                                uploading.value = entry.key
                                val uploader = headers as AttachmentUploader
                                val file = queue.attachmentFile(pending)
                                val result = uploader.upload(entry.conversation, pending, file)
                                // Duration prefers the server value and voice-note prefers the
                                // local value. For example, a server duration of 12 replaces a
                                // local one, but a local voice-note flag overrides the server's.
                                val merged = ChatAttachment.copy(
                                    result,
                                    result.durationMs ?: pending.durationMs,
                                    pending.videoVerified ?: result.videoVerified,
                                    0,
                                )
                                if (!gate.isOpen()) {
                                    return
                                }
                                // Stop if the entry left the queue while its attachment was uploading.
                                if (queue.snapshot().none { it.key == entry.key }) {
                                    return
                                }
                                // The result is stored before sending, so a later failure keeps
                                // finished uploads.
                                queue.bindRemote(entry.key, position, merged)
                                attachment = merged
                            }
                        }
                        uploaded.add(attachment)
                    }
                    if (!gate.isOpen()) {
                        return
                    }
                    // A paused entry is skipped without counting an attempt, and its uploads stay
                    // stored.
                    if (queue.snapshot().none { it.key == entry.key && !it.failed }) {
                        continue
                    }
                    // The attempt is recorded before sending, so a crash during `send` still
                    // counts it.
                    queue.postpone(entry.key)
                    uploading.value = null
                    val sender = extra as MessageSender
                    val result = sender.send(entry, uploaded)
                    if (!gate.isOpen()) {
                        return
                    }
                    // Any result other than ACCEPTED leaves the entry queued for a later run.
                    if (result == SendResult.ACCEPTED) {
                        queue.remove(entry.key)
                    }
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so that it is neither recorded as an attempt nor
                    // treated as a failure.
                    throw e
                } catch (e: Exception) {
                    if (!gate.isOpen()) {
                        return
                    }
                    // 4xx other than 408 and 429, and 507, mark the entry as failed; other errors record an attempt.
                    val code = (e as? UploadException)?.code
                    // For example, 404 or 507 marks the entry failed, while 408, 429, 503 or a
                    // non-HTTP exception only records an attempt.
                    val permanent = code != null &&
                        (400 <= code && code < 500 && code != 408 && code != 429 || code == 507)
                    if (permanent) {
                        queue.markStuck(entry.key)
                    } else {
                        queue.postpone(entry.key)
                    }
                } finally {
                    // The in-progress marker is cleared on every exit from the try, including the
                    // early returns.
                    uploading.value = null
                }
            }
        }
    }

    // Left out of the build: OkHttp's Request.toString (kind 4); callers use okhttp3.Request itself.
//    override fun toString(): String {
//        return when (kind) {
//            // The output looks like `Request{method=GET, url=..., headers=[Accept:text/plain]}`.
//            // Headers and tags are left out when empty.
//            4 -> buildString {
//                append("Request{method=")
//                append(primary as String)
//                append(", url=")
//                append(secondary as HttpUrl)
//                val requestHeaders = headers as Headers
//                if (requestHeaders.size != 0) {
//                    append(", headers=[")
//                    requestHeaders.forEachIndexed { index, (name, value) ->
//                        if (index > 0) {
//                            append(", ")
//                        }
//                        append(name)
//                        append(':')
//                        append(value)
//                    }
//                    append(']')
//                }
//                val tagMap = tags as Map<*, *>
//                if (tagMap.isNotEmpty()) {
//                    append(", tags=")
//                    append(tagMap)
//                }
//                append('}')
//            }
//            else -> super.toString()
//        }
//    }

    // Left out of the build: copies of Compose ui's text-toolbar menu helpers, built on its internal MenuItemOption; the library's own toolbar is used instead.
//    companion object {
//        @JvmStatic
//        fun addActionItem(action: Int, menu: Menu) {
//            // The ordinal serves as both the item id and its order in the menu.
//            val itemId = MenuItemOptions.ordinal(action)
//            val resourceResult = MenuItemOptions.ordinal(action)
//            val title = if (resourceResult == 0) {
//                android.R.string.copy
//            } else if (resourceResult == 1) {
//                android.R.string.paste
//            } else if (resourceResult == 2) {
//                android.R.string.cut
//            } else if (resourceResult == 3) {
//                android.R.string.selectAll
//            } else {
//                // Only ordinals 0 to 3 have a title, and any other value throws.
//                throw NoWhenBranchMatchedException()
//            }
//            val menuItem = menu.add(0, itemId, MenuItemOptions.ordinal(action), title)
//            // 1 is `MenuItem.SHOW_AS_ACTION_IF_ROOM`.
//            val showAsAction = 1
//            menuItem.setShowAsAction(showAsAction)
//        }
//
//        @JvmStatic
//        fun updateActionItem(menu: Menu, id: Int, onClick: (() -> Unit)?) {
//            // The item is added only if it is absent and removed only if it is present, so
//            // repeated calls change nothing. `onClick` is used only for its nullness.
//            if (onClick != null) {
//                val actionId = MenuItemOptions.ordinal(id)
//                val menuItem = menu.findItem(actionId)
//                if (menuItem == null) {
//                    addActionItem(id, menu)
//                }
//            } else {
//                val actionId = MenuItemOptions.ordinal(id)
//                val menuItem = menu.findItem(actionId)
//                if (menuItem != null) {
//                    menu.removeItem(MenuItemOptions.ordinal(id))
//                }
//            }
//        }
//
//        @JvmStatic
//        @Throws(GeneralSecurityException::class)
//        fun create(
//            typeUrl: String,
//            value: ByteString,
//            keyMaterialType: KeyData.KeyMaterialType,
//            outputPrefixType: OutputPrefixType,
//            idRequirement: Int?
//        ): DownloadTask {
//            // Raw keys must have no id requirement and every other prefix type must have one. The
//            // kind 0 constructor does not check this itself.
//            if (outputPrefixType == OutputPrefixType.RAW) {
//                if (idRequirement != null) {
//                    throw GeneralSecurityException("Keys with output prefix type raw should not have an id requirement.")
//                }
//            } else if (idRequirement == null) {
//                throw GeneralSecurityException("Keys with output prefix type different from raw should have an id requirement.")
//            }
//            return DownloadTask(typeUrl, value, keyMaterialType, outputPrefixType, idRequirement)
//        }
//    }
}

package upload

import app.model.AgentUtils
import app.model.AttachmentUploader
import app.model.ChunkedInitRequest
import app.model.ChunkedSession
import app.model.PayloadMapper
import app.model.ProtocolRequests
import app.model.RealSocketConnection
import kotlinx.coroutines.CompletableDeferred
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.CacheControl
import okhttp3.Headers
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.WebSocket
import android.text.Layout
import android.text.TextUtils
import core.CallCanceller
import core.ChunksMissing
import core.CompleteRejected
import core.CompleteResult
import core.CompleteSuccess
import app.model.ConnectionState
import app.model.CloseReason
import core.ResponseCallback
import java.io.IOException
import java.net.URLEncoder
import java.text.Bidi
import java.util.Collections
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.suspendCancellableCoroutine

class UploadApi {
    var tags: Any? = null
    var config: Any? = null
    var headers: Any? = null
    var body: Any? = null
    var url: Any? = null

    // Left out of the build: a copy of Compose ui-text's MultiParagraphIntrinsics constructor, built on that library's internal classes.
//    constructor(text: I0.f_2, style: G, placeholders: List<*>, density: U0.b_2, resolver: N0.d_2) {
//        config = text
//        headers = placeholders
//        body = lazy(LazyThreadSafetyMode.NONE, n_2(this, 1))
//        tags = lazy(LazyThreadSafetyMode.NONE, n_2(this, 0))
//        val length = text.a.length
//        val paragraphSpans = text.c ?: emptyList<Any?>()
//        val defaultStyle = style.b
//        // Split the text into ranges, filling the gaps between styled spans with the default style.
//        val ranges = ArrayList<Any?>()
//        var lastEnd = 0
//        for (i in 0 until paragraphSpans.size) {
//            val span = paragraphSpans[i] as I0.d_2
//            val spanStyle = span.a as r_2
//            val spanStart = span.b
//            if (spanStart != lastEnd) {
//                ranges.add(I0.d_2(lastEnd, spanStart, defaultStyle))
//            }
//            val merged = defaultStyle.a(spanStyle)
//            lastEnd = span.c
//            ranges.add(I0.d_2(spanStart, lastEnd, merged))
//        }
//        if (lastEnd != length) {
//            ranges.add(I0.d_2(lastEnd, length, defaultStyle))
//        }
//        if (ranges.isEmpty()) {
//            ranges.add(I0.d_2(0, 0, defaultStyle))
//        }
//        val infoList = ArrayList<p_2>(ranges.size)
//        for (i in 0 until ranges.size) {
//            val range = ranges[i] as I0.d_2
//            val start = range.b
//            val end = range.c
//            val paragraphText = if (start != end) text.a.substring(start, end) else ""
//            val spanStyles = I0.g_2.b(text, start, end)
//            val paragraphString = I0.f_2(paragraphText, spanStyles, null, null)
//            var paragraphStyle = range.a as r_2
//            if (T0.i_2.a(paragraphStyle.b, Int.MIN_VALUE)) {
//                paragraphStyle = r_2(
//                    paragraphStyle.a_3, defaultStyle.b, paragraphStyle.c, paragraphStyle.d, paragraphStyle.e,
//                    paragraphStyle.f, paragraphStyle.g, paragraphStyle.h, paragraphStyle.i
//                )
//            }
//            val paragraphTextStyle = G(style.a_3, defaultStyle.a(paragraphStyle))
//            val annotations = paragraphString.b()
//            val allPlaceholders = headers as List<*>
//            val inParagraph = ArrayList<Any?>(allPlaceholders.size)
//            for (j in 0 until allPlaceholders.size) {
//                val placeholder = allPlaceholders[j]
//                val placeholderRange = placeholder as I0.d_2
//                if (I0.g_2.c(start, end, placeholderRange.b, placeholderRange.c)) {
//                    inParagraph.add(placeholder)
//                }
//            }
//            // Placeholders are moved into paragraph-relative offsets.
//            val shifted = ArrayList<Any?>(inParagraph.size)
//            for (j in 0 until inParagraph.size) {
//                val placeholderRange = inParagraph[j] as I0.d_2
//                val placeholderStart = placeholderRange.b
//                val placeholderEnd = placeholderRange.c
//                // A placeholder picked for this paragraph must lie fully inside it, or
//                // construction fails.
//                if (start > placeholderStart || placeholderEnd > end) {
//                    throw IllegalArgumentException("placeholder can not overlap with paragraph.")
//                }
//                // Example: in a paragraph spanning 10–20, a placeholder at 12–14 becomes 2–4.
//                shifted.add(I0.d_2(placeholderStart - start, placeholderEnd - start, placeholderRange.a))
//            }
//            val paragraph = Q0.c_2(paragraphText, paragraphTextStyle, annotations, shifted, resolver, density)
//            infoList.add(p_2(paragraph, start, end))
//        }
//        url = infoList
//    }

    constructor() {
        tags = LinkedHashMap<Any?, Any?>()
        config = "GET"
        headers = Headers.Builder()
    }

    constructor(flag: Int)

    constructor(api: Any?, token: String, name: String, contentType: String, base: String) {
        tags = api
        url = token
        config = name
        headers = contentType
        body = base
    }

    companion object {
        @JvmStatic
        fun toIntList(array: JsonArray?): List<Int> {
            var result: List<Int>? = null
            if (array != null) {
                val numbers = ArrayList<Int>()
                for (element in array as List<JsonElement>) {
                    val primitive = if (element is JsonPrimitive) element else null
                    val content = primitive?.content
                    val number = content?.toIntOrNull()
                    if (number != null) {
                        numbers.add(number)
                    }
                }
                result = numbers
            }
            return result ?: emptyList()
        }
    }

    // Left out of the build: ParagraphIntrinsics members of the MultiParagraphIntrinsics copy above, and a copy of Coil's ComponentRegistry.Builder.add (Coil's own builder is used).
//    override fun a(): Float {
//        return ((body as Lazy<*>).value as Number).toFloat()
//    }

//    override fun b(): Boolean {
//        val infoList = url as ArrayList<*>
//        var i = 0
//        while (true) {
//            if (i >= infoList.size) {
//                return false
//            }
//            if ((infoList[i] as p_2).a.b()) {
//                return true
//            }
//            i++
//        }
//    }

//    override fun c(): Float {
//        return ((tags as Lazy<*>).value as Number).toFloat()
//    }

//    fun addEntry(entry: G1.f_2, type: Class<*>) {
//        (body as ArrayList<Any?>).add(Pair(entry, type))
//    }

//    fun addBinding(binding: J1.a_2, type: Class<*>) {
//        (config as ArrayList<Any?>).add(Pair(binding, type))
//    }

    fun addHeader(name: String, value: String) {
        val builder = headers as Headers.Builder
        builder.add(name, value)
    }

    fun paragraphBidi(paragraphIndex: Int): Bidi? {
        val resolved = body as BooleanArray
        val bidis = config as ArrayList<Bidi?>
        // Each paragraph's Bidi is computed once. The resolved flag separates a cached null from
        // one not yet computed.
        if (resolved[paragraphIndex]) {
            return bidis[paragraphIndex]
        }
        val ends = url as ArrayList<*>
        // url holds exclusive paragraph ends, so paragraph i spans ends[i-1] to ends[i]. Paragraph
        // 0 starts at 0.
        val start = if (paragraphIndex == 0) 0 else (ends[paragraphIndex - 1] as Number).toInt()
        val end = (ends[paragraphIndex] as Number).toInt()
        val length = end - start
        val buffer = tags as CharArray?
        val chars = if (buffer == null || buffer.size < length) CharArray(length) else buffer
        val layout = headers as Layout
        TextUtils.getChars(layout.text, start, end, chars, 0)
        var bidi: Bidi? = null
        if (Bidi.requiresBidi(chars, 0, length)) {
            // Layout reports -1 for a right-to-left paragraph, and Bidi flag 1 requests
            // right-to-left as the base direction.
            val flags = if (layout.getParagraphDirection(layout.getLineForOffset(paragraphStart(paragraphIndex))) == -1) 1 else 0
            bidi = Bidi(chars, 0, null, 0, length, flags)
            // A single run needs no reordering, so it is cached as null just like text that needs
            // no bidi.
            if (bidi.runCount == 1) {
                bidi = null
            }
        }
        bidis[paragraphIndex] = bidi
        resolved[paragraphIndex] = true
        var nextBuffer: CharArray? = chars
        if (bidi != null) {
            // The stored Bidi keeps referencing the chars, so that array can't be reused.
            val current = tags as CharArray?
            nextBuffer = if (chars === current) null else current
        }
        tags = nextBuffer
        return bidi
    }

    // Left out of the build: a copy of androidx.lifecycle's ViewModelLazy (the library's own is used).
//    override val value: Any?
//        get() {
//            // The ViewModel is created once and cached in tags, and isInitialized reports true
//            // from then on.
//            var viewModel = tags as ViewModel?
//            if (viewModel == null) {
//                val store = (config as C2_2).f.f()
//                val factory = (headers as C2_2).a() as ViewModelProvider.Factory
//                val extras = (body as C2_2).f.e()
//                val provider = L1.h_2(store, factory, extras)
//                val modelClass = url as A2.f_2
//                val jClass = modelClass.a
//                var qualifiedName: String? = null
//                if (!jClass.isAnonymousClass && !jClass.isLocalClass) {
//                    val names = A2.f_2.c
//                    // Primitive arrays are keyed as "<name>Array". Any other array is keyed as
//                    // "kotlin.Array".
//                    if (jClass.isArray) {
//                        val componentType = jClass.componentType
//                        if (componentType.isPrimitive) {
//                            val primitiveName = names[componentType.name] as String?
//                            if (primitiveName != null) {
//                                qualifiedName = primitiveName + "Array"
//                            }
//                        }
//                        if (qualifiedName == null) {
//                            qualifiedName = "kotlin.Array"
//                        }
//                    } else {
//                        qualifiedName = names[jClass.name] as String?
//                        if (qualifiedName == null) {
//                            qualifiedName = jClass.canonicalName
//                        }
//                    }
//                }
//                // Local and anonymous classes have no name to build the key, so they are rejected.
//                if (qualifiedName == null) {
//                    throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
//                }
//                viewModel = provider.L(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName)
//                tags = viewModel
//            }
//            return viewModel
//        }

//    override fun isInitialized(): Boolean = tags != null

    // Left out of the build: Request.Builder.build copied from OkHttp, whose Request constructor is internal; the requests below use OkHttp's Request.Builder.
//    fun build(): o_2 {
//        // url must be set before build.
//        val requestUrl = url as c3.p_2? ?: throw IllegalStateException("url == null")
//        val requestMethod = config as String
//        val requestHeaders = (headers as Y0_2).c()
//        val requestBody = body as r0.c_2?
//        val requestTags = tags as LinkedHashMap<Any?, Any?>
//        // The tags are snapshotted into an unmodifiable copy, so later changes to this builder do
//        // not reach the built request. No tags gives an empty map.
//        val immutableTags: Map<Any?, Any?> = if (requestTags.isEmpty()) {
//            emptyMap()
//        } else {
//            Collections.unmodifiableMap(LinkedHashMap(requestTags))
//        }
//        return o_2(requestUrl, requestMethod, requestHeaders, requestBody, immutableTags)
//    }

    fun cacheControl(cacheControl: CacheControl) {
        val value = cacheControl.toString()
        // An empty Cache-Control value removes the header instead of setting an empty one.
        if (value.length == 0) {
            (headers as Headers.Builder).removeAll("Cache-Control")
        } else {
            header("Cache-Control", value)
        }
    }

    suspend fun complete(uploadId: String): CompleteResult {
        // URLEncoder uses form encoding and turns spaces into '+'. In a path segment that would
        // read as a literal plus, so spaces become %20 instead. A literal '+' has already been
        // encoded as %2B and is not affected.
        val encoded = URLEncoder.encode(uploadId, "UTF-8").replace("+", "%20")
        val request = newRequest((body as String) + "/" + encoded + "/complete")
        // POST must carry a body (see method), so an empty JSON body is sent.
        request.method("POST", ByteArray(0).toRequestBody(AttachmentUploader.JSON_MEDIA_TYPE))
        val response = execute(request.build(), 120000L) as Pair<*, *>
        val status = (response.first as Number).toInt()
        val json = response.second as JsonObject?
        var data = AgentUtils.optMap(json, "data")
        if (data == null) {
            data = json
        }
        var error = AgentUtils.optString(data, "error")
        if (error == null) {
            error = AgentUtils.optString(json, "error")
        }
        val missingArray = AgentUtils.optList(data, "missing") ?: AgentUtils.optList(json, "missing")
        val missing = toIntList(missingArray)
        val result: CompleteResult
        if (200 <= status && status < 300) {
            // A 2xx status with no parsable body is still an error.
            if (json == null) {
                throw IOException("\u4e0a\u4f20\u54cd\u5e94\u4e3a\u7a7a")
            }
            result = CompleteSuccess(json)
        } else if (status == 409 && (error == "chunks_missing" || error == null) && !missing.isEmpty()) {
            result = ChunksMissing(missing)
        } else {
            // A 422 is reported as CompleteRejected instead of throwing. All other non-2xx
            // statuses throw.
            if (status != 422) {
                throw (tags as AttachmentUploader).uploadFailure(status, json, config as String, headers as String)
            }
            result = CompleteRejected
        }
        return result
    }

    suspend fun execute(request: Request, timeoutMillis: Long): Any? = suspendCancellableCoroutine<Any?> { continuation ->
        val builder = (tags as AttachmentUploader).attachmentClient.newBuilder()
        builder.connectTimeout(15L, TimeUnit.SECONDS)
        val unit = TimeUnit.MILLISECONDS
        builder.readTimeout(timeoutMillis, unit)
        builder.writeTimeout(timeoutMillis, unit)
        builder.callTimeout(timeoutMillis, unit)
        // A new client is built from the builder for this call, carrying the per-call timeouts.
        val call = builder.build().newCall(request)
        // The cancellation hook is registered before the call is enqueued, so cancelling the
        // coroutine also cancels the in-flight call.
        continuation.invokeOnCancellation(CallCanceller(call, 1))
        call.enqueue(ResponseCallback(continuation, 0))
    }

    fun handleClose(webSocket: WebSocket, code: Int) {
        val client = config as RealSocketConnection
        val activeSocket = client.activeSocket
        // Clears the active socket only while it still points at this one.
        while (!activeSocket.compareAndSet(webSocket, null) && activeSocket.get() === webSocket) {
        }
        val reason: CloseReason
        // Close code 4003 maps to UNAUTHORIZED and 4010 to INCOMPATIBLE. Every other code,
        // including normal closes, is treated as NETWORK.
        if (code != 4003) {
            if (code != 4010) {
                reason = CloseReason.NETWORK
            } else {
                val updateUrl = client.updateUrl
                // The update URL is written only when no value is present, so a value set earlier
                // is kept.
                if (updateUrl.value == null) {
                    updateUrl.value = "https://downloads.example/download"
                }
                reason = CloseReason.INCOMPATIBLE
            }
        } else {
            reason = CloseReason.UNAUTHORIZED
        }
        (url as CompletableDeferred<Any?>).complete(reason)
    }

    fun get() {
        method("GET", null)
    }

    fun downstreamHorizontal(offset: Int, usePrimary: Boolean): Float {
        val layout = headers as Layout
        val lineForOffset = layout.getLineForOffset(offset)
        val lineEnd = layout.getLineEnd(lineForOffset)
        // Offsets past the line end are clamped to it before the horizontal position is measured.
        val position = if (offset > lineEnd) lineEnd else offset
        return if (usePrimary) layout.getPrimaryHorizontal(position) else layout.getSecondaryHorizontal(position)
    }

    // Left out of the build: a copy of ui-text's LayoutHelper.getHorizontalPosition, built on that library's internal LayoutCompat and BidiRun.
//    fun horizontalPosition(offset: Int, usePrimary: Boolean, upstream: Boolean): Float {
//        var position = offset
//        if (!upstream) {
//            return downstreamHorizontal(position, usePrimary)
//        }
//        val layout = headers as Layout
//        val line = J0.u_2.c(layout, position, upstream)
//        val lineStart = layout.getLineStart(line)
//        val lineEnd = layout.getLineEnd(line)
//        // Only an upstream caret at a line boundary inside the text needs the bidi handling below.
//        // Every other case uses the downstream position.
//        if (position != lineStart && position != lineEnd) {
//            return downstreamHorizontal(position, usePrimary)
//        }
//        if (position == 0 || position == layout.text.length) {
//            return downstreamHorizontal(position, usePrimary)
//        }
//        val paragraph = paragraphForOffset(position, upstream)
//        var rtl = layout.getParagraphDirection(layout.getLineForOffset(paragraphStart(paragraph))) == -1
//        val visibleEnd = visibleLineEnd(lineEnd, lineStart)
//        val paragraphStartOffset = paragraphStart(paragraph)
//        val lineStartInParagraph = lineStart - paragraphStartOffset
//        val lineEndInParagraph = visibleEnd - paragraphStartOffset
//        val bidi = paragraphBidi(paragraph)
//        val lineBidi = bidi?.createLineBidi(lineStartInParagraph, lineEndInParagraph)
//        // With no mixed runs on the line, the caret sits at the line's left or right edge
//        // depending on direction.
//        if (lineBidi == null || lineBidi.runCount == 1) {
//            val rtlRun = layout.isRtlCharAt(lineStart)
//            if (usePrimary || rtl == rtlRun) {
//                rtl = !rtl
//            }
//            return if (if (position == lineStart) rtl else !rtl) layout.getLineLeft(line) else layout.getLineRight(line)
//        }
//        val runCount = lineBidi.runCount
//        val runs = Array(runCount) { k ->
//            J0.m_2(lineBidi.getRunStart(k) + lineStart, lineBidi.getRunLimit(k) + lineStart, lineBidi.getRunLevel(k) % 2 == 1)
//        }
//        val levelCount = lineBidi.runCount
//        val levels = ByteArray(levelCount)
//        for (k in 0 until levelCount) {
//            levels[k] = lineBidi.getRunLevel(k).toByte()
//        }
//        // The runs are put into visual order so that neighbours by index are neighbours on screen.
//        Bidi.reorderVisually(levels, 0, runs, 0, runCount)
//        if (position == lineStart) {
//            var runIndex = -1
//            for (k in 0 until runCount) {
//                if (runs[k].a == position) {
//                    runIndex = k
//                    break
//                }
//            }
//            val run = runs[runIndex]
//            if (usePrimary || rtl == run.c) {
//                rtl = !rtl
//            }
//            if (runIndex == 0 && rtl) {
//                return layout.getLineLeft(line)
//            }
//            if (runIndex == runCount - 1 && !rtl) {
//                return layout.getLineRight(line)
//            }
//            return if (rtl) layout.getPrimaryHorizontal(runs[runIndex - 1].a) else layout.getPrimaryHorizontal(runs[runIndex + 1].a)
//        }
//        if (position > visibleEnd) {
//            position = visibleLineEnd(position, lineStart)
//        }
//        var runIndex = -1
//        for (k in 0 until runCount) {
//            if (runs[k].b == position) {
//                runIndex = k
//                break
//            }
//        }
//        val run = runs[runIndex]
//        if (!usePrimary && rtl != run.c) {
//            rtl = !rtl
//        }
//        if (runIndex == 0 && rtl) {
//            return layout.getLineLeft(line)
//        }
//        if (runIndex == runCount - 1 && !rtl) {
//            return layout.getLineRight(line)
//        }
//        return if (rtl) layout.getPrimaryHorizontal(runs[runIndex - 1].b) else layout.getPrimaryHorizontal(runs[runIndex + 1].b)
//    }

    fun paragraphForOffset(offset: Int, upstream: Boolean): Int {
        val ends = url as ArrayList<Int>
        // An offset that equals a paragraph end belongs to the next paragraph, or to the one
        // ending there when upstream. Example with ends [5, 10]: offset 5 gives 1 downstream and 0
        // upstream, and offset 7 gives 1.
        val found = ends.binarySearch(offset)
        val index = if (found >= 0) found + 1 else -(found + 1)
        return if (!upstream || index <= 0 || offset != ends[index - 1]) index else index - 1
    }

    fun paragraphStart(paragraphIndex: Int): Int {
        if (paragraphIndex == 0) {
            return 0
        }
        return ((url as ArrayList<*>)[paragraphIndex - 1] as Number).toInt()
    }

    fun header(name: String, value: String) {
        val builder = headers as Headers.Builder
        // header replaces every existing value for the name, while addHeader appends another
        // value.
        builder.removeAll(name)
        builder.add(name, value)
    }

    suspend fun initUpload(request: ChunkedInitRequest): ChunkedSession {
        val payload = buildJsonObject {
        put("size", request.size)
        put("sha256", request.sha256)
        put("name", request.name)
        put("content_type", request.contentType)
        put("agent_id", request.agentId)
        val requestId = request.requestId
        if (requestId != null) {
            put("request_id", requestId)
        }
        val deviceId = request.deviceId
        if (deviceId != null) {
            put("device_id", deviceId)
        }
        val idempotencyKey = request.idempotencyKey
        // A blank idempotency key is not sent at all.
        if (idempotencyKey != null && !idempotencyKey.isBlank()) {
            put("idempotency_key", idempotencyKey)
        }
        }
        val jsonBody = payload.toString().toRequestBody(AttachmentUploader.JSON_MEDIA_TYPE)
        val initRequest = newRequest((body as String) + "/init")
        initRequest.method("POST", jsonBody)
        val response = execute(initRequest.build(), 120000L) as Pair<*, *>
        val status = (response.first as Number).toInt()
        val json = response.second as JsonObject?
        if (200 > status || status >= 300) {
            throw (tags as AttachmentUploader).uploadFailure(status, json, config as String, headers as String)
        }
        var data = AgentUtils.optMap(json, "data")
        if (data == null) {
            data = json
        }
        // A deduplicated upload comes back with an existing attachment instead of chunk info.
        var dedupSource = AgentUtils.optMap(json, "data")
        if (dedupSource == null) {
            dedupSource = json
        }
        var attachment: JsonObject? = null
        if (dedupSource != null) {
            // Dedup counts only when "dedup" is true in data or at the top level. The attachment
            // is likewise looked up in data first, then at the top level.
            if (AgentUtils.optBoolean(dedupSource, "dedup") == true || AgentUtils.optBoolean(json, "dedup") == true) {
                attachment = AgentUtils.optMap(dedupSource, "attachment") ?: AgentUtils.optMap(json, "attachment")
                if (attachment != null) {
                    val attachmentData = AgentUtils.optMap(attachment, "data")
                    // The id may sit in the attachment's own "data" object or directly on it. A
                    // blank id after trimming cancels the dedup path.
                    val attachmentId = AgentUtils.optString(attachmentData ?: attachment, "attachment_id")?.trim()
                    if (attachmentId == null || attachmentId.length == 0) {
                        attachment = null
                    }
                }
            }
        }
        val candidate = attachment
        if (candidate != null) {
            val api = tags as AttachmentUploader
            // If the attachment cannot be converted, the dedup result is discarded and the normal
            // chunked path below applies. That path then requires upload_id and chunk_bytes.
            val parsed = runCatching { api.parseAttachment(candidate, config as String, headers as String, request.size) }
            if (parsed.isFailure) {
                attachment = null
            }
        }
        if (attachment != null) {
            var uploadId = "dedup"
            val returnedId = AgentUtils.optString(data, "upload_id")
            if (returnedId != null && !returnedId.isBlank()) {
                uploadId = returnedId
            }
            val chunkBytes = AgentUtils.optLong(data, "chunk_bytes")
            // Without a positive chunk_bytes, the whole file counts as one chunk. A size of 0
            // still gives 1 so the chunk size is never zero.
            val chunkSize = if (chunkBytes != null && chunkBytes > 0L) chunkBytes else request.size.coerceAtLeast(1L)
            val totalChunks = AgentUtils.optInt(data, "total_chunks") ?: 0
            val received = toIntList(AgentUtils.optList(data, "received")).toSet()
            return ChunkedSession(uploadId, chunkSize, totalChunks, received, attachment)
        }
        val uploadId = AgentUtils.optString(data, "upload_id")
        // Without dedup, both upload_id and a positive chunk_bytes are required. total_chunks
        // defaults to 0 and received to an empty set.
        if (uploadId == null || uploadId.isBlank()) {
            throw IOException("\u5206\u5757\u4e0a\u4f20\u7f3a\u5c11 upload_id")
        }
        val chunkBytes = AgentUtils.optLong(data, "chunk_bytes")
        if (chunkBytes == null || chunkBytes <= 0L) {
            throw IOException("\u5206\u5757\u4e0a\u4f20\u7f3a\u5c11\u5757\u5927\u5c0f")
        }
        val totalChunks = AgentUtils.optInt(data, "total_chunks") ?: 0
        val received = toIntList(AgentUtils.optList(data, "received")).toSet()
        return ChunkedSession(uploadId, chunkBytes, totalChunks, received, null)
    }

    fun visibleLineEnd(lineEnd: Int, lineStart: Int): Int {
        var offset = lineEnd
        val text = (headers as Layout).text
        while (offset > lineStart) {
            val ch = text[offset - 1]
            // Trailing spaces, newlines, U+1680, U+2000–U+200A except U+2007, U+205F and U+3000
            // are skipped. For "ab  " on a line from 0 to 4 the result is 2. The result never goes
            // below lineStart.
            if (ch != ' ' && ch != '\n' && ch != '\u1680' && (ch.code < 8192 || ch.code > 8202 || ch == '\u2007') && ch != '\u205f' && ch != '\u3000') {
                return offset
            }
            offset--
        }
        return offset
    }

    fun method(method: String, body: RequestBody?) {
        if (method.length <= 0) {
            throw IllegalArgumentException("method.isEmpty() == true")
        }
        // A body is rejected for methods that HttpMethod.permitsRequestBody does not accept, and it is required for
        // POST, PUT, PATCH, PROPPATCH and REPORT.
        if (body != null && !okhttp3.internal.http.HttpMethod.permitsRequestBody(method)) {
            throw IllegalArgumentException("method $method must not have a request body.")
        }
        if (body == null && (method == "POST" || method == "PUT" || method == "PATCH" || method == "PROPPATCH" || method == "REPORT")) {
            throw IllegalArgumentException("method $method must have a request body.")
        }
        config = method
        this.body = body
    }

    fun newRequest(path: String): Request.Builder {
        val request = Request.Builder()
        request.url((tags as AttachmentUploader).environment.rewriteForEnvironment(path))
        request.header("Authorization", "Bearer " + (url as String))
        request.header("User-Agent", "Sample Client Android/" + AgentUtils.version)
        return request
    }

    fun onOpen(webSocket: WebSocket, response: Response) {
        // When W() is true, the socket is given a() and never recorded as active, and no hello is
        // sent.
        if ((url as CompletableDeferred<*>).isCompleted) {
            webSocket.cancel()
            return
        }

        (config as RealSocketConnection).activeSocket.set(webSocket)

        val client = config as RealSocketConnection
        client.openedAt = (client.clock() as Number).toLong()

        val state = (config as RealSocketConnection).connectionState
        state.value = ConnectionState.HANDSHAKING

        val token = headers as String
        val socketClient = config as RealSocketConnection
        val deviceId = socketClient.deviceId
        val deviceName = socketClient.deviceName
        val eventCursor = socketClient.eventCursor

        val hello = buildJsonObject {

        put("type", "hello")
        put("token", token)

        val clientInfo = buildJsonObject {

        put("name", "Sample Client Android")
        put("version", AgentUtils.version)
        put("platform", "android")
        put("protocol_version", 1)

        put("caps", ProtocolRequests.toElements(ProtocolRequests.EMPTY_LIST))

        put("features", ProtocolRequests.toElements(ProtocolRequests.SUPPORTED_FEATURES))

        put("max_frame_bytes", 16000000)

        // device_id and device_name are sent only when they are non-empty, and event_cursor only
        // when one exists.
        if (deviceId.length > 0) {
            put("device_id", deviceId)
        }

        if (deviceName.length > 0) {
            put("device_name", deviceName)
        }
        }

        put("client", clientInfo)

        if (eventCursor != null) {
            put("event_cursor", eventCursor.toLong())
        }
        }

        val message = hello.toString()
        webSocket.send(message)

        (body as CompletableDeferred<Any?>).complete(Unit)
    }

    suspend fun putChunk(uploadId: String, index: Int, chunk: ByteArray, sha256: String) {
        val encoded = URLEncoder.encode(uploadId, "UTF-8").replace("+", "%20")
        val request = newRequest((body as String) + "/" + encoded + "/" + index)
        request.header("X-Chunk-Sha256", sha256)
        request.method("PUT", chunk.toRequestBody(AttachmentUploader.OCTET_STREAM_MEDIA_TYPE))
        val built = request.build()
        val size = chunk.size.toLong()
        val name = config as String
        val contentType = headers as String
        // About 100 KB per second plus a minute, unless the file kind needs the long timeout.
        val timeout = if (PayloadMapper.isVideoFile(name, contentType)) 1800000L else ((Math.max(0L, size) / 102400.0 + 60.0) * 1000).toLong()
        val response = execute(built, timeout) as Pair<*, *>
        val status = (response.first as Number).toInt()
        val json = response.second as JsonObject?
        if (200 > status || status >= 300) {
            throw (tags as AttachmentUploader).uploadFailure(status, json, config as String, headers as String)
        }
    }

    fun url(url: String) {
        var target = url
        if (target.startsWith("ws:", ignoreCase = true)) {
            target = "http:" + target.substring(3)
        } else if (target.startsWith("wss:", ignoreCase = true)) {
            target = "https:" + target.substring(4)
        }
        this.url = target.toHttpUrl()
    }
}

package app.model

import app.upload.ChunkedUploadRunner
import upload.UploadApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InterruptedIOException
import java.security.MessageDigest
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlin.math.max

class AttachmentUploader(
    val environment: ServerEnvironment,
) {
    private val baseUrl = "https://app.example/api/client/attachments"

    val pollIntervalMs = 1_000L

    /**
     * The final settings follow no redirects and never retry. A 3xx comes back as a response, and
     * the POST upload is not replayed.
     */
    val attachmentClient: OkHttpClient =
        OkHttpClient.Builder()
            .connectTimeout(15L, TimeUnit.SECONDS)
            .readTimeout(0L, TimeUnit.MILLISECONDS)
            .build()
            .newBuilder()
            .callTimeout(120L, TimeUnit.SECONDS)
            .readTimeout(45L, TimeUnit.SECONDS)
            .writeTimeout(60L, TimeUnit.SECONDS)
            .followRedirects(false)
            .followSslRedirects(false)
            .retryOnConnectionFailure(false)
            .build()

    /**
     * No overall call timeout, so large downloads are bounded only by the 30 s gap between reads.
     * Retries are enabled here for GETs only.
     */
    private val downloadClient: OkHttpClient =
        attachmentClient.newBuilder()
            .callTimeout(0L, TimeUnit.MILLISECONDS)
            .readTimeout(30_000L, TimeUnit.MILLISECONDS)
            .retryOnConnectionFailure(true)
            .build()

    /**
     * Downloads [url] into [partFile] (resuming when [etagFile] holds a valid ETag)
     * and moves the finished file to [target].
     */
    fun downloadTo(
        token: String,
        url: String,
        attachment: ChatAttachment,
        target: File,
        partFile: File,
        etagFile: File,
        maxBytes: Long,
        job: Job?,
        onProgress: (Int) -> Unit,
    ) {
        // A missing, unreadable or invalid ETag means the bytes already in partFile cannot be
        // matched to the server copy, so both sidecar files are discarded.
        val savedEtag =
            etagFile.takeIf { it.isFile }
                ?.let { runCatching { it.readText().trim() }.getOrNull() }
                ?.takeIf { isValidEtag(it) }
        if (savedEtag == null && partFile.exists()) {
            partFile.delete()
            etagFile.delete()
        }
        var received = if (savedEtag != null && partFile.isFile) partFile.length() else 0L
        val builder = Request.Builder().url(url)
        // The bearer token is attached only to origins the environment allows.
        if (environment.isAllowedOrigin(url)) {
            builder.header("Authorization", "Bearer $token")
        }
        builder.header("User-Agent", "EDA Claw Android/" + appVersionName)
        // Resume only when a valid ETag was saved. With If-Range, a server whose copy has changed
        // sends a full 200 instead of a range, and the 200 branch below restarts from zero.
        if (received > 0L && savedEtag != null) {
            builder.header("Range", "bytes=$received-")
            builder.header("If-Range", savedEtag)
        }
        downloadClient.newCall(builder.build()).execute().use { response ->
            val code = response.code
            if (code == 416 && received > 0L) {
                // The partial file may already hold the whole attachment.
                val total = contentRangeTotal(response.header("Content-Range"))
                if (total != null && total == partFile.length() && total in 1L..maxBytes) {
                    onProgress(100)
                    replaceFile(partFile, target)
                    etagFile.delete()
                    return
                }
                partFile.delete()
                etagFile.delete()
                throw IOException("续传位置无效，重新下载")
            }
            if (!response.isSuccessful) {
                throw UploadException(
                    when (code) {
                        401 -> "登录已失效，请重新登录后再打开"
                        403 -> "没有查看这个附件的权限"
                        404 -> "附件已经不在中心上了"
                        else -> "下载失败（HTTP $code），请稍后重试"
                    },
                    code,
                )
            }
            val body = response.body ?: throw IOException("下载内容为空")
            val expectedLength: Long?
            if (code == 206) {
                val contentRange = response.header("Content-Range") ?: ""
                val start = CONTENT_RANGE_START.find(contentRange, 0)?.groupValues?.get(1)?.toLongOrNull()
                // The range must start exactly where partFile ends. For example, with 1_000 bytes
                // received the header must read "bytes 1000-…/…". Any other start would splice
                // mismatched data, so the state is wiped.
                if (received == 0L || start == null || start != received) {
                    partFile.delete()
                    etagFile.delete()
                    throw IOException("续传范围不匹配，重新下载")
                }
                expectedLength = contentRangeTotal(contentRange)
            } else {
                // A 200 carries the whole file, so received restarts at zero. Opening the stream
                // below with append false then truncates partFile.
                expectedLength = body.contentLength().takeIf { it > 0L }
                received = 0L
            }
            // If the response gives no length, the size reported at upload time is used for both
            // the size limit and progress.
            val expectedTotal = expectedLength ?: attachment.byteCount.takeIf { it > 0L }
            if (expectedTotal != null && expectedTotal > maxBytes) {
                throw DownloadException("附件过大，无法在手机上打开")
            }
            val etag = response.header("ETag")?.trim()?.takeIf { isValidEtag(it) }
            if (etag != null) {
                // The ETag is saved before the body is read, so an interrupted transfer can
                // resume. If the write fails, the next attempt cannot resume and starts over.
                runCatching { etagFile.writeText(etag) }
            } else {
                etagFile.delete()
            }
            FileOutputStream(partFile, received > 0L).use { output ->
                body.byteStream().use { input ->
                    val buffer = ByteArray(65536)
                    var lastPercent = -1
                    while (true) {
                        // Checked once per 64 KiB buffer, so a cancelled job stops the download
                        // within one read. The partial file and ETag are kept for a later resume.
                        if (job != null && !job.isActive) {
                            throw CancellationException("下载已取消")
                        }
                        val read = input.read(buffer)
                        if (read < 0) break
                        received += read.toLong()
                        // The check comes before write, so the buffer that would cross maxBytes is
                        // never appended.
                        if (received > maxBytes) {
                            throw DownloadException("附件过大，无法在手机上打开")
                        }
                        output.write(buffer, 0, read)
                        if (expectedTotal != null && expectedTotal > 0L) {
                            // For example, 5_000_000 of 20_000_000 bytes gives 25. The product is
                            // computed in Long, so large files do not overflow.
                            val percent = (100 * received / expectedTotal).toInt().coerceIn(0, 100)
                            if (percent != lastPercent) {
                                onProgress(percent)
                                lastPercent = percent
                            }
                        }
                    }
                }
                output.flush()
                // Flushes to disk before the rename. A sync failure is ignored.
                runCatching { output.fd.sync() }
            }
            // An empty body fails even on a 200.
            if (received <= 0L) {
                throw DownloadException("下载内容为空")
            }
            // A short file is kept for resuming. A file longer than announced cannot be trusted,
            // so it is deleted.
            if (expectedLength != null && received != expectedLength) {
                if (received > expectedLength) {
                    partFile.delete()
                    etagFile.delete()
                }
                throw IOException("附件下载不完整，请重试")
            }
            onProgress(100)
            replaceFile(partFile, target)
            etagFile.delete()
        }
    }

    suspend fun uploadChunks(
        session: UploadApi,
        agentId: String,
        name: String,
        contentType: String,
        file: File,
        deviceId: String?,
        onProgress: (Int) -> Unit,
    ): JsonObject {
        val total = file.length()
        val sha256 = computeSha256(file)
        val init = ChunkedInitRequest(total, sha256, name, contentType, agentId, deviceId)
        return ChunkedUploadRunner(session).upload(init, FileChunkSource(file), onProgress)
    }

    fun uploadFailure(
        status: Int,
        json: JsonObject?,
        name: String,
        contentType: String,
    ): UploadException {
        val fallback =
            when (status) {
                401 -> "登录已失效，请重新登录后发送"
                403 -> "没有向此智能体上传的权限"
                408, 504 ->
                    if (isPlayableVideo(name, contentType)) {
                        "网络较慢，视频没传完，换个小一点的或换个网络"
                    } else {
                        "上传超时，请稍后重试"
                    }
                413 -> "附件超过服务器大小限制"
                429 -> "上传太频繁，请稍后重试"
                507 -> "存储空间不足，请清理空间后重试"
                else -> "上传失败（HTTP $status），请稍后重试"
            }
        // Server messages are shown only when they contain CJK text, except for 409 and 507.
        val serverMessage =
            (json.optText("message") ?: json.optMap("data").optText("message"))
                ?.trim()
                ?.takeIf { it.isNotEmpty() }
                ?.takeIf { message ->
                    status in setOf(409, 507) || message.any { it in '\u4e00'..'\u9fff' }
                }
                ?.take(240)
        // For playable videos, a 408 or 504 always shows the network hint, even when the server
        // sent a message.
        val message =
            if (status in setOf(408, 504) && isPlayableVideo(name, contentType)) {
                "网络较慢，视频没传完，换个小一点的或换个网络"
            } else {
                serverMessage ?: fallback
            }
        return UploadException(message, status)
    }

    private fun isPlayableVideo(name: String, contentType: String): Boolean {
        if (!contentType.startsWith("video/", ignoreCase = true)) return false
        val extension = name.substringAfterLast('.', "").lowercase(Locale.ROOT)
        return extension in setOf("mp4", "mov", "m4v", "webm")
    }

    @JvmName("downloadAttachment")
    suspend fun downloadAttachment(
        token: String,
        attachment: ChatAttachment,
        target: File,
        maxBytes: Long,
        onProgress: (Int) -> Unit,
    ): Result<Unit> =
        withContext(Dispatchers.IO) {
            runCatching {
                // An empty URL list throws inside runCatching and becomes a failed Result.
                val url = environment.rewriteForEnvironment(attachment.downloadUrls().first())
                // The sidecar files sit next to target and persist across calls. That is what lets
                // a later call resume.
                val partFile = File(target.path + ".part")
                val etagFile = File(target.path + ".etag")
                downloadTo(token, url, attachment, target, partFile, etagFile, maxBytes, coroutineContext[Job], onProgress)
            }
        }

    fun parseAttachment(
        json: JsonObject,
        fallbackName: String,
        fallbackType: String,
        fallbackSize: Long,
    ): ChatAttachment {
        // Fields are read from "data" when present, otherwise from the root object.
        val data = json.optMap("data") ?: json
        val id =
            (data.optText("attachment_id") ?: data.optText("id"))
                ?.takeUnless(String::isBlank)
                ?: throw IOException("上传返回缺少附件 id")
        // Without a URL field, the id itself is passed to normalizeAttachmentUrl.
        val url = data.optText("url") ?: data.optText("file_url") ?: id
        return ChatAttachment(
            id,
            fallbackName,
                data.optLong("bytes")
                    ?: data.optLong("size")
                    ?: data.optLong("byte_count")
                    ?: fallbackSize,
            data.optText("content_type") ?: fallbackType,
                AppUrls.normalizeAttachmentUrl(url)
                    ?.let(environment::rewriteForEnvironment),
                AppUrls.normalizeAttachmentUrl(data.optText("poster_url") ?: data.optText("poster"))
                    ?.let(environment::rewriteForEnvironment),
            data.optLong("duration_ms")?.takeIf { it >= 0L },
            data.optInt("width")?.takeIf { it > 0 },
            data.optInt("height")?.takeIf { it > 0 },
            null,
        )
    }

    @JvmName("uploadSingle")
    suspend fun uploadSingle(
        token: String,
        agentId: String,
        name: String,
        contentType: String,
        total: Long,
        body: FileAttachmentReader,
        deviceId: String?,
    ): Result<ChatAttachment> {
        // Oversized files fail with 413 before any request is made.
        uploadSizeError(name, contentType, total)?.let { message ->
            return Result.failure(UploadException(message, 413))
        }
        // Only the sanitized extension goes into the part filename. For example, "Clip.MP4" gives
        // "file.mp4" and "a.tar.gz" gives "file.gz". The real name travels in the "name" field.
        val extension =
            name
                .substringAfterLast('.', "")
                .lowercase(Locale.ROOT)
                .filter { it in 'a'..'z' || it in '0'..'9' }
                .take(12)
        val partName = "file" + if (extension.isEmpty()) "" else ".$extension"
        val multipartBody =
            MultipartBody.Builder(UUID.randomUUID().toString())
                .setType(MultipartBody.FORM)
                .addFormDataPart("agent_id", agentId)
                .addFormDataPart("name", name)
                .addFormDataPart("content_type", contentType)
                .apply { deviceId?.let { addFormDataPart("device_id", it) } }
                .addFormDataPart("file", partName, body)
                .build()
        val request =
            Request.Builder()
                .url(environment.rewriteForEnvironment(baseUrl))
                .header("Authorization", "Bearer $token")
                .header("User-Agent", "EDA Claw Android/" + appVersionName)
                .header("Expect", "100-continue")
                .post(multipartBody)
                .build()
        return try {
            val attachment =
                suspendCancellableCoroutine<ChatAttachment> { continuation ->
                    // Videos get 30 minutes; other files 60 s plus one second per 100 KiB.
                    val timeoutMs =
                        if (isVideoAttachment(name, contentType)) {
                            1_800_000L
                        } else {
                            ((max(0L, total) / 102_400.0 + 60.0) * 1000).toLong()
                        }
                    val call =
                        attachmentClient.newBuilder()
                            .connectTimeout(15L, TimeUnit.SECONDS)
                            .readTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                            .writeTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                            .callTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                            .build()
                            .newCall(request)
                    // Cancelling the coroutine cancels the HTTP call. The resulting
                    // CancellationException is rethrown below rather than wrapped in a Result.
                    continuation.invokeOnCancellation { call.cancel() }
                    call.enqueue(UploadCallback(continuation, total, name, contentType, this))
                }
            Result.success(attachment)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            var failure: Exception = error
            // Timeouts surface as InterruptedIOException. For playable videos they are reported as
            // 408 with the network hint.
            if (isPlayableVideo(name, contentType) && error is InterruptedIOException) {
                failure = UploadException("网络较慢，视频没传完，换个小一点的或换个网络", 408)
            }
            Result.failure(failure)
        }
    }

    @JvmName("uploadChunked")
    suspend fun uploadChunked(
        token: String,
        agentId: String,
        name: String,
        contentType: String,
        file: File,
        deviceId: String?,
        onProgress: (Int) -> Unit,
    ): Result<ChatAttachment> {
        val total = file.length()
        uploadSizeError(name, contentType, total)?.let { message ->
            return Result.failure(UploadException(message, 413))
        }
        // Chunked uploads go to "<baseUrl>/chunked".
        val session = UploadApi(this, token, name, contentType, baseUrl.trimEnd('/') + "/chunked")
        return try {
            // Tracks whether the runner already reported 100, so the final 100 is not sent twice.
            var completed = false
            val chunkProgress: (Int) -> Unit = { percent ->
                if (percent >= 100) completed = true
                onProgress(percent)
            }
            val json =
                withContext(Dispatchers.IO) {
                    uploadChunks(session, agentId, name, contentType, file, deviceId, chunkProgress)
                }
            if (!completed) {
                onProgress(100)
            }
            Result.success(parseAttachment(json, name, contentType, total))
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            Result.failure(error)
        }
    }

    @JvmName("uploadAttachment")
    suspend fun uploadAttachment(
        token: String,
        agentId: String,
        name: String,
        contentType: String,
        file: File,
        deviceId: String?,
        chunked: Boolean,
        onProgress: (Int) -> Unit,
    ): Result<ChatAttachment> {
        val total = file.length()
        // Files above 8 MiB go through the chunked endpoint when allowed.
        if (chunked && total > 8_388_608L) {
            return uploadChunked(token, agentId, name, contentType, file, deviceId, onProgress)
        }
        val body = FileAttachmentReader(contentType, total, file, onProgress)
        // 100 is reported only on success.
        return uploadSingle(token, agentId, name, contentType, total, body, deviceId)
            .onSuccess { onProgress(100) }
    }

    private suspend fun computeSha256(file: File): String {
        val digest = MessageDigest.getInstance("SHA-256")
        file.inputStream().use { input ->
            val buffer = ByteArray(64 * 1024)
            while (true) {
                // Checked per 64 KiB read, so cancellation stops hashing a large file early.
                currentCoroutineContext().ensureActive()
                val read = input.read(buffer)
                if (read < 0) break
                digest.update(buffer, 0, read)
            }
        }
        // Lowercase hex, 64 characters.
        return digest.digest().joinToString("") { "%02x".format(it) }
    }

    @JvmName("fetchHeadBytes")
    suspend fun fetchHeadBytes(
        token: String,
        attachment: ChatAttachment,
    ): Result<ByteArray> {
        var lastError: Exception = IOException("无法读取附件头部")
        // Each distinct rewritten URL is tried in order, and the first success wins. If all fail,
        // the last error is returned. With no URLs, the initial error is returned.
        for (url in attachment.downloadUrls().map { environment.rewriteForEnvironment(it) }.distinct()) {
            try {
                val bytes =
                    suspendCancellableCoroutine<ByteArray> { continuation ->
                        val builder =
                            Request.Builder()
                                .url(url)
                                .header("Range", "bytes=0-65535")
                        if (environment.isAllowedOrigin(url)) {
                            builder.header("Authorization", "Bearer $token")
                        }
                        val call = attachmentClient.newCall(builder.build())
                        // This per-call timeout replaces the client's 120 s call timeout for this
                        // probe.
                        call.timeout().timeout(15L, TimeUnit.SECONDS)
                        continuation.invokeOnCancellation { call.cancel() }
                        call.enqueue(BytesCallback(continuation))
                    }
                return Result.success(bytes)
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                lastError = error
            }
        }
        return Result.failure(lastError)
    }

    private val appVersionName: String get() = AgentUtils.version

    /** A quoted strong or weak ETag of printable characters, at most 256 long. */
    private fun isValidEtag(value: String): Boolean =
        value.length in 2..256 && (value.startsWith("\"") || value.startsWith("W/\"")) && value.endsWith("\"") &&
            value.all { it.code in 0x21..0x7e }

    /** The total size from a Content-Range header such as "bytes 0-99/1234", or null. */
    private fun contentRangeTotal(header: String?): Long? =
        header?.let { CONTENT_RANGE_TOTAL.find(it, 0)?.groupValues?.get(1)?.toLongOrNull() }

    /** Moves the finished part file over the target, replacing any older copy. */
    private fun replaceFile(source: File, target: File) {
        if (!source.renameTo(target)) {
            source.copyTo(target, overwrite = true)
            source.delete()
        }
    }

    private fun isVideoAttachment(name: String, contentType: String): Boolean =
        contentType.startsWith("video/", ignoreCase = true) ||
            name.substringAfterLast('.', "").lowercase(Locale.ROOT) in ChatAttachment.videoExtensions

    companion object {
        private val CONTENT_RANGE_START = Regex("^\\s*bytes\\s+(\\d+)-\\d+/")
        private val CONTENT_RANGE_TOTAL = Regex("/(\\d+)\\s*$")
        // Read (for its class loading only) by the upload progress callers.
        @JvmField val contentRangeRegex = CONTENT_RANGE_START
        val JSON_MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()
        val OCTET_STREAM_MEDIA_TYPE = "application/octet-stream".toMediaType()
    }
}

private fun JsonObject?.optText(key: String): String? = AgentUtils.optString(this, key)

private fun JsonObject?.optMap(key: String): JsonObject? = AgentUtils.optMap(this, key)

private fun JsonObject?.optLong(key: String): Long? = AgentUtils.optLong(this, key)

private fun JsonObject?.optInt(key: String): Int? = AgentUtils.optInt(this, key)

/*
 * Talks to the attachment API over one shared OkHttp client. checkAvailability probes a playback
 * URL and maps the status to a SessionStatus. requestTranscode posts a play request and folds the
 * reply into a TranscodeResult. Both go through execute, which turns OkHttp's async callback into
 * a suspending call, parses the reply with AttachmentResponse.read and cancels the HTTP call when
 * the coroutine is cancelled. Network and parse failures come back as UNKNOWN or Error(null)
 * instead of exceptions, but cancellation is rethrown.
 */
package app.model

import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resumeWithException

class AttachmentClient(
    val environment: ServerEnvironment,
) {
    /**
     * Template for the transcode endpoint; requestTranscode passes it through
     * environment.rewriteForEnvironment first, and its local baseUrl, the rewritten form, shadows
     * this property.
     */
    val baseUrl = "https://files.example/api/client/attachments"

    /**
     * Outcome of requestTranscode; Error carries the HTTP code, or null when the URL could not be
     * built or no response was parsed.
     */
    sealed class TranscodeResult {
        data class Ready(
            val expiresAt: Long,
            val url: String,
            val variantUsed: String,
            val contentType: String?,
        ) : TranscodeResult()

        data class Transcoding(val retryAfterSec: Int, val queueFull: Boolean) : TranscodeResult()
        data class Failed(val reason: String?) : TranscodeResult()

        data class Error(val code: Int?) : TranscodeResult()
        object Unauthorized : TranscodeResult()
        object Gone : TranscodeResult()
    }

    suspend fun checkAvailability(url: String): SessionStatus {
        val parsedUrl = url.toHttpUrlOrNull() ?: return SessionStatus.GONE
        val request =
            Request.Builder()
                .url(parsedUrl)
                .header("Range", "bytes=0-0")
                .get()
                .build()
        val response =
            try {
                execute(request) { AttachmentResponse.read(it) }
            } catch (error: CancellationException) {
                throw error
            } catch (_: Exception) {
                return SessionStatus.UNKNOWN
            }
        // httpClient does not follow redirects, so a 3xx lands in GONE; 403 asks for renewal,
        // while a 404 whose error is anything other than variant_missing is GONE.
        return when {
            response.code == 200 || response.code == 206 -> SessionStatus.OK
            response.code == 403 ||
                (response.code == 404 && JsonUtils.stringOrNull(response.body, "error") == "variant_missing") ->
                SessionStatus.RENEW
            else -> SessionStatus.GONE
        }
    }

    suspend fun <T> execute(
        request: Request,
        parse: (Response) -> T,
    ): T =
        suspendCancellableCoroutine { continuation ->
            val call = httpClient.newCall(request)
            continuation.invokeOnCancellation { call.cancel() }
            call.enqueue(
                object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        continuation.resumeWithException(e)
                    }

                    override fun onResponse(call: Call, response: Response) {
                        // response.use closes the response after parse, and any exception thrown
                        // by parse resumes the caller as a failure instead of escaping on the
                        // callback thread.
                        continuation.resumeWith(runCatching { response.use(parse) })
                    }
                },
            )
        }

    suspend fun requestTranscode(
        accessToken: String,
        attachmentId: String,
        acceptHevc: Boolean,
    ): TranscodeResult {
        val rewritten = environment.rewriteForEnvironment(baseUrl)
        val baseUrl = rewritten.toHttpUrlOrNull() ?: return TranscodeResult.Error(null)
        val requestUrl =
            baseUrl
                .newBuilder()
                .addPathSegment(attachmentId)
                .addPathSegment("play")
                .addQueryParameter("accept_hevc", if (acceptHevc) "1" else "0")
                .build()
        val request =
            Request.Builder()
                .url(requestUrl)
                .header("Authorization", "Bearer $accessToken")
                .post(ByteArray(0).toRequestBody(null))
                .build()
        val response =
            try {
                execute(request) { AttachmentResponse.read(it) }
            } catch (error: CancellationException) {
                throw error
            } catch (_: Exception) {
                return TranscodeResult.Error(null)
            }
        return when {
            // Branch order matters: 401 and 403 win over the body, and a body status of
            // transcoding counts even when the code is not 202.
            response.code == 401 -> TranscodeResult.Unauthorized
            response.code == 403 -> TranscodeResult.Gone
            response.code == 202 || JsonUtils.stringOrNull(response.body, "status") == "transcoding" -> {
                // The wait comes from body retry_after (decimal, truncated), else the Retry-After
                // header as an integer, else 15, then is clamped to 5..120; e.g. "2.7" gives 5,
                // and a header of 300 gives 120.
                val retry = JsonUtils.stringOrNull(response.body, "retry_after")?.toDoubleOrNull()?.toInt()
                    ?: response.retryAfter?.trim()?.toIntOrNull()
                    ?: 15
                val queueFull = JsonUtils.stringOrNull(response.body, "reason") == "queue_full"
                TranscodeResult.Transcoding(
                    retryAfterSec = retry.coerceIn(5, 120),
                    queueFull = queueFull,
                )
            }
            response.code == 200 && JsonUtils.stringOrNull(response.body, "status") == "ready" -> {
                // Relative URLs resolve against the rewritten base, so "/v/abc" lands on the API
                // origin and passes the check below, while an absolute URL on another host fails
                // it.
                val playUrl = JsonUtils.stringOrNull(response.body, "url")?.let { baseUrl.resolve(it) }
                // Only playback URLs on the API's own origin and without credentials are accepted.
                val allowed =
                    playUrl?.let {
                        it.scheme == baseUrl.scheme &&
                            it.host == baseUrl.host &&
                            it.port == baseUrl.port &&
                            it.username.isEmpty() &&
                            it.password.isEmpty()
                    } == true
                val expiresAt = JsonUtils.stringOrNull(response.body, "expires_at")?.toDoubleOrNull()?.toLong()
                // A missing or rejected URL, or a missing or non-numeric expires_at, turns a 200
                // ready reply into Error(200).
                if (playUrl == null || !allowed || expiresAt == null) {
                    TranscodeResult.Error(response.code)
                } else {
                    TranscodeResult.Ready(
                        expiresAt = expiresAt,
                        url = playUrl.toString(),
                        variantUsed = JsonUtils.stringOrNull(response.body, "variant") ?: "original",
                        contentType = JsonUtils.stringOrNull(response.body, "mime"),
                    )
                }
            }
            response.code == 200 && JsonUtils.stringOrNull(response.body, "status") == "failed" ->
                TranscodeResult.Failed(JsonUtils.stringOrNull(response.body, "reason"))
            else -> TranscodeResult.Error(response.code)
        }
    }

    /**
     * Timeouts are 15 s to connect, 20 s between reads and 30 s for the whole call; redirects are
     * not followed and connection failures are not retried, so the first reply received is the one
     * parsed.
     */
    val httpClient: OkHttpClient =
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(0, TimeUnit.MILLISECONDS)
            .build()
            .newBuilder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .callTimeout(30, TimeUnit.SECONDS)
            .followRedirects(false)
            .followSslRedirects(false)
            .retryOnConnectionFailure(false)
            .build()
}

package app.model

import app.download.DownloadTask
import okhttp3.OkHttpClient
import app.http.body.toRequestBody
import conversationPrefs.toMediaType
import kotlinx.coroutines.suspendCancellableCoroutine
import upload.UploadApi
import java.net.URLEncoder
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

class ClawClient(val origin: String) {
    /**
     * The second builder's settings replace the first's, so the effective timeouts are 15s connect
     * and 90s read and write.
     */
    val client: OkHttpClient = OkHttpClient.Builder().apply {
        connectTimeout(15L, TimeUnit.SECONDS)
        writeTimeout(0L, TimeUnit.MILLISECONDS)
    }.build().newBuilder().apply {
        readTimeout(90L, TimeUnit.SECONDS)
        writeTimeout(90L, TimeUnit.SECONDS)
        // Redirects are not followed, so 3xx responses reach callers as they are and never count
        // as success.
        followRedirects = false
        followSslRedirects = false
        retryOnConnectionFailure = false
    }.build()

    suspend fun isComputerOnline(userToken: String, agentId: String): Boolean {
        val request = UploadApi().apply {
            setUrl(buildUrl(agentId, "status"))
            setHeader("Authorization", "Bearer $userToken")
            setHeader("User-Agent", "EDA Claw Android/$appVersion")
            useGet()
        }.buildRequest()
        return executeRequest(request).getOrNull()?.statusCode == 200
    }

    fun buildUrl(agentId: String, endpoint: String): String =
        origin.trimEnd('/') + "/client/computer/" + URLEncoder.encode(agentId, "UTF-8").replace("+", "%20") + "/" + endpoint

    suspend fun executeRequest(request: DownloadTask): Result<NameCount> = try {
        suspendCancellableCoroutine<Result<NameCount>> { continuation ->
            val call = client.newCall(request)
            // Cancelling the coroutine also cancels the HTTP call, so it does not keep running.
            continuation.invokeOnCancellation { call.cancel() }
            // reads the response body as text
            call.enqueue(ResultCallback(continuation, 3))
        }
    } catch (error: CancellationException) {
        // Rethrown so cancellation stops the caller instead of turning into a failure result.
        throw error
    } catch (error: Exception) {
        Result.failure(error)
    }

    suspend fun executeRequestQuietly(request: DownloadTask): Result<Packet> = try {
        suspendCancellableCoroutine<Result<Packet>> { continuation ->
            val call = client.newCall(request)
            continuation.invokeOnCancellation { call.cancel() }
            // reads the response body as raw bytes
            call.enqueue(ResultCallback(continuation, 4))
        }
    } catch (error: CancellationException) {
        throw error
    } catch (error: Exception) {
        Result.failure(error)
    }

    fun buildRequest(userToken: String, agentId: String, endpoint: String): DownloadTask = UploadApi().apply {
        setUrl(buildUrl(agentId, endpoint))
        setHeader("Authorization", "Bearer $userToken")
        setHeader("User-Agent", "EDA Claw Android/$appVersion")
        useGet()
    }.buildRequest()

    suspend fun requestPageToken(userToken: String, agentId: String): Result<String> {
        val request = UploadApi().apply {
            setUrl(buildUrl(agentId, "token"))
            setHeader("Authorization", "Bearer $userToken")
            setHeader("User-Agent", "EDA Claw Android/$appVersion")
            setMethod("POST", "{}".toRequestBody("application/json".toMediaType()))
        }.buildRequest()
        val response = executeRequest(request).getOrElse {
            return Result.failure(RetryableException("连不上云电脑", false))
        }
        val json = runCatching { parseObject(response.name) }.getOrNull()
        val page = json?.optString("page")?.trim()
        val success = response.statusCode in 200..299
        // The page must be a root-relative path; a full URL or a "//" path would leave the origin
        // host.
        if (success && !page.isNullOrEmpty() && (!page.startsWith("/") || page.startsWith("//"))) return Result.failure(
            RetryableException(
                httpErrorMessage(response.statusCode, "bad_page", null),
                false
            )
        )
        if (success && page!=null && page.isNotEmpty()) {
            val pendingUrl=origin.trimEnd('/') + page
            return Result.success(pendingUrl)
        }
        val error = json?.optString("error")?.trim()?.takeIf { it.isNotEmpty() }
        // Only "cannot_enable" or a 409 gets the reason message and flag true. Other failures,
        // including empty successful pages, get flag false.
        if (error != "cannot_enable" && response.statusCode != 409) {
            val message = json?.optString("message")?.trim()?.takeIf { it.isNotEmpty() }
            return Result.failure(RetryableException(httpErrorMessage(response.statusCode, error, message), false))
        }
        val reason = json?.optString("reason")
        return Result.failure(RetryableException(cloudPcErrorMessage(reason), true))
    }

    suspend fun fetchScreenshot(userToken: String, agentId: String): Result<ByteArray>? {
        val response = executeRequestQuietly(buildRequest(userToken, agentId, "screen")).getOrElse {
            return Result.failure(RetryableException("连不上云电脑", false))
        }
        val result = when (response.statusCode) {
            // Null, not a failure, means there is no frame: either a 204 or a 200 with an empty
            // body.
            204 -> null
            200 -> {
                response.bytes.takeIf { it.isNotEmpty() }?.let { Result.success(it) }
            }

            else -> Result.failure(RetryableException(httpErrorMessage(response.statusCode, null, null), false))
        }
        return result
    }

    suspend fun fetchAgentStatus(userToken: String, agentId: String): Result<ComputerStatus> {
        val response = executeRequest(buildRequest(userToken, agentId, "status")).getOrElse {
            return Result.failure(RetryableException("连不上云电脑", false))
        }
        if (response.statusCode != 200) {
            val json = parseObject(response.name)
            return Result.failure(RetryableException(httpErrorMessage(response.statusCode, json?.optString("error"), json?.optString("message")), false))
        }
        val json = parseObject(response.name)
        // A missing "ok" is accepted and only an explicit false is rejected. Missing fields
        // default to "stopped", enabled and can-enable.
        return (json?.takeIf { it.optBoolean("ok") != false }?.let { payload ->
            ComputerStatus(
                state = payload.optString("state")?.trim()?.takeIf { it.isNotEmpty() } ?: "stopped",
                enabled = payload.optBoolean("enabled") ?: true,
                canEnable = payload.optBoolean("can_enable") ?: true,
                reason = payload.optString("reason")?.trim()?.takeIf { it.isNotEmpty() },
            )
        })?.let { Result.success(it) }
            ?: Result.failure(RetryableException(httpErrorMessage(response.statusCode, "bad_status", null), false))
    }

    companion object {
        val activeStatuses = setOf("running", "user_control", "waiting_takeover")
    }
}

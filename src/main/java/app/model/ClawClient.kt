/*
 * Talks to a cloud computer service over HTTP for one agent. Each call builds a
 * bearer-authenticated request to origin/client/computer/<agentId>/<endpoint>. It runs the request
 * through executeRequest or executeRequestQuietly, which turn OkHttp's asynchronous callback into
 * a suspending Result. The status and body are then mapped to a page URL, screenshot bytes, an
 * online check or a ComputerStatus. Transport failures become a RetryableException flagged false,
 * and cancelling the coroutine cancels the call.
 */
package app.model

import kotlinx.serialization.json.JsonObject
import okhttp3.OkHttpClient
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import kotlinx.coroutines.suspendCancellableCoroutine
import java.net.URLEncoder
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

class ClawClient(val origin: String) {
    /**
     * The second builder overrides the first, so the final settings are a 15 s connect timeout, 90
     * s read and write timeouts, no redirect following and no retry on connection failure.
     */
    val client: OkHttpClient = OkHttpClient.Builder().apply {
        connectTimeout(15L, TimeUnit.SECONDS)
        writeTimeout(0L, TimeUnit.MILLISECONDS)
    }.build().newBuilder().apply {
        readTimeout(90L, TimeUnit.SECONDS)
        writeTimeout(90L, TimeUnit.SECONDS)
        followRedirects(false)
        followSslRedirects(false)
        retryOnConnectionFailure(false)
    }.build()

    suspend fun isComputerOnline(userToken: String, agentId: String): Boolean {
        val request = Request.Builder().apply {
            url(buildUrl(agentId, "status"))
            header("Authorization", "Bearer $userToken")
            header("User-Agent", "EDA Claw Android/${AgentUtils.version}")
            get()
        }.build()
        // A transport failure or any status other than 200 counts as offline.
        return executeRequest(request).getOrNull()?.count == 200
    }

    /**
     * URLEncoder form-encodes spaces as +, so they are rewritten to %20 for a path segment; origin
     * "o/", agent "a b" and endpoint "status" give "o/client/computer/a%20b/status".
     */
    fun buildUrl(agentId: String, endpoint: String): String =
        origin.trimEnd('/') + "/client/computer/" + URLEncoder.encode(agentId, "UTF-8").replace("+", "%20") + "/" + endpoint

    @JvmName("executeRequest")
    suspend fun executeRequest(request: Request): Result<NameCount> = try {
        suspendCancellableCoroutine<Result<NameCount>> { continuation ->
            val call = client.newCall(request)
            // Cancelling the coroutine aborts the in-flight HTTP call.
            continuation.invokeOnCancellation { call.cancel() }
            // reads the response body as text
            call.enqueue(ResultCallback(continuation, 3))
        }
    } catch (error: CancellationException) {
        // Rethrown so that coroutine cancellation propagates instead of being wrapped as a failed
        // Result.
        throw error
    } catch (error: Exception) {
        Result.failure(error)
    }

    @JvmName("executeRequestQuietly")
    suspend fun executeRequestQuietly(request: Request): Result<Packet> = try {
        suspendCancellableCoroutine<Result<Packet>> { continuation ->
            val call = client.newCall(request)
            // Same cancellation link as executeRequest, but the result type is Packet.
            continuation.invokeOnCancellation { call.cancel() }
            // reads the response body as raw bytes
            call.enqueue(ResultCallback(continuation, 4))
        }
    } catch (error: CancellationException) {
        throw error
    } catch (error: Exception) {
        Result.failure(error)
    }

    fun buildRequest(userToken: String, agentId: String, endpoint: String): Request = Request.Builder().apply {
        url(buildUrl(agentId, endpoint))
        header("Authorization", "Bearer $userToken")
        header("User-Agent", "EDA Claw Android/${AgentUtils.version}")
        get()
    }.build()

    @JvmName("requestPageToken")
    suspend fun requestPageToken(userToken: String, agentId: String): Result<String> {
        val request = Request.Builder().apply {
            url(buildUrl(agentId, "token"))
            header("Authorization", "Bearer $userToken")
            header("User-Agent", "EDA Claw Android/${AgentUtils.version}")
            method("POST", "{}".toRequestBody("application/json".toMediaType()))
        }.build()
        val response = executeRequest(request).getOrElse {
            return Result.failure(RetryableException("连不上云电脑", false))
        }
        // A body that does not parse as a JSON object leaves json null, so page and every error
        // field read as null.
        val json = runCatching { JsonParsing.parseObject(response.name) }.getOrNull()
        val page = json?.optString("page")?.trim()
        val success = response.count in 200..299
        // Only a path starting with a single slash is accepted, because page is appended to
        // origin; "//x" or a full URL yields a bad_page error even on a 2xx.
        if (success && !page.isNullOrEmpty() && (!page.startsWith("/") || page.startsWith("//"))) return Result.failure(
            RetryableException(
                AgentUtils.screenOpenError(response.count, "bad_page", null),
                false
            )
        )
        if (success && page!=null && page.isNotEmpty()) {
            // Origin "o/" and page "/view" give "o/view"; a 2xx with no page falls through to the
            // error handling below.
            val pendingUrl=origin.trimEnd('/') + page
            return Result.success(pendingUrl)
        }
        val error = json?.optString("error")?.trim()?.takeIf { it.isNotEmpty() }
        // Only error "cannot_enable" or status 409 reach the cloudPcErrorMessage branch, flagged
        // true; every other case uses screenOpenError, flagged false.
        if (error != "cannot_enable" && response.count != 409) {
            val message = json?.optString("message")?.trim()?.takeIf { it.isNotEmpty() }
            return Result.failure(RetryableException(AgentUtils.screenOpenError(response.count, error, message), false))
        }
        val reason = json?.optString("reason")
        return Result.failure(RetryableException(AgentUtils.cloudPcErrorMessage(reason), true))
    }

    @JvmName("fetchScreenshot")
    suspend fun fetchScreenshot(userToken: String, agentId: String): Result<ByteArray>? {
        val response = executeRequestQuietly(buildRequest(userToken, agentId, "screen")).getOrElse {
            return Result.failure(RetryableException("连不上云电脑", false))
        }
        // Here type is compared as the HTTP status.
        val result = when (response.type) {
            // Null means there is no frame: either a 204, or a 200 with an empty body.
            204 -> null
            200 -> {
                response.data.takeIf { it.isNotEmpty() }?.let { Result.success(it) }
            }

            else -> Result.failure(RetryableException(AgentUtils.screenOpenError(response.type, null, null), false))
        }
        return result
    }

    @JvmName("fetchAgentStatus")
    suspend fun fetchAgentStatus(userToken: String, agentId: String): Result<ComputerStatus> {
        val response = executeRequest(buildRequest(userToken, agentId, "status")).getOrElse {
            return Result.failure(RetryableException("连不上云电脑", false))
        }
        // Any status other than 200, including other 2xx codes, is an error built from the body's
        // error and message fields.
        if (response.count != 200) {
            val json = JsonParsing.parseObject(response.name)
            return Result.failure(RetryableException(AgentUtils.screenOpenError(response.count, json?.optString("error"), json?.optString("message")), false))
        }
        val json = JsonParsing.parseObject(response.name)
        // Only an explicit ok=false rejects the payload. Missing fields default to state
        // "stopped", enabled true and can_enable true, and blank strings count as missing.
        return (json?.takeIf { it.optBoolean("ok") != false }?.let { payload ->
            ComputerStatus(
                payload.optString("reason")?.trim()?.takeIf { it.isNotEmpty() },
                payload.optString("state")?.trim()?.takeIf { it.isNotEmpty() } ?: "stopped",
                payload.optBoolean("enabled") ?: true,
                payload.optBoolean("can_enable") ?: true,
            )
        })?.let { Result.success(it) }
            ?: Result.failure(RetryableException(AgentUtils.screenOpenError(response.count, "bad_status", null), false))
    }

    companion object {
        val activeStatuses = setOf("running", "user_control", "waiting_takeover")
    }
}

/**
 * Delegates the key lookup on a possibly null object to AgentUtils.
 */
private fun JsonObject?.optString(key: String): String? = AgentUtils.optString(this, key)

private fun JsonObject?.optBoolean(key: String): Boolean? = AgentUtils.optBoolean(this, key)

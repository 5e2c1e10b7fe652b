/*
 * Wraps the account and avatar HTTP calls in suspend functions that each run off the caller's
 * thread. Most account methods build a task object from this client and their arguments. They run
 * it on Dispatchers.IO through invokeSuspend and cast what it returns to the expected type, so the
 * tasks are handed the one httpClient and the URL fields. uploadAvatar instead builds its own
 * multipart request and bridges OkHttp's asynchronous callback back into the coroutine.
 */
package app.model

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.concurrent.TimeUnit

/**
 * Each method casts the Any returned by invokeSuspend to a generic Result, an unchecked cast that
 * this suppression silences.
 */
@Suppress("UNCHECKED_CAST")
class ApiClient(val environment: ServerEnvironment) {
    val loginUrl = "https://api.service.example/api/auth/desktop/login"
    val registerUrl = "https://api.service.example/api/auth/register"
    val inviteUrl = "https://api.service.example/api/auth/invite"
    val registerOptionsUrl = "https://api.service.example/api/auth/register-options"
    val deleteAccountUrl = "https://api.service.example/api/auth/delete-account"
    val changePasswordUrl = "https://api.service.example/api/auth/change-password"
    val webHandoffUrl = "https://api.service.example/api/auth/desktop/web-handoff"

    /**
     * Timeouts are 15 s to connect, 20 s per read and 30 s per write, and OkHttp does not retry a
     * failed connection itself. For CANARY, newBuilder derives a client that shares the first
     * client's connection pool and dispatcher but turns off both plain and HTTPS redirects; other
     * environments keep the first client unchanged.
     */
    val httpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(20, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .retryOnConnectionFailure(false)
        .build()
        .let {
            // The canary environment must not follow any redirects.
            if (environment == ServerEnvironment.CANARY) {
                it.newBuilder()
                    .followRedirects(false)
                    .followSslRedirects(false)
                    .build()
            } else {
                it
            }
        }

    @JvmName("login")
    suspend fun login(token: String, password: String) =
        withContext(Dispatchers.IO) { DeleteAccountRequest(password, this@ApiClient, token, null).invokeSuspend(Unit) as Result<Unit> }

    @JvmName("login")
    suspend fun login(username: String, password: String, deviceId: String, deviceName: String) =
        withContext(Dispatchers.IO) {
            LoginTask(this@ApiClient, username, password, deviceId, deviceName, null).invokeSuspend(Unit) as Result<LoginResult>
        }

    @JvmName("logout")
    suspend fun logout(accessToken: String) =
        withContext(Dispatchers.IO) { DesktopLogoutAction(this@ApiClient, accessToken, null).invokeSuspend(Unit) as Result<Unit> }

    suspend fun registerOptions() =
        withContext(Dispatchers.IO) { BodyReader(this@ApiClient, null).invokeSuspend(Unit) as RegisterOptions }

    @JvmName("fetchRegisterOptions")
    suspend fun fetchRegisterOptions(code: String) =
        withContext(Dispatchers.IO) { JoinInviteAction(this@ApiClient, code, null).invokeSuspend(Unit) as Result<InviteInfo> }

    @JvmName("updateDesktopAccount")
    suspend fun updateDesktopAccount(
        inviteCode: String,
        displayName: String,
        password: String,
        countryCode: String,
        countryISO: String,
        mobile: String,
        terms: Boolean,
    ) = withContext(Dispatchers.IO) {
        // Arguments reach RegisterAction in its own order, which differs from this method's
        // parameter order (password comes after countryISO), so reorder them with care.
        RegisterAction(inviteCode, displayName, countryCode, countryISO, password, mobile, terms, this@ApiClient, null).invokeSuspend(Unit) as Result<RegisterResult>
    }

    @JvmName("changePassword")
    suspend fun changePassword(accessToken: String, currentPassword: String, newPassword: String) =
        withContext(Dispatchers.IO) {
            // newPassword comes before currentPassword in the task's constructor.
            RelayRequestCoroutine(this@ApiClient, accessToken, newPassword, currentPassword, null).invokeSuspend(Unit) as Result<String>
        }

    /**
     * Uploads [image] (its bytes and MIME type) as the avatar of [agentId]. A refusal fails with the
     * server's message or the status's text (ResultCallback branch 2: 413 is "头像不能超过 2MB").
     */
    @JvmName("uploadAvatar")
    suspend fun uploadAvatar(accessToken: String, agentId: String, image: Pair<ByteArray, String>) = runCatching {
        // The image goes as one form part named file with file name avatar, typed by image.second;
        // a malformed MIME string makes toMediaType throw, which runCatching turns into a failed
        // Result.
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", "avatar", image.first.toRequestBody(image.second.toMediaType()))
            .build()
        // agentId is URI-encoded so a slash or space stays inside its own path segment.
        val request = Request.Builder()
            .url("https://app.example/api/client/agents/" + android.net.Uri.encode(agentId) + "/avatar")
            .header("Authorization", "Bearer $accessToken")
            .post(body)
            .build()
        // The coroutine stays suspended until ResultCallback resumes it; cancelling the coroutine
        // cancels the OkHttp call so the request does not keep running.
        suspendCancellableCoroutine<Unit> { continuation ->
            val call = httpClient.newCall(request)
            continuation.invokeOnCancellation { call.cancel() }
            call.enqueue(ResultCallback(continuation, 2))
        }
    }

    companion object {
        val JSON_MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()
    }
}

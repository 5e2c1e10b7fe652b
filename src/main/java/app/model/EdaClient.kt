package app.model

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Client for the prerelease allow-list: which devices and accounts are offered preview builds.
 * The list sits on the portal host beside the preview appcast. It also removes an agent's
 * uploaded avatar.
 */
class EdaClient {
    @JvmField val baseUrl = "https://portal.example/app/android/preview/allowlist.json"

    @JvmField val client = OkHttpClient()

    suspend fun fetchDevicesAccounts(): PrereleaseAllowlist? =
        withContext(Dispatchers.IO) { FetchDevicesAccounts(this@EdaClient, null).invokeSuspend(Unit) as PrereleaseAllowlist? }

    /** Removes the uploaded avatar of [agentId], so the agent shows its default one again (ResultCallback branch 2). */
    @JvmName("deleteAvatar")
    suspend fun deleteAvatar(accessToken: String, agentId: String) = runCatching {
        val request = Request.Builder()
            .url("https://app.example/api/client/agents/" + android.net.Uri.encode(agentId) + "/avatar")
            .header("Authorization", "Bearer $accessToken")
            .delete()
            .build()
        suspendCancellableCoroutine<Unit> { continuation ->
            val call = client.newCall(request)
            continuation.invokeOnCancellation { call.cancel() }
            call.enqueue(ResultCallback(continuation, 2))
        }
    }
}

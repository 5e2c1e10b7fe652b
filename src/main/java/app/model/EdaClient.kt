package app.model

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

/**
 * Client for the prerelease allow-list: which devices and accounts are offered preview builds.
 * The list sits on the portal host beside the preview appcast.
 */
class EdaClient {
    @JvmField val baseUrl = "https://portal.example/app/android/preview/allowlist.json"

    @JvmField val client = OkHttpClient()

    suspend fun fetchDevicesAccounts(): PrereleaseAllowlist? =
        withContext(Dispatchers.IO) { FetchDevicesAccounts(this@EdaClient, null).invokeSuspend(Unit) as PrereleaseAllowlist? }
}

/*
 * Refreshes the view model on the IO dispatcher and only then saves the token together with the
 * client_url pref. That value is null when the prefs or the key are absent.
 */
package app.chat

import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class StoreClientUrl(
    private val viewModel: ChatViewModel,
    private val token: String
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) { (viewModel).refreshSuspend() }

        (viewModel).controller.store.save(

            token,

            ((viewModel).app.loadPrefs().second as SharedPreferences?)?.getString("client_url", null)

        )
    }
}

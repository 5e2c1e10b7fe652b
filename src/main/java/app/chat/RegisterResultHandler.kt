/*
 * Sends the registration details to the API and folds the result back into the app state, but only
 * while register.open is still true.
 */
package app.chat

import kotlinx.coroutines.CoroutineScope

internal class RegisterResultHandler(
    private val viewModel: ChatViewModel,
    private val view: String,
    private val detail: String,
    private val action: String,
    private val target: String,
    private val source: String,
    private val registerUi: RegisterUi
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    // action is passed twice, in the third and sixth positions.
    val result = viewModel.apiClient.updateDesktopAccount(
        view, detail, action, target, source, action, registerUi.internal
    )
    // Each branch passes false as the first RegisterUi argument; failure puts its message in the
    // second slot, success puts response.message in the third.
    result.fold(
        onSuccess = { response ->
            val register = viewModel.appState.value.register
            if (register.open) {
                val appState = viewModel.appState
                // On success, the error and notice are cleared and the returned account is stored.
                // RegisterUi mask 144 keeps inviteToken and options; AppState marker 133693439 replaces register.
                appState.value = AppState.copy(
                    appState.value, null, null, null, 0f, false, null, false, false, null, false, false, false, false,
                    false, 0, false, null, false, null,
                    RegisterUi.copy(register, false, null, response.message, null, response.companyName, response.internal, null, 144),
                    null, false, null, false, null, false, 133693439,
                )
            }
        },
        onFailure = { error ->
            val register = viewModel.appState.value.register
            if (register.open) {
                val appState = viewModel.appState
                // Falls back to a fixed message when the error carries none.
                val message = error.message ?: "注册未成功"
                // RegisterUi mask 240 keeps inviteToken, companyName, internal and options.
                appState.value = AppState.copy(
                    appState.value, null, null, null, 0f, false, null, false, false, null, false, false, false, false,
                    false, 0, false, null, false, null,
                    RegisterUi.copy(register, false, message, null, null, null, false, null, 240),
                    null, false, null, false, null, false, 133693439,
                )
            }
        }
    )
}
}

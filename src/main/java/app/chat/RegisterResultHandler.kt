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
    val result = viewModel.apiClient.updateDesktopAccount(
        view, detail, action, target, source, action, registerUi.form.autoLogin
    )
    // Both outcomes re-read the register state and write only while it is still open. A closed
    // form stays untouched.
    result.fold(
        onSuccess = { response ->
            val register = viewModel.appState.value.register
            if (register.open) {
                val appState = viewModel.appState
                // On success, the error and notice are cleared and the returned account is stored.
                appState.value = appState.value.copy(
                    register = register.copy(error = null, account = response.account, notice = null)
                )
            }
        },
        onFailure = { error ->
            val register = viewModel.appState.value.register
            if (register.open) {
                val appState = viewModel.appState
                // A failure without a message falls back to a fixed text, and the account is
                // cleared.
                val message = error.message ?: "注册未成功"
                appState.value = appState.value.copy(
                    register = register.copy(error = message, account = null)
                )
            }
        }
    )
}
}

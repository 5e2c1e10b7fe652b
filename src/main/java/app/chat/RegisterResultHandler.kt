package app.chat

internal suspend fun RegisterResultHandler(
    viewModel: ChatViewModel,
    view: String,
    detail: String,
    action: String,
    target: String,
    source: String,
    registerUi: RegisterUi
) {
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

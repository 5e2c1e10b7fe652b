package app.chat

internal class LoginStateRefresher(
    private val viewModel: ChatViewModel,
    private val loginFlow: suspend () -> Unit,
    private val username: String?
) {
    suspend fun run() {
        // Agents are refreshed and loginFlow finishes before the pending login and retry count are
        // cleared.
        viewModel.controller.refreshAuthorizedAgents()
        loginFlow()
        viewModel.pendingLogin = null
        viewModel.retryCount = 0
        val app = viewModel.app
        // Token store values are read after loginFlow, so they reflect its outcome.
        val loggingIn = app.tokenStore.loggingIn
        val loginError = app.tokenStore.hasLoginError()
        val storageState = app.tokenStore.storageState()
        // These preferences are captured before the state is replaced; every field not passed
        // below resets to its default.
        val state = viewModel.uiState
        val settings = state.value.settings
        val autoConnect = state.value.autoConnect
        val rememberMe = state.value.rememberMe
        val termsAccepted = state.value.termsAccepted
        // Back to the login screen, keeping the persisted preferences.
        state.value = AppState(
            screen = Screen.LOGIN,
            settings = settings,
            loggingIn = loggingIn,
            loginError = loginError,
            storageState = storageState,
            autoConnect = autoConnect,
            rememberMe = rememberMe,
            termsAccepted = termsAccepted,
            username = username
        )
    }
}

/*
 * Refreshes agents, runs the supplied login flow, then clears pending login and retries and resets
 * the UI state to the login screen.
 */
package app.chat

internal class LoginStateRefresher(
    private val viewModel: ChatViewModel,
    private val loginFlow: suspend () -> Unit,
    private val username: String?
) {
    suspend fun run() {
        viewModel.controller.refreshAgents()
        loginFlow()
        // These resets run only after loginFlow returns, so an exception from it leaves the old
        // state in place.
        viewModel.pendingLogin = null
        viewModel.retryCount = 0
        val app = viewModel.app
        // The storage state comes from the token store; the other preferences are carried over
        // from the current state.
        val storageState = app.tokenStore.attached
        val state = viewModel.uiState
        val s = state.value
        // Back to the login screen, keeping the persisted preferences.
        state.value = AppState(
            Screen.LOGIN, s.appearance, s.fontScale, storageState, s.rememberMe, s.rememberedLogin,
            s.notifyOnFinish, s.wifiOnlyAttachments, s.hapticsEnabled, null, 0,
        )
    }
}

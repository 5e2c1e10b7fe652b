/*
 * Signs a user in and moves the app state to the chat list. The credentials go to the API client
 * together with this device's id and name. A failure writes the error text, or a fixed fallback,
 * into the state and stops there. On success the stored chat state is loaded and wiped if a
 * different account signed in, the token is saved, the screen switches, and then the socket
 * connects and notice fetching starts.
 */
package app.chat

import com.zallanor.edaclaw.android.EdaClawApp
import kotlinx.coroutines.CoroutineScope

internal class LoginCoroutine(
    private val viewModel: ChatViewModel,
    private val username: String,
    private val password: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { with(viewModel) {
    val result = apiClient.login(
        username,
        password,
        app.deviceId(),
        EdaClawApp.deviceName(),
    )
    val error = result.exceptionOrNull()
    if (error != null) {
        // Marker: every field but loggingIn (16) and loginError (32) is kept.
        state.value = AppState.copy(
            state.value, null, null, null, 0f, false, error.message ?: "登录失败", false, false, null, false,
            false, false, false, false, 0, false, null, false, null, null, null, false, null, false, null, false,
            134217727 and (16 or 32).inv(),
        )
        return
    }
    val data = result.getOrThrow()
    controller.loadInitialState()
    val current = controller.state.value.user
    // A blank returned user id counts as a different account, so the previous user's caches and
    // chat UI state are reset.
    if (current != null &&
        (data.user.id.isBlank() || current.id != data.user.id)
    ) {
        controller.clearCaches()
        controller.state.value = ChatUiState()
    }
    // The token is set before it is persisted and before isRemembered is read for the new state.
    app.tokenStore.state = data.token
    app.tokenStore.persist(LoginPersister(0, username, data.token, data.clientUrl))
    // Marker: screen (1), loggingIn (16), loginError (32), rememberMe (128), rememberedLogin (256)
    // and register (524288) are replaced.
    state.value = AppState.copy(
        state.value, Screen.LIST, null, null, 0f, false, null, false, app.tokenStore.isRemembered(), app.tokenStore.rememberedCredentials, false,
        false, false, false, false, 0, false, null, false, null, RegisterUi(255, false), null, false, null, false, null, false,
        134217727 and (1 or 16 or 32 or 128 or 256 or 524288).inv(),
    )
    socket.connect(data.token, data.clientUrl)
    // The client notices are polled from sign-in on, as onResumeStateChanged does for a stored token.
    noticeCenter.pollingEnabled = isResumed
    noticeCenter.search(data.token)
}
    }
}

package app.chat

import app.core.AppGateway
import com.zallanor.edaclaw.android.EdaClawApp
import kotlinx.coroutines.CoroutineScope

internal class LoginCoroutine(
    private val viewModel: ChatViewModel,
    private val username: String,
    private val password: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { with(viewModel) {
    val result = authApi.login(
        username,
        password,
        app.deviceId(),
        EdaClawApp.deviceName(),
    )
    val error = result.exceptionOrNull()
    // On failure the view leaves the running state and shows the error, or a fixed text when it
    // has no message.
    if (error != null) {
        state.value = state.value.copy(
            running = false,
            error = error.message ?: "登录失败",
        )
        return
    }
    val data = result.getOrThrow()
    owner.loadInitialState()
    val current = owner.state.value.currentUser
    // If local state belongs to a different user, or the reply has no user id, it is cleared and
    // restored before the new session is recorded.
    if (current != null &&
        (data.user.id.isBlank() || current.id != data.user.id)
    ) {
        clearLocalState()
        owner.restoreSession()
    }
    app.session().username = data.sessionId
    app.session().emit(SessionEvent(0, username, data.sessionId, data.email))
    state.value = state.value.copy(
        panel = Panel.LIST,
        running = false,
        error = null,
        remembered = app.session().remembered,
        authenticated = true,
        gateway = AppGateway(14),
        composer = ComposerState(255, false),
    )
    owner.sessionStore.setActive(data.sessionId, data.email)
    sessionLoader.load(data.sessionId)
}
    }
}

package app.chat

import app.model.ChangePasswordLambda
import app.model.ConnectionState
import app.model.Failed
import app.model.PasswordChanged
import app.model.SessionExpired
import app.model.TokenChanged
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoginResultHandler(
    private val viewModel: ChatViewModel,
    private val account: String,
    private val password: String,
) {

    suspend operator fun invoke() {
                // The password-change call runs on the IO dispatcher so its network work stays off
                // the caller's thread.
                val result = withContext(Dispatchers.IO) { ChangePasswordLambda(password, viewModel.apiClient, account)() }
                val state = viewModel.state
                when (result) {
                    is TokenChanged -> {
                        // When the session state no longer equals the account this call started
                        // with, the returned token is discarded and only the busy flag is cleared.
                        if (viewModel.app.session().state != account) {
                            state.value = state.value.copy(loginBusy = false)
                            return
                        }
                        val session = viewModel.app.session()
                        val token = result.token
                        session.state = token
                        // The in-memory state is set before persisting, so later reads see the new
                        // token even while the save is pending.
                        session.persist { session.saveState(token) }
                        // A socket that already has a token takes the new one and reconnects unless it is asleep
                        val socket = viewModel.controller.socket
                        if (socket.token != null) {
                            socket.token = token
                            // Resetting attempts keeps the new token's connection from waiting out
                            // backoff built up by earlier failures.
                            socket.backoff.attempts = 0
                            if (socket.status.value != ConnectionState.ASLEEP) {
                                val job = socket.connectJob
                                // A connect job that is still active is not started twice: its
                                // socket is cancelled and a reconnect is requested instead.
                                if (job != null && job.isActive) {
                                    socket.webSocket.get()?.cancel()
                                    socket.reconnectRequests.tryEmit(Unit)
                                } else {
                                    socket.connect(token, null)
                                }
                            }
                        }
                        // isLoggedIn is read again after the token is stored so it reflects the
                        // updated session.
                        state.value = state.value.copy(
                            isLoggedIn = viewModel.app.session().isLoggedIn,
                            loginBusy = false,
                            tokenRefreshed = true,
                        )
                    }
                    // Every outcome clears loginBusy, so the UI never stays busy.
                    PasswordChanged -> {
                        state.value = state.value.copy(loginBusy = false)
                        viewModel.showError("密码已经改了。请用新密码重新登录。")
                    }
                    SessionExpired -> {
                        state.value = state.value.copy(loginBusy = false)
                        viewModel.showError("登录已失效，请重新登录")
                    }
                    is Failed -> state.value = state.value.copy(loginBusy = false, loginError = result.message)
                }
            }
}

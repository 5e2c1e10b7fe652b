/*
 * Finishes a password change. It runs ChangePasswordLambda on the IO dispatcher and branches on
 * its result. A new token is saved, persisted and handed to the socket. Rejections and expiry show
 * an error, and a failure stores its message. In each branch, a cleared bit in AppState.copy's
 * last argument marks a field taken from the arguments, while set bits keep the old value.
 */
package app.chat

import android.content.SharedPreferences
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
                // Every branch below clears changingPassword, so the screen never stays in its
                // busy state after a result.
                val result = withContext(Dispatchers.IO) { ChangePasswordLambda(password, viewModel.apiClient, account, null).invokeSuspend(Unit) }
                val state = viewModel.state
                when (result) {
                    is TokenChanged -> {
                        // The token is only applied while the token store's state equals this
                        // account. Otherwise it is dropped and only the busy flag is cleared.
                        if (viewModel.app.tokenStore.state != account) {
                            state.value = notChanging(state.value)
                            return
                        }
                        val session = viewModel.app.tokenStore
                        val token = result.token
                        session.state = token
                        // The in-memory state is set first, then the same token is written under
                        // the "client_token" key.
                        session.persist { (it as SharedPreferences.Editor).putString("client_token", token) }
                        // A socket that already has a token takes the new one and reconnects unless it is asleep
                        val socket = viewModel.controller.socket
                        if (socket.authToken != null) {
                            socket.authToken = token
                            // Zeroing attempts lets the reconnect under the new token start with a
                            // fresh backoff count.
                            socket.backoff.attempts = 0
                            if (socket.connectionState.value != ConnectionState.ASLEEP) {
                                val job = socket.connectJob
                                // While a connect loop runs, the open socket is cancelled and the
                                // loop is asked to retry. trySend never suspends, and it reports
                                // failure instead of throwing. With no active loop, connect starts
                                // one with the token.
                                if (job != null && job.isActive) {
                                    socket.activeSocket.get()?.cancel()
                                    socket.reconnectRequests.trySend(Unit)
                                } else {
                                    socket.connect(token, null)
                                }
                            }
                        }
                        // Marker: changingPassword (8388608) and passwordChanged (33554432) are replaced.
                        state.value = AppState.copy(
                            state.value, null, null, null, 0f, false, null, false, false, null, false, false, false,
                            false, false, 0, false, null, false, null, null, null, false, null, false, null, true,
                            134217727 and (8388608 or 33554432).inv(),
                        )
                    }
                    PasswordChanged -> {
                        state.value = notChanging(state.value)
                        viewModel.showError("密码已经改了。请用新密码重新登录。")
                    }
                    // Like PasswordChanged, only the busy flag is reset before the message is
                    // shown.
                    SessionExpired -> {
                        state.value = notChanging(state.value)
                        viewModel.showError("登录已失效，请重新登录")
                    }
                    is Failed -> state.value = AppState.copy(
                        state.value, null, null, null, 0f, false, null, false, false, null, false, false, false,
                        false, false, 0, false, null, false, null, null, null, false, null, false, result.message, false,
                        134217727 and (8388608 or 16777216).inv(),
                    )
                }
            }

    /** [state] with changingPassword (marker bit 8388608) cleared and every other field kept. */
    private fun notChanging(state: AppState): AppState = AppState.copy(
        state, null, null, null, 0f, false, null, false, false, null, false, false, false, false, false, 0,
        false, null, false, null, null, null, false, null, false, null, false, 134217727 and 8388608.inv(),
    )
}

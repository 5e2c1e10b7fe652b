/*
 * Runs the wake-session task for one login attempt under a time limit and then clears the
 * logging-in flag. It is a suspend function object meant to be launched in a coroutine scope.
 */
package app.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

/**
 * 重新登录超时协程
 */
class ReloginTimeoutJob(
    private val viewModel: ChatViewModel,
    private val sessionKey: String,
    private val token: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // WakeSessionTask runs as the timed suspend block; 150,000 ms is two and a half
            // minutes.
            withTimeout(150_000L, WakeSessionTask(viewModel, token, sessionKey))
        } catch (e: TimeoutCancellationException) {
            // 超时
            if (viewModel.state.value.sessionKey == sessionKey) {
                viewModel.state.value = viewModel.state.value.copy(loginError = "唤醒超时，请重试")
            }
        } finally {
            // The finally block runs after success, timeout, other exceptions or cancellation, so
            // loggingIn is cleared in every case for a matching session.
            if (viewModel.state.value.sessionKey == sessionKey) {
                viewModel.state.value = viewModel.state.value.copy(loggingIn = false)
            }
        }
    }
}

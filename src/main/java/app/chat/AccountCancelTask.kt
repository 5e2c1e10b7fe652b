/*
 * Runs an account cancellation as a suspending block: it logs in with the given account and
 * password through the view model's API client. On success it resets the session with a fixed
 * notice. On failure it puts the error text into the view model's state.
 */
package app.chat

import kotlinx.coroutines.CoroutineScope

internal class AccountCancelTask(
    private val viewModel: ChatViewModel,
    private val account: String,
    private val password: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
            val error = viewModel.apiClient.login(account, password).exceptionOrNull()
            // A null exception means the login call succeeded. The scope argument is never used.
            if (error == null) {
                viewModel.resetSession("账号已注销")
                return
            }
            // Marker 127926271 replaces deletingAccount and deleteAccountError and keeps the rest.
            viewModel.state.value = AppState.copy(
                viewModel.state.value, null, null, null, 0f, false, null, false, false, null, false, false, false,
                false, false, 0, false, null, false, null, null, null, false,
                error.message ?: "网络连接失败，请检查网络后重试", false, null, false, 127926271,
            )
        }
}

package app.chat

import kotlinx.coroutines.CoroutineScope

internal class AccountCancelTask(
    private val viewModel: ChatViewModel,
    private val account: String,
    private val password: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
            // The success value is ignored; on failure its message, or a fallback, is shown.
            val error = viewModel.apiClient.login(account, password).exceptionOrNull()
            if (error == null) {
                viewModel.resetSession("账号已注销")
                return
            }
            viewModel.state.value = viewModel.state.value.copy(deleteBusy = false, deleteError = error.message ?: "网络连接失败，请检查网络后重试")
        }
}

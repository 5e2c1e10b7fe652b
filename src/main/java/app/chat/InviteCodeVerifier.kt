package app.chat

import kotlinx.coroutines.CoroutineScope

/**
 * Checks the invite code typed in the register sheet. A valid code fills in the sheet's invite
 * token and company; otherwise the sheet shows why the code was refused.
 */
internal class InviteCodeVerifier(
    private val viewModel: ChatViewModel,
    private val inviteCode: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.apiClient.fetchRegisterOptions(inviteCode)
        val state = viewModel.appState.value
        val info = result.getOrNull()
        // Mask 136 keeps success and options; 248 keeps everything but busy and error.
        val register = if (info != null) {
            RegisterUi.copy(state.register, false, null, null, info.token, info.companyName, info.internal, null, 136)
        } else {
            RegisterUi.copy(state.register, false, result.exceptionOrNull()?.message ?: "邀请链接无效或已停用", null, "", null, false, null, 248)
        }
        // Marker 133693439 replaces the register sheet and keeps the rest.
        viewModel.appState.value = AppState.copy(
            state, null, null, null, 0f, false, null, false, false, null, false, false, false, false, false, 0, false,
            null, false, null, register, null, false, null, false, null, false, 133693439,
        )
    }
}

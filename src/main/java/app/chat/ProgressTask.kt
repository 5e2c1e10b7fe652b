package app.chat

import kotlinx.coroutines.CoroutineScope

/**
 * Loads the register sheet's options (whether an invite is required, the company choices). The
 * sheet stops showing as busy once they are in, if it is still open.
 */
internal class ProgressTask(
    private val viewModel: ChatViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val options = viewModel.apiClient.registerOptions()
        val state = viewModel.appState.value
        if (!state.register.open) return
        // RegisterUi mask 124 keeps error, success, inviteToken, companyName and internal;
        // AppState marker 133693439 replaces the register sheet and keeps the rest.
        viewModel.appState.value = AppState.copy(
            state, null, null, null, 0f, false, null, false, false, null, false, false, false, false, false, 0, false,
            null, false, null, RegisterUi.copy(state.register, false, null, null, null, null, false, options, 124),
            null, false, null, false, null, false, 133693439,
        )
    }
}

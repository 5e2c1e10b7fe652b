package app.chat

import kotlinx.coroutines.delay

internal class SwitchConfirmationCheck(
    private val viewModel: ChatController,
    private val modelId: String
) {
    suspend fun run() {
        delay(viewModel.cooldownMs)
        val state = viewModel.stateHolder
        // Clears the flag only if the same session is still current and still unconfirmed after
        // the cooldown.
        if (state.value.currentAgentId == modelId && state.value.switchingModel) {
            state.value = state.value.copy(
                switchingModel = false,
                error = "尚未收到切换确认，请刷新核对当前模型。"
            )
        }
    }
}

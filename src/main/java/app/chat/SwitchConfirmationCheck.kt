/*
 * Waits cooldownMs, then ends a model switch that has not been confirmed by clearing the switching
 * flag and setting a user-facing error, but only if modelId is still the current agent.
 */
package app.chat

import kotlinx.coroutines.delay

internal class SwitchConfirmationCheck(
    private val viewModel: ChatController,
    private val modelId: String
) {
    suspend fun run() {
        // Cancelling the coroutine during this wait ends it before any check runs.
        delay(viewModel.cooldownMs)
        val state = viewModel.stateHolder
        // Both conditions matter: if another agent has since been chosen, or switchingModel was
        // already cleared by a confirmation, the state is left unchanged.
        if (state.value.currentAgentId == modelId && state.value.switchingModel) {
            // Uses the file-private copy overload below, which builds the new state through
            // copy$default and passes only the new flag and error.
            state.value = state.value.copy(
                switchingModel = false,
                error = "尚未收到切换确认，请刷新核对当前模型。"
            )
        }
    }
}

// The masked copy of the Java state class with only the switch flag and the error replaced.
private fun ChatUiState.copy(switchingModel: Boolean, error: String?): ChatUiState =
    ChatUiState.`copy$default`(
        this,
        null, null, null, null, null, null, null, null, null, null, null, null, null, null, error, false, false,
        false, false, null, null, null, null, null, null, false, false, false, false, false, null, null, null, null,
        null, null, null, false, null, false, null, null, false, switchingModel, null, null, 0, null, null, null, 0L,
        false, false, null, false, null, false, false, false, null, false, null, null, false, null, null, false,
        false, null, null, 0, null, null, null, 0, false, false, false, false, false, false, null, null, null, null,
        null, null, false, false, false, null, false, false, null, null, false, null, null, null, null, false, null,
        null, null, null, false, null, null, null, false, false, null, null, null, null, false, null, null, -16385,
        -2049, -1, 4194303,
    )

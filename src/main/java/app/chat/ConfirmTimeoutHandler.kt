/*
 * Waits 15 seconds for a settings confirmation, then drops the pending job and reports the missing
 * confirmation in one of two ways.
 */
package app.chat

import kotlinx.coroutines.delay

internal suspend fun ConfirmTimeoutHandler(viewModel: ChatController, requestId: String) {
    // Delay is cancellable, so cancelling this coroutine before 15000 ms skips every later step.
    delay(15000L)
    // The job entry is removed before the branch, so it is gone whichever message is shown.
    viewModel.botSettingsJobs.remove(requestId)
    // If the session still holds this request id, the error goes through showError; otherwise it
    // is written into the UI state instead.
    if (viewModel.botSession?.settingsRequest == requestId) {
        viewModel.showError("引导状态未收到确认，请重试或重新连接后核对")
    } else {
        val stateHolder = viewModel.stateHolder
        val value = stateHolder.value
        // Only mainBotSettingsBusy and mainBotSettingsError are replaced; the masks keep the rest.
        stateHolder.value = ChatUiState.`copy$default`(
            value,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false,
            false, false, false, null, null, null, null, null, null, false, false, false, false, false, null,
            null, null, null, null, null, null, false, null, false, null, null, false, false, null, null, 0,
            null, null, null, 0L, false, false, null, false, null, false, false, false, null, false, null, null,
            false, null, null, false, false, null, null, 0, null, null, null, 0, false, false, false, false,
            false, false, null, null, null, null, null, null, false, false, false, "设置未收到确认，请重新连接后核对", false,
            false, null, null, false, null, null, null, null, false, null, null, null, null, false, null, null,
            null, false, false, null, null, null, null, false, null, null,
            -1, -1, -100663297, 4194303,
        )
    }
}

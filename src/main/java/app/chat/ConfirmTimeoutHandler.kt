package app.chat

import kotlinx.coroutines.delay

internal suspend fun ConfirmTimeoutHandler(viewModel: ChatController, requestId: String) {
    // Waits 15 s for confirmation, then drops this request's job entry.
    delay(15000L)
    viewModel.botSettingsJobs.remove(requestId)
    // A request still pending on the session gets an error. Otherwise only saving state is reset.
    if (viewModel.botSession?.settingsRequest == requestId) {
        viewModel.showError("引导状态未收到确认，请重试或重新连接后核对")
    } else {
        val stateHolder = viewModel.stateHolder
        val value = stateHolder.value
        stateHolder.value = value.copy(
            settingsSaving = false,
            settingsMessage = "设置未收到确认，请重新连接后核对"
        )
    }
}

package app.chat

import kotlinx.coroutines.delay

internal suspend fun PeriodicSyncTask(viewModel: ChatViewModel, agentId: String, fileKey: String) {
    // Polls every 5 s until the current agent changes, skipping loads while waking.
    while (viewModel.controller.state.value.currentAgentId == agentId) {
        if (!viewModel.callState.value.waking) {
            viewModel.loadFileState(fileKey, agentId)
        }
        delay(5000L)
    }
}

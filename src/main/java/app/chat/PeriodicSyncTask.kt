/*
 * Polls file state every 5 seconds for as long as the controller's current agent is the one this
 * task was created for.
 */
package app.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class PeriodicSyncTask(
    private val viewModel: ChatViewModel,
    private val agentId: String,
    private val fileKey: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    while (viewModel.controller.state.value.currentAgentId == agentId) {
        // While waking, loading is skipped but the loop still waits and rechecks.
        if (!viewModel.computerState.value.waking) {
            viewModel.loadFileState(fileKey, agentId)
        }
        delay(5000L)
    }
}
}

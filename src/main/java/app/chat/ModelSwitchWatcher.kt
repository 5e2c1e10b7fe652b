/*
 * Polls on a backoffBaseMs interval until the scope is cancelled: each tick applies retention,
 * then silently reloads the current agent's history if auto-reply is on, the connection is online,
 * no history load is active, history is ready, older messages aren't loading and nothing is
 * working.
 */
package app.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class ModelSwitchWatcher(
    private val viewModel: ChatController
) {
    suspend fun run(scope: CoroutineScope) {
        if (!scope.isActive) return
        delay(viewModel.backoffBaseMs)
        while (true) {
            viewModel.applyRetention()
            val current = viewModel.stateHolder.value
            if (viewModel.autoReplyEnabled && current.connection == app.model.ConnectionState.ONLINE && viewModel.activeHistory == null && current.history == app.chat.LoadState2.READY && current.older != app.chat.LoadState.LOADING && !current.isWorking()) {
                // Reload the current session only when its preview is non-empty.
                current.currentAgentId?.let { id -> viewModel.agentDirectory.previews[id]?.takeIf(String::isNotEmpty)?.let { viewModel.loadChatHistory(id, silent = true) } }
            }
            // Checked before each delay so the loop returns once the scope is no longer active.
            if (!scope.isActive) return
            delay(viewModel.backoffBaseMs)
        }
    }
}

/*
 * Ticks every delayMs while the scope is active; online ticks may refresh agents and call
 * handleConnectionChange once timeoutMillis reaches backoffUntilMs.
 */
package app.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class PeriodicHeartbeat(
    private val viewModel: ChatController
) {
    suspend fun run(scope: CoroutineScope) {
        var i = 0
        while (scope.isActive) {
            if (viewModel.stateHolder.value.connection == app.model.ConnectionState.ONLINE) {
                // Status refresh runs on every fourth tick only.
                if (i % 4 == 0) viewModel.refreshAgents()
                if (viewModel.timeoutMillis() >= viewModel.backoffUntilMs) viewModel.handleConnectionChange()
            }
            // The counter also advances on offline ticks, so refreshes follow the tick count: only
            // online ticks 0, 4, 8 and so on refresh.
            i += 1
            delay(viewModel.delayMs)
        }
    }
}

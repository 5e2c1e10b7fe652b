/*
 * Requests history for up to 30 agents that match the controller's predicate, one at a time. Each
 * request registers a deferred under a unique key in fileCache, waits for it up to the timeout,
 * then pauses 400 ms before the next.
 */
package app.chat

import app.model.AgentSummary
import app.model.ProtocolRequests
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import java.util.UUID

internal class OverviewLoaderJob(private val controller: ChatController) {
    suspend operator fun invoke() {
        val agents = (controller.uiState.value.agents as List<AgentSummary>).map { it.id }
        agents.filter { controller.isPredicateMatch(it) }.take(30).forEach { agentId ->
            if (controller.clock() < controller.backoffUntilMs) return
            // Rechecked because state can change during earlier waits; a failure only skips this
            // agent.
            if (!controller.isPredicateMatch(agentId) || controller.isAgentPending(agentId)) return@forEach
            val key = "overview-${UUID.randomUUID()}"
            val holder = CompletableDeferred<Unit>()
            controller.fileCache[key] = holder
            try {
                // A request that could not be sent ends the whole pass.
                if (!controller.sendDraft(ProtocolRequests.historyRequestWithDefaultLimit(50, 4, agentId, key))) {
                    return
                }
                // The wait ends when the holder is completed or the timeout fires; a timeout
                // throws and ends the pass.
                withTimeout(controller.timeoutMillis) { holder.await() }
            } finally { controller.fileCache.remove(key) }
            delay(400)
        }
    }
}

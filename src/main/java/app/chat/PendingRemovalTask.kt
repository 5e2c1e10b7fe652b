/*
 * Waits until the later of settleFrom plus endMs and lastSyncTime has passed on clock2, checking
 * again after each delay. It then drops the entry's job and removes the agent's active request
 * only while online and not connected.
 */
package app.chat

import app.model.ConnectionState
import kotlinx.coroutines.delay
import kotlin.math.max

private class PendingRemovalTask(
    private val entry: AttachmentSubmission,
    private val manager: ChatController,
) {

    suspend operator fun invoke() {
        while (true) {
            val remaining = max(
                                    entry.settleFrom + manager.endMs,
                                    manager.lastSyncTime
                                ) - manager.clock2.now()
            // Example: settleFrom 1000, endMs 500, lastSyncTime 1200, now 1300 gives 200
            // remaining, so the task delays 200 and checks again.
            if (remaining <= 0) break
            delay(remaining)
        }
        manager.agentJobs.remove(entry.key)
        val agent = manager.agentsById[entry.key] ?: return
        if (manager.stateHolder.value.connection == ConnectionState.ONLINE && !manager.connected) {
            manager.removeActiveRequest(agent)
        }
    }
}

/*
 * After startTime, clears the agent's pending-local state and the active pendingLocalId only if
 * this key still owns the agent's request; the label is removed either way.
 */
package app.chat

import kotlinx.coroutines.delay

private suspend fun ChatController.PendingLocalCleanup(key: RequestKey) {
    delay(startTime)
    if (activeRequestIds[key.agentId] == key.key) {
        if (localStates[key.agentId] == "pending-local") {
            localStates.remove(key.agentId)
            if (chatState.value.activeId == key.agentId) {
                chatState.value = chatState.value.copy(pendingLocalId = null)
            }
        }
    }
    labelsByName.remove(key.agentId)
}

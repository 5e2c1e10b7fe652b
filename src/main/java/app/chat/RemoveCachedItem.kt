/*
 * After delayMillis, removes the key from cachedItems and activeIds, then from the UI state's
 * cachedKeys.
 */
package app.chat

import kotlinx.coroutines.delay

internal class RemoveCachedItem(
    private val viewModel: ChatController,
    private val delayMillis: Long,
    private val key: String
) {
    suspend fun run() {
        delay(delayMillis)
        viewModel.cachedItems.remove(key)
        viewModel.activeIds.remove(key)
        val state = viewModel.stateHolder
        // Skips writing a new state copy when the key is already absent.
        if (key in state.value.cachedKeys) {
            state.value = state.value.copy(cachedKeys = state.value.cachedKeys - key)
        }
    }
}

/*
 * Handles a pending key by scrolling the list to that key's index plus the value in itemSizeState.
 * It then records the key as the result and clears the pending key.
 */
package app.ui2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

internal class ReorderCoroutine(
    private val pager: LazyListState,
    private val keyState: MutableState<String?>,
    private val keysState: MutableState<List<String>>,
    private val scrollState: MutableState<Boolean>,
    private val itemSizeState: MutableState<Int>,
    private val resultState: MutableState<String?>,
) {
    suspend operator fun invoke() {
        val key = keyState.value ?: return
        val page = keysState.value.indexOf(key)
        // A key that is not in the list is dropped without scrolling, so it is never retried.
        if (page < 0) {
            keyState.value = null
            return
        }
        scrollState.value = false
        // Example: a key at index 3 with itemSizeState 2 scrolls to item 5.
        val target = page + itemSizeState.value
        pager.scrollToItem(target, 0)
        resultState.value = key
        // The key is cleared only after scrolling, so a cancelled scroll leaves it pending.
        keyState.value = null
    }
}

/*
 * Scrolls the chat list to its latest item only when enabled, visible and not busy, and either the
 * item has no explicit entry anchor or a scroll is pending.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.chat.ChatUiState
import androidx.compose.foundation.lazy.LazyListState

internal suspend inline fun ConditionalWaitTask(
    enabledState: MutableState<Boolean>,
    visibleState: MutableState<Boolean>,
    busyState: MutableState<Boolean>,
    pendingState: MutableState<Boolean>,
    item: ChatUiState,
    action: LazyListState
) {
    if (enabledState.value && visibleState.value) {
        if (!busyState.value && (!item.explicitEntryAnchor || pendingState.value)) {
            scrollToLatest(action)
        }
    }
}

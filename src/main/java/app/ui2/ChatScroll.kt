package app.ui2

import androidx.compose.foundation.lazy.LazyListState

/**
 * Brings the newest message, the last item of the chat list, into view. An empty list stays as it is.
 */
internal suspend fun scrollToLatest(listState: LazyListState) {
    val last = listState.layoutInfo.totalItemsCount - 1
    if (last >= 0) listState.animateScrollToItem(last)
}

/*
 * When enabled at call time, this watches the list's first visible item index and passes each new
 * value to a DeferredRefreshEffect that shares the busy, text and count states.
 */
package app.ui2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.chat.ChatUiState

internal class EnabledWatcher(
    private val enabledState: MutableState<Boolean>,
    private val busyState: MutableState<Boolean>,
    private val textState: MutableState<String>,
    private val countState: MutableState<Int>,
    private val source: ChatUiState,
    private val store: LazyListState,
) {
    suspend operator fun invoke() {
        // The enabled flag is read only once, so later changes to it neither start nor stop
        // collection for this call.
        if (!enabledState.value) return
        snapshotFlow { store.firstVisibleItemIndex }
            .collect(
                DeferredRefreshEffect(
                    source,
                    store,
                    busyState,
                    textState,
                    countState
                )
            )
    }
}

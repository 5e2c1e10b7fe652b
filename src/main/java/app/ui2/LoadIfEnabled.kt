/*
 * Loads from url only when enabled, and a null url returns at once; otherwise a MessageSender
 * built from url and the loading and progress states is collected with onResult passed to its
 * collector.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.foundation.lazy.LazyListState

internal suspend inline fun LoadIfEnabled(url: String?, enabledState: MutableState<Boolean>, loader: LazyListState, loadingState: MutableState<Boolean>, progressState: MutableState<Any?>, noinline onResult: (Unit) -> Unit) {
    if (enabledState.value) {
        val url2 = url ?: return
        val mapped = A0.U0_2(22, O.d_2.a0(StateSelector(loader, 2)))
        O2.y_2.d(MessageSender(mapped, url2, loadingState, progressState)).collect(A0.M1_2(4, onResult))
    }
}

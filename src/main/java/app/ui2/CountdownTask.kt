/*
 * For a positive count, clears done, sets waiting, then scrolls to the latest item; a count of
 * zero or less changes nothing.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.foundation.lazy.LazyListState

internal suspend inline fun CountdownTask(countState: MutableState<Int>, doneState: MutableState<Boolean>, waitingState: MutableState<Boolean>, delayCall: LazyListState) {
    if (countState.value > 0) {
        doneState.value = false
        waitingState.value = true
        scrollToLatest(delayCall)
    }
}

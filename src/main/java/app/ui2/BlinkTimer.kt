/*
 * While the counter is nonzero, raises the flag for the stored delay, then lowers it.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableIntState

private suspend fun blinkTimer(
    busyCounter: MutableIntState,
    flagHolder: MutableState<Boolean>,
    delayHolder: MutableState<Number>,
) {
    if (busyCounter.intValue == 0) return
    flagHolder.value = true
    // toLong drops fractions, so 250.7 waits 250 ms.
    delay(delayHolder.value.toLong())
    flagHolder.value = false
}

package app.ui2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun blinkTimer(
    busyCounter: O.h0_2,
    flagHolder: MutableState<Boolean>,
    delayHolder: MutableState<Number>,
) {
    // Does nothing while the counter reads zero. Otherwise the flag stays true for delayHolder
    // milliseconds.
    if (busyCounter.f() == 0) return
    flagHolder.value = true
    delay(delayHolder.value.toLong())
    flagHolder.value = false
}

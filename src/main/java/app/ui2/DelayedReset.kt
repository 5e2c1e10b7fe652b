/*
 * Clears a set flag after 2.5 seconds; a flag already false is left alone.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun delayedReset(flag: MutableState<Boolean>) {
    val d = BubbleMaxWidth
    if (flag.value) {
        delay(2500L)
        val d2 = BubbleMaxWidth
        flag.value = false
    }
}

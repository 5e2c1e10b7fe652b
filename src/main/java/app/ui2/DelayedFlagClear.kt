/*
 * Once retries exist, waits startMillis, then gives awaitScopedResult the rest of the window
 * before clearing dismissed either way; start 500 and end 2000 allow 1500 ms.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

private suspend fun delayedFlagClear(
    trigger: RetryTrigger,
    startMillis: Long,
    endMillis: Long,
    flagHolder: MutableState<Boolean>,
) {
    if (trigger.retryCount.intValue == 0) return
    delay(startMillis)
    withTimeoutOrNull(endMillis - startMillis) { awaitScopedResult(flagHolder) }
    trigger.dismissed.value = false
}

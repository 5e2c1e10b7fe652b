/*
 * Runs a two-pass probe over the list state: after guards and readiness waits it marks busy, runs
 * probeTimeoutJob for up to 20 seconds and, unless doneFlag is then set, probeRetryJob for up to
 * 1.5 seconds.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.chat.ChatUiState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import androidx.compose.foundation.lazy.LazyListState

private suspend fun probeSequence(
    path: String?,
    chatUiState: ChatUiState,
    refreshSource: LazyListState,
    stateHolder: MutableState<Boolean>,
    busyFlag: MutableState<Boolean>,
    pendingFlag: MutableState<Boolean>,
    retryHolder: MutableState<Boolean>,
    doneFlag: MutableState<Boolean>,
) {
    // Nothing runs without a path, for a completed chat, or when stateHolder is already true.
    if (path == null || chatUiState.isCompleted) return
    if (stateHolder.value) return
    snapshotFlow(Seed(refreshSource, 1)).first(
            PositiveCountCheck(2, null) as suspend (Any?) -> Boolean,
    )
    ChatComponents.awaitReady(refreshSource)
    busyFlag.value = true
    withTimeoutOrNull(20_000L) {
        // The flags shift roles here: pendingFlag, retryHolder and doneFlag fill the job's busy,
        // pending and state slots.
        probeTimeoutJob(
                pendingFlag,
                retryHolder,
                doneFlag,
                refreshSource,
        )
    }
    if (doneFlag.value) return
    // Second, shorter pass when the first one did not finish.
    ChatComponents.awaitReady(refreshSource)
    withTimeoutOrNull(1_500L) {
        probeRetryJob(
                pendingFlag,
                retryHolder,
                doneFlag,
                refreshSource,
        )
    }
}

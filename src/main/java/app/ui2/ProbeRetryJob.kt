/*
 * Collects snapshots of a ChatRepository reader over three flags with token 3, drops consecutive
 * repeats, keeps values passing NegatedFlagSuspend and hands each to a SuspendBlockWrapper for the
 * list state with 1.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import androidx.compose.foundation.lazy.LazyListState

internal suspend fun probeRetryJob(
    busyFlag: MutableState<Boolean>,
    pendingFlag: MutableState<Boolean>,
    stateFlag: MutableState<Boolean>,
    timeoutSource: LazyListState,
) {
    // Collecting a snapshotFlow does not finish by itself, so probeSequence bounds this with a
    // 1.5-second timeout.
    snapshotFlow(
            ChatRepository(
                    busyFlag = busyFlag,
                    retryFlag = pendingFlag,
                    stateFlag = stateFlag,
                    sourceToken = 3,
            ),
        ).distinctUntilChanged()
        .filter(NegatedFlagSuspend(2, null) as suspend (Any?) -> Boolean)
        .collect(
        SuspendBlockWrapper(
            timeoutSource,
            1,
        ),
    )
}

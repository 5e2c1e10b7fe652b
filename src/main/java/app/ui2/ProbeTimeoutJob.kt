package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import androidx.compose.foundation.lazy.LazyListState

/**
 * Collects snapshots of a ChatRepository reader over three flags with token 2, drops consecutive
 * repeats, keeps values passing LoadingStateSuspend and hands each to a SuspendBlockWrapper for
 * the list state with 0.
 */
internal suspend fun probeTimeoutJob(
    busyFlag: MutableState<Boolean>,
    pendingFlag: MutableState<Boolean>,
    stateFlag: MutableState<Boolean>,
    timeoutSource: LazyListState,
) {
    // Collecting a snapshotFlow does not finish by itself, so probeSequence bounds this with a
    // 20-second timeout.
    snapshotFlow(
            ChatRepository(
                    busyFlag = busyFlag,
                    retryFlag = pendingFlag,
                    stateFlag = stateFlag,
                    sourceToken = 2,
            ),
        ).distinctUntilChanged()
        .filter(LoadingStateSuspend(2, null) as suspend (Any?) -> Boolean)
        .collect(
        SuspendBlockWrapper(
            timeoutSource,
            0,
        ),
    )
}

package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.core.AppGateway
import kotlinx.coroutines.flow.distinctUntilChanged
import androidx.compose.foundation.lazy.LazyListState

/**
 * Suspends while collecting, so callers bound it with withTimeoutOrNull. Token 2 and index 0 set
 * it apart from probeRetryJob.
 */
internal suspend fun probeTimeoutJob(
    busyFlag: MutableState<Boolean>,
    pendingFlag: MutableState<Boolean>,
    stateFlag: MutableState<Boolean>,
    timeoutSource: LazyListState,
) {
    // distinctUntilChanged stops repeated snapshot values from reaching the collector twice in a
    // row.
    AppGateway(
        snapshotFlow(
            ChatRepository(
                    busyFlag = busyFlag,
                    retryFlag = pendingFlag,
                    stateFlag = stateFlag,
                    sourceToken = 2,
            ),
        ).distinctUntilChanged(),
        LoadingStateSuspend(2, null),
    ).collect(
        SuspendBlockWrapper(
            timeoutSource,
            0,
        ),
    )
}

/*
 * Coroutine body that turns a Compose snapshot read into a flow. snapshotFlow runs PrefetchWork
 * and re-runs it when snapshot state it reads changes, passing each new distinct result to a
 * PrefetchAction built from the retry and error states. Collection never completes on its own.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import util.PrefetchAction
import androidx.compose.foundation.lazy.LazyListState

class PrefetchCoroutine(
    val session: LazyListState,
    val maxCount: Int,
    val queueState: MutableState<Any?>,
    val cacheState: MutableState<Any?>,
    val loadingState: MutableState<Any?>,
    val retryState: MutableState<Any?>,
    val errorState: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val work = PrefetchWork(session, maxCount, queueState, cacheState, loadingState)
        snapshotFlow(work).collect(PrefetchAction(retryState, 7, errorState))
    }
}

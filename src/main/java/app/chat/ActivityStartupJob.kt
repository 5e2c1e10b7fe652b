package app.chat

import com.zallanor.edaclaw.android.MainActivity
import kotlinx.coroutines.CoroutineScope

/**
 * The third collector ActivityStartJob starts: the notifier's one-line messages, which
 * ActivityActions kind 2 shows as a toast and then clears.
 */
internal class ActivityStartupJob(
    private val activity: MainActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Index 2; ActivityFlowCollector and ActivityFlowObserver pass 0 and 1.
        activity.viewModel.notifier.clearableState.collect(ActivityActions(activity, 2))
    }
}

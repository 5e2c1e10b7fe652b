/*
 * Collects the notifier's eventsFlow, passing every emitted value to an ActivityActions built with
 * the activity and 1.
 */
package app.chat

import com.zallanor.edaclaw.android.MainActivity
import kotlinx.coroutines.CoroutineScope

internal class ActivityFlowObserver(
    private val activity: MainActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.notifier.eventsFlow.collect(ActivityActions(activity, 1))
    }
}

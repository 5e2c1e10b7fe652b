/*
 * Collects the controller's uiEvents flow, passing every emitted value to an ActivityActions built
 * with the activity and 0.
 */
package app.chat

import com.zallanor.edaclaw.android.MainActivity
import kotlinx.coroutines.CoroutineScope

internal class ActivityFlowCollector(
    private val activity: MainActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.controller.uiEvents.collect(ActivityActions(activity, 0))
    }
}

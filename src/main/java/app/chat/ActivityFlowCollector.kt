package app.chat

import com.zallanor.edaclaw.android.MainActivity

internal class ActivityFlowCollector(
    private val activity: MainActivity
) {
    suspend fun run() {
        // Index 0; ActivityFlowObserver passes 1 to the same collector type.
        activity.viewModel.controller.uiEvents.collect(ActivityActions(activity, 0))
    }
}

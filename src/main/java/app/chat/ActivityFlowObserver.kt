package app.chat

import com.zallanor.edaclaw.android.MainActivity

internal class ActivityFlowObserver(
    private val activity: MainActivity
) {
    suspend fun run() {
        // Index 1; ActivityFlowCollector passes 0 to the same collector type.
        activity.viewModel.agentShare.events.collect(ActivityActions(activity, 1))
    }
}

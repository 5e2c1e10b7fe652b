/*
 * Suspends until the activity's isStartupReady check passes for the latest screen and controller
 * state, which combine re-checks on each emission from either flow.
 */
package app.chat

import com.zallanor.edaclaw.android.MainActivity
import kotlinx.coroutines.flow.first

internal class ActivityStartupTask(
    private val activity: MainActivity
) {
    suspend fun run(): Boolean {
        // With this predicate, first returns only on true, so the result is always true.
        return kotlinx.coroutines.flow.combine(
            activity.viewModel.screenFlow,
            activity.viewModel.controller.state
        ) { screen, agents ->
            activity.isStartupReady(screen, agents)
        }.first { ready -> ready }
    }
}

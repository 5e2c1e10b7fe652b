/*
 * Ties ScreenStateUpdater to the activity lifecycle. Each time the activity reaches RESUMED, a
 * fresh updater runs with the same flags and states. repeatOnLifecycle cancels that block when the
 * activity drops below RESUMED.
 */
package app.chat

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zallanor.edaclaw.android.MainActivity

private class LifecycleStateCollector(
    private val activity: MainActivity,
    private val hideNav: Boolean,
    private val forceRefresh: Boolean,
    private val appState: MutableState<AppState>,
    private val chatState: MutableState<UpdateState>,
    private val alertState: MutableState<VideoPlayback?>,
    private val settingsState: MutableState<ComputerUi>,
) {

    suspend operator fun invoke() {
            // repeatOnLifecycle suspends until the lifecycle is destroyed, so this call does not
            // return while the activity lives.
            activity.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                ScreenStateUpdater(activity, hideNav, forceRefresh, appState, chatState, alertState, settingsState)(this)
            }
        }
}

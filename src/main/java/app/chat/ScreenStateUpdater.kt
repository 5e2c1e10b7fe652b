/*
 * Sets the chat controller's activity, connection and sync flags from the screen state while the
 * activity is resumed. It marks the controller active and connects it only when the chat screen is
 * fully uncovered. It enables sync for the list screen or a forced refresh, then suspends. When
 * cancelled, it turns all three flags off.
 */
package app.chat

import androidx.compose.runtime.MutableState
import com.zallanor.edaclaw.android.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

internal class ScreenStateUpdater(
    private val activity: MainActivity,
    private val hideNav: Boolean,
    private val forceRefresh: Boolean,
    private val appState: MutableState<AppState>,
    private val chatState: MutableState<UpdateState>,
    private val alertState: MutableState<VideoPlayback?>,
    private val settingsState: MutableState<ComputerUi>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
                    val vm = activity.viewModel
                    vm.controller.setActive(true)
                    // States are read once per run. Changes made while resumed take effect only on
                    // the next resume.
                    val page = appState.value
                    // Any open page, sheet, alert or settings panel, or hidden navigation, is
                    // enough to keep the controller disconnected.
                    val ownerVisible = page.screen == Screen.CHAT &&
                        page.page == MainPage.NONE &&
                        !hideNav &&
                        !page.createSheetOpen &&
                        !chatState.value.sheetOpen &&
                        alertState.value == null &&
                        !settingsState.value.open
                    vm.controller.setConnected(ownerVisible)
                    // Example: screen LIST with page NONE enables sync. With screen CHAT, sync is
                    // enabled only when forceRefresh is true.
                    val mirrorVisible = appState.value.page == MainPage.NONE &&
                        (appState.value.screen == Screen.LIST || forceRefresh)
                    vm.controller.setSyncEnabled(mirrorVisible, forceRefresh)
                    // awaitCancellation never returns normally, so the finally block runs on
                    // cancellation and resets the flags even if the block ends with an exception.
                    try {
                        awaitCancellation()
                    } finally {
                        vm.controller.setActive(false)
                        vm.controller.setSyncEnabled(false, false)
                        vm.controller.setConnected(false)
                    }
        }
}

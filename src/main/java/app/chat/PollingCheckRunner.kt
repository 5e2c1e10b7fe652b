/*
 * Runs one content refresh when items exist, no check is running and the screen is not login, then
 * schedules the next check in 4 s.
 */
package app.chat

import android.os.SystemClock
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.zallanor.edaclaw.android.MainActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun PollingCheckRunner(
    mainActivity: MainActivity,
    itemCount: MutableIntState,
    isChecking: MutableState<Boolean>,
    pulseFlag: MutableState<Boolean>
) {
    if (itemCount.intValue == 0 || isChecking.value) {
        return
    }
    if (mainActivity.viewModel.screenFlow.value.screen == Screen.LOGIN) {
        return
    }
    pulseFlag.value = false
    // Set before any suspension, so an overlapping call returns at the first guard.
    isChecking.value = true
    val startedAt = SystemClock.uptimeMillis()
    // A refresh past 500 ms is abandoned and yields null; the run continues either way.
    withTimeoutOrNull(500L) { ContentRefresher(mainActivity) }
    MainActivity.scheduleDelayedCheck(mainActivity, 4000L)
    // Keep the check visible for at least 600 ms.
    val remaining = 600L - (SystemClock.uptimeMillis() - startedAt)
    // Example: a refresh taking 200 ms leaves 400 ms still to wait.
    if (remaining > 0L) {
        delay(remaining)
    }
    MainActivity.pulseFlags(pulseFlag, isChecking)
}

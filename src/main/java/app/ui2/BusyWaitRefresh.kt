package app.ui2

import app.chat.ReplyState
import app.chat.ReplyWatcher
import kotlinx.coroutines.delay

private suspend fun busyWaitRefresh(timer: ReplyWatcher, statusSource: ReplyWatcher) {
    if (statusSource.getState() == ReplyState.Busy) {
        // Wait out whatever is left of the 30-second busy window.
        val remaining = (30000L - (System.currentTimeMillis() - timer.busyStartedAt)).coerceAtLeast(0L)
        delay(remaining)
        // The clock is read again after the delay, so checkTimeout sees the actual wake-up time.
        timer.checkTimeout(System.currentTimeMillis())
    }
}

package app.ui2

import androidx.compose.runtime.MutableLongState
import app.model.CallPhase
import app.model.Session2
import kotlinx.coroutines.delay

private suspend fun liveClockTicker(
    session: Session2,
    clockState: MutableLongState
) {
    // The phase is rechecked every 500 ms, so ticking stops within half a second.
    while (session.phase == CallPhase.LIVE) {
        val now = System.currentTimeMillis()
        clockState.longValue = now
        delay(500L)
    }
}

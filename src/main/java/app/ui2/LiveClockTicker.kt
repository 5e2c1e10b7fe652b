package app.ui2

import androidx.compose.runtime.MutableLongState
import app.model.CallPhase
import app.model.Session2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * The voice call screen's clock: [clock] is set to the current time, and while the [session] is
 * live it follows it every second (the call's running time is read against it). completion is the
 * unused slot of the Java call site.
 */
class LiveClockTicker(
    val session: Session2,
    val clock: MutableLongState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        clock.longValue = System.currentTimeMillis()
        if (session.phase != CallPhase.LIVE) return
        while (true) {
            delay(1000L)
            clock.longValue = System.currentTimeMillis()
        }
    }
}

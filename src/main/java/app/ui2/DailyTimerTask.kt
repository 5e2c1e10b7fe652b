/*
 * Keeps a ConversationClock state current. rememberConversationClock launches DailyTimerTask,
 * whose loop calls ClockProvider.updateClock, reads the refreshed clock and sleeps until the next
 * local midnight or for one minute, whichever comes first. The loop never ends by itself; it stops
 * only when the effect is cancelled, because settings or clockState changed or the composable left
 * the composition.
 */
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import java.time.Instant
import kotlin.coroutines.Continuation

@Composable
fun rememberConversationClock(
    settings: ChatDefaults,
    clockState: MutableState<ConversationClock>,
): ConversationClock {
    LaunchedEffect(settings, clockState) {
        DailyTimerTask(settings, clockState, null).invoke(this)
    }
    return clockState.value
}

/** The clock's refresh loop, the effect ClockProvider.rememberClock launches (Java passes a null continuation). */
class DailyTimerTask(
    private val settings: ChatDefaults,
    private val clockState: MutableState<ConversationClock>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Refresh the clock right after local midnight, and at least once a minute.
        while (true) {
            ClockProvider.updateClock(settings, clockState)
            val clock = clockState.value
            val tomorrowMillis =
                Instant.ofEpochMilli(clock.now)
                    .atZone(clock.zone)
                    .toLocalDate()
                    .plusDays(1L)
                    .atStartOfDay(clock.zone)
                    .toInstant()
                    .toEpochMilli()
            // E.g. at 23:59:30 local the wait is 30,000 ms, and at 10:00 it is capped at 60,000;
            // the floor of 1 keeps the wait positive.
            delay((tomorrowMillis - clock.now).coerceIn(1L, 60_000L))
        }
    }
}

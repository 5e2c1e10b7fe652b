package app.ui2

import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * The frame loop of an animated agent icon (AgentIconKt): on every frame [clock] advances by the
 * seconds since the loop started, waiting [frameDelay] ms between frames when it is above 0 (small
 * icons). completion is the unused slot of the Java call site.
 */
class RefreshLoop(
    val frameDelay: Long,
    val clock: DoubleValueAdapter,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // A restarted loop continues from the clock's current value.
        val base = clock.backing.floatValue
        val start = withFrameNanos { it }
        while (true) {
            withFrameNanos { now -> clock.backing.floatValue = base + (now - start) / 1_000_000_000f }
            if (frameDelay > 0) {
                delay(frameDelay)
            }
        }
    }
}

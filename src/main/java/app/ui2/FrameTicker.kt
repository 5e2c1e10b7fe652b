package app.ui2

import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * The frame loop of the loading indicator (LoadingIndicator): [progress] advances by the seconds
 * between frames, waiting [frameDelay] ms between frames when it is above 0. A null delay (below
 * STARTED) or a fixed phase ([phaseOverride]) runs nothing. completion is the unused slot of the
 * Java call site.
 */
class FrameTicker(
    val phaseOverride: Double?,
    val frameDelay: Long?,
    val progress: MutableDoubleState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val delayMs = frameDelay ?: return
        if (phaseOverride != null) return
        var last = withFrameNanos { it }
        while (true) {
            val now = withFrameNanos { it }
            progress.doubleValue += (now - last) / 1_000_000_000.0
            last = now
            if (delayMs > 0) {
                delay(delayMs)
            }
        }
    }
}

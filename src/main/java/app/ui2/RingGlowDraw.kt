package app.ui2

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import kotlin.math.PI
import kotlin.math.sin

/**
 * Draws the ring around a working agent icon (AgentIconKt.AgentRing) in [color]: it fades in with
 * [progress] and, with animations on, pulses on a two-second wave of [clock] (seconds).
 */
class RingGlowDraw(
    val animationsEnabled: Boolean,
    val clock: DoubleValueAdapter,
    val color: Long,
    val progress: State<Float>,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val time = if (animationsEnabled) (clock.value as Double) else 0.0
        val pulse = (0.5 + 0.5 * sin(time * PI)).toFloat()
        val alpha = progress.value * (0.45f + 0.4f * pulse)
        val width = with(scope) { 2.dp.toPx() }
        scope.drawCircle(
            Color(color.toULong()).copy(alpha = alpha),
            radius = scope.size.minDimension / 2f - width,
            style = Stroke(width = width),
        )
    }
}

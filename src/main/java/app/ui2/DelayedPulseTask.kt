/*
 * Returns a value that waits 100 ms, then rises linearly from 0 to 1 over 450 ms. pulse is
 * remembered, so when active changes later the effect re-runs from the current value instead of
 * from 0.
 */
package app.ui2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import kotlinx.coroutines.delay

@Composable
fun rememberDelayedPulse(active: Boolean): Float {
    val pulse = remember { Animatable(0f) }
    LaunchedEffect(active) {
        delay(100L)
        pulse.animateTo(1f, tween(450, easing = LinearEasing))
    }
    return pulse.value
}

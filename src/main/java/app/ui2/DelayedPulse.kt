/*
 * Waits 50 ms, then animates the given value to 1 over 400 ms.
 */
package app.ui2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import kotlinx.coroutines.delay

private suspend fun delayedPulse(animatable: Animatable<Float, *>) {
    delay(50L)
    val target = 1f
    val spec = tween<Float>(durationMillis = 400)
    animatable.animateTo(target, spec)
}

/*
 * Animates the given value to 1 over 200 ms, suspending until it finishes.
 */
package app.ui2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween

private suspend fun pulseAnimation(animatable: Animatable<Float, *>) {
    val spec = tween<Float>(durationMillis = 200)
    val target = 1f
    animatable.animateTo(target, spec)
}

/*
 * Animates all three values toward 1 in parallel while enabled is true, and coroutineScope keeps
 * the effect running until all three finish. A change to enabled or to any Animatable restarts the
 * effect, which stops unfinished animations where they stand without resetting them to 0.
 */
package app.ui2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

@Composable
fun ConditionalRunEffects(
    enabled: Boolean,
    first: Animatable<Float, AnimationVector1D>,
    second: Animatable<Float, AnimationVector1D>,
    third: Animatable<Float, AnimationVector1D>,
) {
    LaunchedEffect(enabled, first, second, third) {
        if (!enabled) return@LaunchedEffect
        coroutineScope {
            launch { first.animateTo(1f) }
            launch { second.animateTo(1f) }
            launch { third.animateTo(1f) }
        }
    }
}

package app.ui2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

@Composable
fun rememberLaunchedPulse(active: Boolean): Float {
    // Both values are remembered, so when active changes and the effect restarts, animateTo
    // continues from the current value instead of starting again from 0.
    val pulse = remember { Animatable(0f) }
    val secondary = remember { Animatable(0f) }
    LaunchedEffect(active) {
        // The secondary animation runs alongside the main one.
        launch { secondary.animateTo(1f, tween(200, easing = LinearEasing)) }
        // This runs in the effect's own coroutine, so a restart cancels it together with the
        // launched child.
        pulse.animateTo(1f, tween(200, easing = LinearEasing))
    }
    return pulse.value
}

/**
 * The LaunchedEffect block of a notice's entry: scale and alpha both run to 1 over 200 ms, alpha in
 * a launched child. completion is the unused slot of the Java call sites.
 */
class LaunchedPulseTask(
    val scale: Animatable<Float, AnimationVector1D>,
    val alpha: Animatable<Float, AnimationVector1D>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        p1.launch { alpha.animateTo(1f, tween(200, easing = LinearEasing)) }
        scale.animateTo(1f, tween(200, easing = LinearEasing))
    }
}

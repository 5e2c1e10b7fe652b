package app.ui2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import kotlinx.coroutines.launch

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

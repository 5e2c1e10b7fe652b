/*
 * Runs a pinch-zoom and pan handler on a pointer input scope, restarting it for every gesture.
 */
package app.ui2

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.IntSize

internal class ScopeLauncher(
    private val zoomState: MutableFloatState,
    private val transformingState: MutableState<Boolean>,
    private val offsetState: MutableState<Offset>,
    private val layoutInfo: Painter,
    private val sizeState: MutableState<IntSize>,
) {
    suspend operator fun invoke(scope: PointerInputScope) {
        // awaitEachGesture waits for all pointers to lift before starting the next gesture. A new
        // TransformCollector is built each time, but zoom and offset carry over because they live
        // in the shared MutableStates.
        scope.awaitEachGesture {
            // with puts the collector in scope so its AwaitPointerEventScope extension invoke can
            // be called.
            with(
                TransformCollector(
                    zoomState,
                    transformingState,
                    offsetState,
                    layoutInfo,
                    sizeState,
                )
            ) { invoke() }
        }
    }
}

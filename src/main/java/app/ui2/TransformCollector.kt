/*
 * Handles one touch gesture on a zoomable painter. Each pointer event updates a shared zoom
 * limited to 1 to 6 and a pan offset clamped so the fitted content cannot be dragged past the
 * container edges. Zoom and pan apply only while two pointers are down or the image is already
 * zoomed, so a one-finger drag at scale 1 is not consumed. The transforming flag is set while a
 * transform runs and reset once every pointer lifts.
 */
package app.ui2

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.unit.IntSize

internal class TransformCollector(
    private val zoomState: MutableFloatState,
    private val transformingState: MutableState<Boolean>,
    private val offsetState: MutableState<Offset>,
    private val layoutInfo: Painter,
    private val sizeState: MutableState<IntSize>,
) {
    suspend operator fun AwaitPointerEventScope.invoke() {
        // With requireUnconsumed false, the gesture starts even when a child has already consumed
        // the down event.
        awaitFirstDown(requireUnconsumed = false)
        do {
            val event = awaitPointerEvent(PointerEventPass.Main)
            val pressedCount = event.changes.count { it.pressed }
            if (pressedCount >= 2 || zoomState.floatValue > 1f) {
                val currentSize = event.calculateCentroidSize(useCurrent = true)
                val previousSize = event.calculateCentroidSize(useCurrent = false)
                // A zero spread, as with a single pointer, means no zoom change and avoids
                // dividing by zero. For example, a spread of 150 after 100 gives 1.5.
                val zoomChange = if (currentSize == 0f || previousSize == 0f) 1f else currentSize / previousSize
                val centroid = event.calculateCentroid(useCurrent = true)
                val pan = if (centroid == Offset.Unspecified) Offset.Zero
                    else centroid - event.calculateCentroid(useCurrent = false)
                transformingState.value = true
                // Example: a zoom of 5 times 1.5 is 7.5, which is clamped to 6.
                val scale = (zoomState.floatValue * zoomChange).coerceIn(1f, 6f)
                zoomState.floatValue = scale
                // Returning to scale 1 resets the offset to zero.
                val moved = if (scale > 1f) offsetState.value + pan else Offset.Zero
                offsetState.value = if (scale > 1f && sizeState.value != IntSize.Zero) {
                    val intrinsic = layoutInfo.intrinsicSize
                    val width = sizeState.value.width.toFloat()
                    val height = sizeState.value.height.toFloat()
                    // Size of the content when fitted inside the container
                    val (fittedWidth, fittedHeight) =
                        if (intrinsic != Size.Unspecified && intrinsic.width > 0f && intrinsic.height > 0f) {
                            // Example: a 1000x500 painter in a 400x400 container gives fit 0.4 and
                            // a fitted size of 400x200.
                            val fit = minOf(width / intrinsic.width, height / intrinsic.height)
                            Pair(intrinsic.width * fit, intrinsic.height * fit)
                        } else {
                            Pair(width, height)
                        }
                    // At scale 2 that example gives maxX (800 - 400) / 2 = 200 and maxY (400 -
                    // 400) / 2 = 0, so only horizontal pan is allowed.
                    val maxX = ((fittedWidth * scale - width) / 2f)
                        .coerceAtLeast(0f)
                    val maxY = ((fittedHeight * scale - height) / 2f)
                        .coerceAtLeast(0f)
                    Offset(moved.x.coerceIn(-maxX, maxX), moved.y.coerceIn(-maxY, maxY))
                } else {
                    Offset.Zero
                }
                // Only moved changes are consumed, so parent scrollers do not also react during
                // the transform.
                event.changes.forEach { if (it.positionChange() != Offset.Zero) it.consume() }
            }
        } while (event.changes.any { it.pressed })
        transformingState.value = false
    }
}

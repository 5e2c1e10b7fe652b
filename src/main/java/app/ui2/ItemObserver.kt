/*
 * Installs a double-tap detector on a pointer input scope. Its callback is an ActionHandler built
 * from the shared flag, size and offset states.
 */
package app.ui2

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import app.ui.ActionHandler

internal class ItemObserver(
    private val itemsState: MutableState<Boolean>,
    private val sizeState: MutableFloatState,
    private val selectionState: MutableState<Offset>,
) {
    suspend operator fun invoke(item: PointerInputScope) {
        // detectTapGestures keeps looping over gestures, so this call suspends until the pointer
        // scope is cancelled.
        item.detectTapGestures(
            onDoubleTap = ActionHandler(itemsState, sizeState, selectionState, 10) as (Offset) -> Unit
        )
    }
}

package app.chat

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

// Consumes every pointer event in the main pass so nothing underneath receives it.
internal suspend fun AwaitPointerEventScope.MainDispatchLoop(): Nothing {
    // This loop never returns. It ends only when the pointer input coroutine is cancelled.
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Main)
        for (change in event.changes) {
            change.consume()
        }
    }
}

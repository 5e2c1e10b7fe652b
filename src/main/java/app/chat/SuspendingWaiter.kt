package app.chat

import kotlinx.coroutines.CompletableDeferred

private class SuspendingWaiter(
    private val target: CompletableDeferred<*>,
) {

    suspend operator fun invoke() {
                    // Calls await() in the caller's coroutine context with no dispatcher switch.
                    target.await()
                }
}

/*
 * Runs the frame's pump only while it is the active session; cancellation propagates, and other
 * failures go to onSaveFailed.
 */
package app.chat

import java.util.concurrent.CancellationException

internal suspend fun SendQueueManager.PumpLoopCoroutine(frame: StoreHolder) {
    try {
        if (activeSession !== frame) return
        frame.pump.process()
    } catch (e: CancellationException) {
        throw e
    } catch (_: Exception) {
        onSaveFailed(frame)
    }
}

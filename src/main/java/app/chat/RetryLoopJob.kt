/*
 * Pushes a queue snapshot to the message sink about once a second while this StoreHolder is the
 * active session. Each pass refreshes the queue's expiry and schedules a flush.
 */
package app.chat

import app.model.SendQueue
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

internal class RetryLoopJob(private val state: SendQueueManager, private val store: StoreHolder) {
    suspend operator fun invoke() {
        // Runs once a second for as long as this holder is the active one.
        while (true) {
            if (state.activeSession !== store) break
            val queue = store.queue as SendQueue
            try {
                queue.refreshExpiry()
                state.messageSink(queue.snapshot(), store.owner)
                state.scheduleFlush()
            } catch (e: CancellationException) {
                // Cancellation passes through; any other failure is reported through onSaveFailed,
                // and the loop keeps running.
                throw e
            } catch (e: Exception) {
                state.onSaveFailed(store)
            }
            delay(1000L)
        }
    }
}

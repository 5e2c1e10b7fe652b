/*
 * Waits delayMillis, then calls finishPending on the controller once.
 */
package app.chat

import kotlinx.coroutines.delay

internal class DelayedFlushJob(private val delayMillis: Long, private val cache: ChatController) {
    suspend operator fun invoke() {
        delay(delayMillis)
        cache.finishPending()
    }
}

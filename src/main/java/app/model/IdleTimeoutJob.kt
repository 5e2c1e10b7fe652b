/*
 * Waits for the owner's ping timeout, then puts the owner to sleep.
 */
package app.model

import kotlinx.coroutines.delay

class IdleTimeoutJob(private val owner: RealSocketConnection) {
    suspend fun run() {
        delay(owner.pingTimeoutMs)
        owner.sleep()
    }
}

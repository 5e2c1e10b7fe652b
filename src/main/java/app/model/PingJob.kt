/*
 * Watches one socket until the scope ends or closeSignal completes, choosing a mode by
 * owner.pendingPingId. With no id it sends JSON pings itself; with an id it takes that value as
 * the interval. A stale lastPongTime completes closeSignal with NETWORK and cancels the socket.
 */
package app.model

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.WebSocket

class PingJob(
    private val owner: RealSocketConnection,
    private val closeSignal: CompletableDeferred<CloseReason>,
    private val webSocket: WebSocket
) {
    suspend fun run(scope: CoroutineScope) {
        val identifierId = owner.pendingPingId
        if (identifierId == null) {
            // No server interval: send our own pings and watch for missing pongs
            val delayMs = minOf(owner.readTimeoutMs, owner.keepAliveMs).coerceAtLeast(10L)
            var remaining: Long = 0
            if (!scope.isActive || closeSignal.isCompleted) return
            delay(delayMs)
            while (true) {
                val elapsedSinceLastPong = owner.clock() - owner.lastPongTime
                if (elapsedSinceLastPong > owner.keepAliveMs) {
                    closeSignal.complete(CloseReason.NETWORK)
                    webSocket.cancel()
                    return
                }
                // remaining counts time since the last ping, so a 5000 ms tick with a 10000 ms
                // read timeout sends a ping every second tick.
                remaining += delayMs
                if (remaining >= owner.readTimeoutMs) {
                    val userObject = buildJsonObject {
                        put("type", "ping")
                    }
                    // A refused send ends the loop without completing closeSignal.
                    if (!webSocket.send(userObject.toString())) return
                    remaining = 0
                }
                if (!scope.isActive || closeSignal.isCompleted) return
                delay(delayMs)
            }
        } else {
            // Server-given interval: only check that traffic keeps arriving
            val delayMs = (identifierId / 2).coerceAtLeast(10L)
            if (!scope.isActive || closeSignal.isCompleted) return
            delay(delayMs)
            while (true) {
                if (owner.clock() - owner.lastPongTime > identifierId * 2L) {
                    closeSignal.complete(CloseReason.NETWORK)
                    webSocket.cancel()
                    return
                }
                if (!scope.isActive || closeSignal.isCompleted) return
                delay(delayMs)
            }
        }
    }
}

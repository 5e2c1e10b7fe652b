/*
 * Opens one web socket for the owner, suspends until a close reason completes failureSignal, and
 * returns that reason after tearing the connection down. The deferreds and token are handed to
 * SocketParams.
 */
package app.model

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.Request

class OpenSocketJob(private val owner: RealSocketConnection, private val token: String) {
    suspend fun open(scope: CoroutineScope): CloseReason {
        val builder = Request.Builder()
        builder.url(owner.endpoint)
        val request = builder.build()

        val failureSignal = CompletableDeferred<CloseReason>()
        val openDeferred = CompletableDeferred<Unit>()
        val shutdownDeferred = CompletableDeferred<Unit>()

        // Cleared before connecting; the finally block clears connected again on exit.
        owner.connected = false
        owner.pendingPingId = null

        // Fails with a network error when the socket does not open in time
        val connectJob = scope.launch {
            // The connect timeout starts only after shutdownDeferred completes, not at launch.
            shutdownDeferred.await()
            withTimeoutOrNull(owner.connectTimeoutMs) {
                openDeferred.await()
            } ?: failureSignal.complete(CloseReason.NETWORK)
        }

        val socketParams = SocketParams(failureSignal, owner, token, shutdownDeferred, openDeferred)

        val socket = owner.httpClient.newWebSocket(request, socketParams)

        try {
            return failureSignal.await()
        } finally {
            // Runs on a normal return and when the caller is cancelled.
            failureSignal.cancel()
            connectJob.cancel()
            socket.cancel()
            // Clears activeSocket only if it still holds this socket, so a newer socket stays in
            // place.
            owner.activeSocket.compareAndSet(socket, null)
            owner.pingJob?.cancel()
            owner.pingJob = null
            owner.connected = false
        }
    }
}

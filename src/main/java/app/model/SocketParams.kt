/*
 * Drives one socket session by writing into shared state on the owning RealSocketConnection: the
 * active socket, clock stamps, connection state, the pending-frame queue under queueLock, and the
 * ping job. The calls run in order. onOpen sends hello and completes shutdownDeferred. hello_ok
 * marks the session ONLINE, flushes the queued frames, completes openDeferred and starts a fresh
 * PingJob. A close or failure completes closeSignal, and because CompletableDeferred keeps only
 * its first value, a later callback cannot change the recorded reason.
 */
package app.model

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * The listener of one socket session (OpenSocketJob). onOpen sends hello; hello_ok completes the
 * handshake; every frame counts as traffic for PingJob and goes to the owner's event stream. The
 * first close or failure completes closeSignal: 4003 is UNAUTHORIZED, 4010 INCOMPATIBLE, anything
 * else NETWORK.
 */
class SocketParams(
    private val closeSignal: CompletableDeferred<CloseReason>,
    private val owner: RealSocketConnection,
    private val token: String,
    private val shutdownDeferred: CompletableDeferred<Unit>,
    private val openDeferred: CompletableDeferred<Unit>,
) : WebSocketListener() {
    override fun onOpen(webSocket: WebSocket, response: Response) {
        // A session that already ended is not taken over.
        if (closeSignal.isCompleted) {
            webSocket.cancel()
            return
        }
        owner.activeSocket.set(webSocket)
        owner.openedAt = owner.clock()
        // The opening counts as fresh traffic, as each frame does in onMessage.
        owner.lastPongTime = owner.clock()
        owner.connectionState.value = ConnectionState.HANDSHAKING
        val hello = buildJsonObject {
            put("type", "hello")
            put("token", token)
            put("client", buildJsonObject {
                put("name", "Sample Client Android")
                put("version", AgentUtils.version)
                put("platform", "android")
                put("protocol_version", 1)
                put("caps", ProtocolRequests.toElements(ProtocolRequests.EMPTY_LIST))
                put("features", ProtocolRequests.toElements(ProtocolRequests.SUPPORTED_FEATURES))
                put("max_frame_bytes", 16000000)
                // Device id and name are left out when empty.
                if (owner.deviceId.isNotEmpty()) put("device_id", owner.deviceId)
                if (owner.deviceName.isNotEmpty()) put("device_name", owner.deviceName)
            })
            // event_cursor is sent only when the owner holds one.
            owner.eventCursor?.let { put("event_cursor", it) }
        }
        webSocket.send(hello.toString())
        // The handshake timeout of OpenSocketJob runs from here.
        shutdownDeferred.complete(Unit)
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        owner.lastPongTime = owner.clock()
        // Text that is not a JSON object gives null, so no branch matches, yet the frame is still
        // emitted below.
        val frame = runCatching { Json.parseToJsonElement(text) as? JsonObject }.getOrNull()
        when ((frame?.get("type") as? JsonPrimitive)?.content) {
            "hello_ok" -> {
                // Null when the field is absent or not a number.
                owner.pendingPingId = (frame?.get("heartbeat_interval_ms") as? JsonPrimitive)?.longOrNull
                owner.connected = true
                owner.retryState.dir = 0
                owner.lastErrorFlow.value = null
                owner.connectionState.value = ConnectionState.ONLINE
                // Frames queued while offline go out now.
                val queued = synchronized(owner.queueLock) { ArrayList(owner.pendingFrames).also { owner.pendingFrames.clear() } }
                queued.forEach { webSocket.send(it) }
                openDeferred.complete(Unit)
                // Cancels any earlier ping job, so a repeated hello_ok leaves just one running.
                owner.pingJob?.cancel()
                owner.pingJob = owner.scope.launch { PingJob(owner, closeSignal, webSocket).run(this) }
            }
            "ping" -> webSocket.send("{\"type\":\"pong\"}")
        }
        // Every frame is handed on, including hello_ok and ping.
        owner.eventFlow.tryEmit(SocketEvent(text))
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        // Answers the server's close with the normal code 1000.
        webSocket.close(1000, null)
        closeSignal.complete(reasonFor(code))
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        closeSignal.complete(reasonFor(code))
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        // The error text is stored even when an earlier close already decided the reason.
        owner.lastErrorFlow.value = t.message
        closeSignal.complete(CloseReason.NETWORK)
    }

    private fun reasonFor(code: Int): CloseReason = when (code) {
        4003 -> CloseReason.UNAUTHORIZED
        4010 -> {
            // A URL that is already set is kept; the default applies only when none is.
            if (owner.updateUrl.value == null) owner.updateUrl.value = "https://downloads.example/download"
            CloseReason.INCOMPATIBLE
        }
        else -> CloseReason.NETWORK
    }
}

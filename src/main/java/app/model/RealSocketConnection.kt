package app.model

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.random.Random
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.WebSocket

class RealSocketConnection(
    val scope: CoroutineScope,
    val appId: String,
    val host: String,
    var endpoint: String,
) {
    val httpClient =
        OkHttpClient.Builder().apply {
            readTimeout(15, TimeUnit.SECONDS)
            // A zero interval turns off OkHttp's own ping frames for this client.
            pingInterval(0, TimeUnit.MILLISECONDS)
        }.build()

    val clock: () -> Long = { System.currentTimeMillis() }
    val connectionState = MutableStateFlow<ConnectionState>(ConnectionState.IDLE)
    /**
     * Up to 256 events can be buffered beyond slow collectors before emitters suspend.
     */
    val eventFlow = MutableSharedFlow<SocketEvent>(extraBufferCapacity = 256)
    /**
     * Conflated, so repeated reconnect requests collapse into one pending signal.
     */
    val reconnectRequests = Channel<Unit>(Channel.CONFLATED)
    val retryState = TriangleWaveFunction()
    val activeSocket = AtomicReference<WebSocket?>(null)

    val connectionStateFlow: StateFlow<ConnectionState> = connectionState.asStateFlow()
    val eventStream = eventFlow.asSharedFlow()
    val queueLock = Any()
    val lastErrorFlow = MutableStateFlow<String?>(null)
    val lastErrorStateFlow: StateFlow<String?> = lastErrorFlow.asStateFlow()
    val pendingFrames = ArrayDeque<String>()

    var sendJob: Job? = null
    @Volatile
    var authToken: String? = null
    var connectJob: Job? = null
    var loopJob: Job? = null

    @Volatile
    var connected = false

    val connectTimeoutMs = 15000L
    val readTimeoutMs = 15000L
    val keepAliveMs = 40000L
    val pingTimeoutMs = 25000L

    @Volatile
    var lastPingTime: Long = 0

    @Volatile
    var lastPongTime: Long = 0

    @Volatile
    var pendingPingId: Long? = null

    @Volatile
    var pingRtt: Long? = null

    /** The delayed sleep the activity schedules when the app goes to the background (IdleTimeoutJob's wait). */
    var backgroundJob: Job? = null
    val idleGraceMs: Long get() = pingTimeoutMs

    /** The reconnect backoff; its attempts count the failed opens. */
    val backoff: TriangleWaveFunction get() = retryState

    /** Watches a live socket for missing pongs (PingJob); cancelled when the socket ends. */
    var pingJob: Job? = null

    /** When the current socket opened, by clock. */
    @Volatile
    var openedAt: Long = 0

    /** Sent in hello when not empty. */
    var deviceId: String = ""
    var deviceName: String = ""

    /** The last event_seq seen, sent back as hello.event_cursor. */
    @Volatile
    var eventCursor: Long? = null

    /** The update page to show after close code 4010. */
    val updateUrl = MutableStateFlow<String?>(null)

    @Volatile
    var connectionStatus: Any? = null

    fun connect(token: String, newEndpoint: String?) {
        authToken = token
        if (newEndpoint != null && newEndpoint.isNotBlank()) {
            endpoint = newEndpoint
        }
        val currentJob = connectJob
        // While a loop is still active, only the token and endpoint are updated and no second loop
        // starts.
        if (currentJob != null && currentJob.isActive) return
        connectJob = scope.launch { runConnectionLoop(this@RealSocketConnection) }
    }

    suspend fun disconnect() {
        // Clearing the token first makes retryIfOffline and sleep return early from here on.
        authToken = null
        loopJob?.cancel()
        loopJob = null
        // Both jobs are joined before the socket is closed and the queue cleared, so neither is
        // still running afterwards.
        sendJob?.cancelAndJoin()
        sendJob = null
        connectJob?.cancelAndJoin()
        connectJob = null
        // getAndSet(null) means the socket is closed at most once, even if sleep runs at the same
        // time.
        activeSocket.getAndSet(null)?.close(1000, "client_disconnect")
        synchronized(queueLock) { pendingFrames.clear() }
        connected = false
        pendingPingId = null
        retryState.dir = 0
        lastErrorFlow.value = null
        connectionState.value = ConnectionState.IDLE
    }

    /** Sends a frame, or queues it while not connected. */
    fun sendFrame(frame: String) {
        val socket = activeSocket.get()
        // A socket that exists but is not yet connected still queues the frame.
        if (socket != null && connected) {
            socket.send(frame)
        } else {
            synchronized(queueLock) { pendingFrames.addLast(frame) }
        }
    }

    /** Sends a frame only while connected; returns whether the socket accepted it. */
    fun trySendFrame(frame: String): Boolean {
        // Never queues: false when disconnected or when the socket refuses the frame.
        if (connected) {
            val socket = activeSocket.get()
            if (socket != null && socket.send(frame)) return true
        }
        return false
    }

    fun retryIfOffline() {
        if (authToken == null) return
        val state = connectionState.value
        if (
            state != ConnectionState.ONLINE &&
            state != ConnectionState.UNAUTHORIZED &&
            state != ConnectionState.NEEDS_UPDATE &&
            state != ConnectionState.ASLEEP
        ) {
            retryState.dir = 0
            // Other offline states only get the reset; just OFFLINE sends a reconnect signal.
            if (connectionState.value == ConnectionState.OFFLINE) {
                reconnectRequests.trySend(Unit)
            }
        }
    }

    fun sleep() {
        if (authToken == null) return
        val state = connectionState.value
        // These states are kept rather than overwritten with ASLEEP.
        if (state == ConnectionState.UNAUTHORIZED || state == ConnectionState.NEEDS_UPDATE) return
        sendJob?.cancel()
        sendJob = null
        connectJob?.cancel()
        connectJob = null
        // Unlike disconnect, the token, loop job and queued frames are kept.
        activeSocket.getAndSet(null)?.close(1000, "app_background")
        connected = false
        connectionState.value = ConnectionState.ASLEEP
    }
}

/**
 * Keeps one socket session open while a token is set: opens it (OpenSocketJob), and when it ends
 * maps the reason to a state. UNAUTHORIZED and INCOMPATIBLE (NEEDS_UPDATE) stop the loop; a
 * NETWORK end waits for the backoff of retryState, or for a reconnect request, and opens again.
 */
suspend fun runConnectionLoop(owner: RealSocketConnection) {
    coroutineScope {
        while (isActive) {
            val token = owner.authToken ?: break
            owner.connectionState.value = ConnectionState.CONNECTING
            val reason = OpenSocketJob(owner, token).open(this)
            if (owner.authToken == null) break
            when (reason) {
                CloseReason.UNAUTHORIZED -> {
                    owner.connectionState.value = ConnectionState.UNAUTHORIZED
                    break
                }
                CloseReason.INCOMPATIBLE -> {
                    owner.connectionState.value = ConnectionState.NEEDS_UPDATE
                    break
                }
                CloseReason.NETWORK -> {
                    owner.connectionState.value = ConnectionState.OFFLINE
                    // Exponential backoff from pNs (500 ms) up to tNs (30 s) with up to a quarter of
                    // random jitter; dir counts the failed attempts and is reset by retryIfOffline.
                    val backoff = owner.retryState
                    val attempt = backoff.dir.coerceAtMost(16)
                    backoff.dir = attempt + 1
                    val base = minOf(backoff.tNs, backoff.pNs shl attempt)
                    val jitter = (backoff.baseFn as Random).nextLong(base / 4 + 1)
                    withTimeoutOrNull(base + jitter) { owner.reconnectRequests.receive() }
                }
            }
        }
    }
}

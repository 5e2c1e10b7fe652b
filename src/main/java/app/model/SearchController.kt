/*
 * Polls a data source for notices under one token at a time and publishes them as a state flow.
 * search launches a loop tagged with the current generation; reset bumps the generation, cancels
 * the job and closes its signal channel, so a stale loop exits at its next check.
 */
package app.model

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class SearchController(
    private val scope: CoroutineScope,
    private val dataSource: DataSource
) {
    private var fetchJob: Job? = null
    private var token: String? = null
    private var latestTimestamp: Long? = null
    private var forceRefresh = false
    var pollingEnabled = false
    private val pollIntervalMs = 15_000L

    // The notices shown; a dismissed one is taken out of it (ChatActionHandler kind 8).
    @JvmField val resultsState = MutableStateFlow<List<ClientNotice>>(emptyList())
    val results: StateFlow<List<ClientNotice>> = resultsState.asStateFlow()
    private val seenIds = mutableSetOf<Long>()
    /**
     * Generation counter; each loop keeps the value it was launched with.
     */
    private var searchToken = 0L
    var signalChannel = Channel<Long>(Channel.CONFLATED)
        private set

    // Runs until the generation changes, the channel closes or the source reports a terminal result
    private suspend fun LifecycleBus(generation: Long, token: String, signal: Channel<Long>) {
        while (generation == searchToken) {
            if (pollingEnabled) {
                val q = dataSource.fetchNotices(token, latestTimestamp)
                // Discards the result if reset ran while the fetch was suspended.
                if (generation != searchToken) return
                var action = PollAction.NEXT
                when (q) {
                    is NoticesResult -> {
                        // The first successful poll only records the cursor; notices are shown
                        // only from later polls, with ids above it.
                        val since = latestTimestamp
                        if (since != null) {
                            val incoming = q.notices.filter { it.id > since && seenIds.add(it.id) }
                            if (incoming.isNotEmpty()) {
                                resultsState.value = (resultsState.value + incoming).takeLast(100)
                            }
                            // mutableSetOf keeps insertion order, so the oldest ids are dropped
                            // first once more than 1000 are held.
                            while (seenIds.size > 1000) {
                                seenIds.remove(seenIds.first())
                            }
                            val newest = incoming.maxOfOrNull { it.id }
                            // Since 40, cursor 45 and newest incoming 50 give 50; the value never
                            // moves backwards.
                            latestTimestamp = maxOf(since, maxOf(q.cursor, newest ?: since))
                        } else {
                            latestTimestamp = q.cursor
                        }
                    }
                    UnauthorizedResult, NotFoundResult -> {
                        // Marks the token as finished, so search with the same token does nothing
                        // until reset.
                        forceRefresh = true
                        action = PollAction.STOP
                    }
                    is FailedState -> {}
                }
                if (action == PollAction.STOP) return
                // Drop a pending signal, then wait for a new one or the poll interval
                signal.tryReceive()
                withTimeoutOrNull(pollIntervalMs) { signal.receive() }
            } else {
                // While polling is off the loop waits for a signal, and ends once reset closes the
                // channel.
                if (signal.receiveCatching().isClosed) return
            }
        }
    }

    fun search(token: String) {
        // A repeat call with the same token is ignored while its job runs or after a terminal
        // result.
        if (token == this.token && (fetchJob?.isActive == true || forceRefresh)) return
        reset()
        this.token = token
        // Read after reset increments the counter, so this launch owns the new generation.
        val gen = searchToken
        val sig = Channel<Long>(Channel.CONFLATED)
        signalChannel = sig
        fetchJob = scope.launch { LifecycleBus(gen, token, sig) }
    }

    fun reset() {
        searchToken++
        fetchJob?.cancel()
        fetchJob = null
        signalChannel.close()
        token = null
        latestTimestamp = null
        forceRefresh = false
        seenIds.clear()
        resultsState.value = emptyList()
    }

}

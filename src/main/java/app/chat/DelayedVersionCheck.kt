package app.chat

import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

private class DelayedVersionCheck(
    private val skipDelay: Boolean,
    private val owner: DraftSaver,
    private val version: Long,
    private val results: LinkedHashMap<String, String>,
    private val key: String,
) {

    suspend operator fun invoke() {
            if (!skipDelay) delay(owner.debounceMillis)
            // A newer save changed lastSavedVersion during the delay, so this stale write is
            // skipped.
            if (version != owner.lastSavedVersion) return
            owner.lastSaved = results
            withContext(owner.dispatcher) { saveCallMap(owner, version, key, results) }
        }
}

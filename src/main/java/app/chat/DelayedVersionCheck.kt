/*
 * Runs one debounced save. Unless told to skip, it waits the owner's debounce interval. It gives
 * up if the owner's lastSavedVersion has moved on from this version. Otherwise it records the
 * results as last saved and runs CallMapSaver on the owner's dispatcher.
 */
package app.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class DelayedVersionCheck(
    private val skipDelay: Boolean,
    private val owner: DraftSaver,
    private val version: Long,
    private val results: LinkedHashMap<String, String>,
    private val key: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
            if (!skipDelay) delay(owner.debounceMillis)
            // A version change during the delay means a newer save owns the write, so this one
            // stops here.
            if (version != owner.lastSavedVersion) return
            owner.lastSaved = results
            @Suppress("UNCHECKED_CAST")
            withContext(owner.dispatcher, CallMapSaver(owner, version, key, results, null) as suspend CoroutineScope.() -> Unit)
        }
}

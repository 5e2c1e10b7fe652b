/*
 * Reads stored drafts on the saver's dispatcher and copies text and quote only into composer
 * entries that are idle and empty. It then publishes the merged map, records the stored map as
 * last saved, activates the saver and schedules a save.
 */
package app.chat

import app.model.StoredDraft
import kotlinx.coroutines.withContext

internal suspend fun DraftSaver.mergeStoredState(
    requestId: Long,
    storeName: String,
) {
    val stored = withContext(dispatcher) { CacheReadCoroutine(this@mergeStoredState, storeName, null).invokeSuspend(Unit) as Map<String, StoredDraft> }
    // A newer request replaced this one while the read ran, so this stored result is dropped.
    if (requestId != lastSavedVersion) return
    val current = store.draftState.value as Map<String, ComposerDraft>
    var merged = current
    stored.forEach { (id, draft) ->
        val existing = merged[id] ?: ComposerDraft(0, 1024)
        if (!existing.busy &&
            (draft.text.isNotEmpty() || !draft.quote.isNullOrBlank()) &&
            existing.text.isEmpty() &&
            existing.quote == null &&
            existing.attachments.isEmpty()
        ) {
            merged = merged + (id to ComposerDraft.copy(existing, draft.text, draft.quote.takeIf { !it.isNullOrBlank() }, null, false, null, null, 0, null, false, false, 0, null, 7164))
        }
    }
    if (merged !== store.draftState.value) store.draftState.value = merged
    lastSaved = stored
    active = true
    DraftSaver.scheduleSave(this)
}

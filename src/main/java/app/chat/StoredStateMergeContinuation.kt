package app.chat

import kotlinx.coroutines.withContext

internal suspend fun DraftSaver.mergeStoredState(
    requestId: Long,
    storeName: String,
) {
    val stored = withContext(dispatcher) { CacheReadCoroutine(cache, storeName) }
    // Results are dropped when a newer save request superseded this one.
    if (requestId != lastSavedVersion) return
    val current = store.stateHolder.value
    var merged = current
    stored.forEach { (id, draft) ->
        val existing = merged[id] ?: ComposerDraft()
        // Stored text and quote only fill drafts that are idle and fully empty.
        if (!existing.busy &&
            (draft.text.isNotEmpty() || !draft.quote.isNullOrBlank()) &&
            existing.text.isEmpty() &&
            existing.quote == null &&
            existing.attachments.isEmpty()
        ) {
            merged = merged + (id to existing.copy(text = draft.text, quote = draft.quote.takeIf { !it.isNullOrBlank() }))
        }
    }
    // The reference check skips the write when nothing merged.
    if (merged !== store.stateHolder.value) store.stateHolder.value = merged
    lastSaved = stored
    active = true
    scheduleSave()
}

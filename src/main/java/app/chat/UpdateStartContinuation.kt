package app.chat

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// Collects the store state for as long as the caller runs; never returns normally.
internal class UpdateStartContinuation(private val saver: DraftSaver, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(saver) {
    // Suspends until cancelled, passing each store state to ready.
    store.drafts.collect { DraftSaver.scheduleSave(saver) }
    }
}

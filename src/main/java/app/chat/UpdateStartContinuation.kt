package app.chat

// Collects the store state for as long as the caller runs; never returns normally.
internal suspend fun DraftSaver.awaitStoreReady() {
    // Suspends until cancelled, passing each store state to ready.
    store.state.collect { ready(it) }
}

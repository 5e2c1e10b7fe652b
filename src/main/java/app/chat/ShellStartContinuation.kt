package app.chat

// Collects the controller sync state for as long as the caller runs; never returns normally.
internal suspend fun ChatViewModel.awaitShellStart() {
    // Suspends until cancelled, passing each sync state to onSyncState.
    controller.syncState.collect { onSyncState(it) }
}

package app.chat

private class SuspendingWaiter(
    private val target: L2.n_2,
) {

    suspend operator fun invoke() {
                    // Calls z() in the caller's coroutine context with no dispatcher switch.
                    target.z()
                }
}

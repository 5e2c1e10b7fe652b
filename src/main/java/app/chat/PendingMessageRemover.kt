package app.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The job that gives up on a sidebar group request: when no reply came within 15 s, its nonce is
 * forgotten. A reply cancels the job first (ChatController's SidebarGroupResult branch).
 */
class PendingMessageRemover(
    private val controller: ChatController,
    private val nonce: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        delay(15_000)
        controller.sidebarGroupNonces.remove(nonce)
    }
}

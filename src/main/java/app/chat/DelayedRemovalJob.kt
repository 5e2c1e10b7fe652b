/*
 * Waits 35 seconds, then removes the identity's workspace attachment and message job entries.
 */
package app.chat

import kotlinx.coroutines.delay

class DelayedRemovalJob(
  private val owner: ChatViewModel,
  private val identity: String,
) {
  suspend fun run() {
    delay(35_000L)
    owner.workspaceAttachmentMemo.remove(identity)
    owner.workspaceMessageJobs.remove(identity)
  }
}

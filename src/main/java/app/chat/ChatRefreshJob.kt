/*
 * Suspends until the owner deferred completes, then returns.
 */
package app.chat

import kotlinx.coroutines.CompletableDeferred

class ChatRefreshJob(private val owner: CompletableDeferred<*>) {
  suspend fun run() {
    owner.await()
  }
}

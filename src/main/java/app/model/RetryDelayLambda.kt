/*
 * Suspends the caller for the given milliseconds between retries, cancellably.
 */
package app.model

internal suspend fun retryDelay(milliseconds: Long) {
    kotlinx.coroutines.delay(milliseconds)
}

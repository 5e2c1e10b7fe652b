/*
 * Suspends the caller for the given milliseconds; the wait is cancellable.
 */
package app.model

internal suspend fun delay(milliseconds: Long) {
    kotlinx.coroutines.delay(milliseconds)
}

package app.ui2

import kotlinx.coroutines.delay

private suspend fun delayedRelease(
    delayMillis: Int,
    holder: f0.n_2,
    cleaner: A0.r1_2?,
) {
    // A delayMillis of zero or less skips both release calls.
    if (delayMillis <= 0) return
    delay(240L)
    // holder is released before cleaner. A null cleaner is skipped.
    holder.b()
    cleaner?.b()
}

/*
 * Waits through the scheduler's delayer: reconnecting puts delayMs first or second in
 * delayBetween, with zero in the other argument.
 */
package app.scheduling

internal class ScheduledTimeout(
    private val reconnecting: Boolean,
    private val state: Scheduler,
    private val delayMs: Long,
) {
    suspend fun run() {
        if (reconnecting) {
            state.delayer.delayBetween(delayMs, 0L)
        } else {
            state.delayer.delayBetween(0L, delayMs)
        }
    }
}

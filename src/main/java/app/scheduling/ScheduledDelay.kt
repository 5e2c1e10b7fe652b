/*
 * Each run hands delayMs to the scheduler's delayer and suspends until that call returns.
 */
package app.scheduling

internal class ScheduledDelay(
    private val state: Scheduler,
    private val delayMs: Long,
) {
    suspend fun run() {
        state.delayer.delay(delayMs)
    }
}

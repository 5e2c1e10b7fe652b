/*
 * Schedules automatic checks. The first runs 30 seconds after start, with a single retry 90
 * seconds later if it failed. After that a check starts each hour while the scope is active.
 */
package app.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal class PeriodicCheckLoop(
    private val updater: UpdateChecker
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        (updater).sleep(30000L)

        (updater).checkInFlight = true

        (updater).startCheck(ResumeMode.AUTO, true)?.join()

        // One retry after a failed first check.
        if ((updater).lastCheckFailed) {
            (updater).sleep(90000L)

            // The flag is read again after the wait, so the retry is skipped if it has cleared in
            // the meantime.
            if ((updater).lastCheckFailed) {
                (updater).startCheck(ResumeMode.AUTO, true)?.join()
            }
        }

        while ((scope).isActive) {
            (updater).sleep(3600000L)

            (updater).startCheck(ResumeMode.AUTO, false)

        }

    }
}

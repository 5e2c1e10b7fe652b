/*
 * For the matching agent while the routine is available, shows the notice as a long snackbar once
 * per notice version.
 */
package app.ui2

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import app.model.RoutinesState

internal class VersionSyncTask(
    private val item: RoutinesState,
    private val key: String,
    private val versionState: MutableState<Long>,
    private val saver: SnackbarHostState,
) {
    suspend operator fun invoke() {
        if (item.agentId != key || !item.available) return
        // The version is stored before showing because showSnackbar suspends until dismissed. A
        // null notice still marks its version as seen.
        if (versionState.value != item.noticeVersion) {
            versionState.value = item.noticeVersion
            item.notice
                ?.let { saver.showSnackbar(message = it, duration = SnackbarDuration.Long) }
        }
    }
}

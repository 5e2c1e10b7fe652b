/*
 * Returns the current resolved URL. Meanwhile it calls resolver.isVideo for each distinct URL, and
 * a newer URL cancels a call still in progress. The effect restarts when attachmentId or resolver
 * changes.
 */
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest

@Composable
fun rememberAttachmentUrlFlowVideo(
    resolved: State<String?>,
    attachmentId: String,
    resolver: EntryNavigationSnapshot,
): String? {
    var video = false
    LaunchedEffect(attachmentId, resolver) {
        snapshotFlow { resolved.value }
            .collectLatest { url -> video = resolver.isVideo(attachmentId, url) }
    }
    return resolved.value
}

package app.ui2

import app.chat.AttachmentBusyException
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.model.ChatAttachment
import java.util.concurrent.CancellationException

private suspend fun removeOnResult(
    pendingMap: SnapshotStateMap<String?, Any?>,
    keyHolder: ChatAttachment,
    errorPolicy: ErrorPolicy,
    attachmentBusy: AttachmentBusyException,
) {
    // Handler errors count as false, but cancellation is rethrown. The entry is removed only on a
    // true result.
    val result = runCatching { errorPolicy.handler(attachmentBusy) }
    result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
    if (result.getOrDefault(false)) pendingMap.remove(keyHolder.id)
}

/*
 * Asks the error policy about a busy attachment and drops that attachment's id from the pending
 * map when the answer is true, wrapped as a suspend lambda class an effect can launch.
 */
package app.ui2

import app.chat.AttachmentBusyException
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.model.ChatAttachment
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

private suspend fun removeOnResult(
    pendingMap: SnapshotStateMap<String?, Any?>,
    keyHolder: ChatAttachment,
    errorPolicy: ErrorPolicy,
    attachmentBusy: AttachmentBusyException,
) {
    // runCatching also captures cancellation, so the next line rethrows it instead of treating it
    // as a false answer.
    val result = runCatching { errorPolicy.handler(attachmentBusy) }
    result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
    // A failed handler counts as false and keeps the entry.
    if (result.getOrDefault(false)) pendingMap.remove(keyHolder.id)
}

/** The transcoding effect of AttachmentComposablesKt.AttachmentList: runs [removeOnResult]. */
class RemoveOnResult(
    val pendingMap: SnapshotStateMap<String?, Any?>,
    val keyHolder: ChatAttachment,
    val errorPolicy: ErrorPolicy,
    val attachmentBusy: AttachmentBusyException,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        removeOnResult(pendingMap, keyHolder, errorPolicy, attachmentBusy)
    }
}

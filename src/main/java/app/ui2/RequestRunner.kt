/*
 * Runs an attachment action and turns its outcome into UI state. ChatMessage7 is a coroutine body
 * that calls RequestRunner with its captured values, and PlainDownload adapts a one-argument
 * download to the two-argument action shape, ignoring the StateUpdater. RequestRunner always
 * clears pendingState, then updates the cache or fills the three error states.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.chat.AttachmentBusyException
import app.chat.FileOpenException
import app.chat.StateUpdater
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.model.ChatAttachment
import app.model.CodedException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend inline fun RequestRunner(retryable: Boolean, cache: SnapshotStateMap<String?, Any?>, attachment: ChatAttachment, action: suspend (ChatAttachment, StateUpdater) -> Unit, loadingState: MutableState<Boolean>, pendingState: MutableState<Any?>, policy: ErrorPolicy?, errorMessage: MutableState<String?>, errorCode: MutableState<Int?>, errorInfo: MutableState<FileOpenException?>) {
    // runCatching also catches cancellation, which is rethrown below only after pendingState is
    // cleared and the cache updated.
    val result = runCatching<Unit> { action(attachment, StateUpdater(loadingState, 7)) }
    pendingState.value = null
    val id: String? = attachment.id
    // The cache entry for the id is dropped on success, or on failure when retryable; a
    // non-retryable failure keeps it. A null id removes the null key.
    if (!result.isFailure || retryable) {
        cache.remove(id)
    }
    result.exceptionOrNull()?.let { throwable ->
        if (throwable is CancellationException) throw throwable
        // A busy attachment with a policy present is stored in the cache under its id instead of
        // being reported. Otherwise errorMessage gets the id, errorCode the CodedException code or
        // null, and errorInfo the FileOpenException or null.
        if (throwable is AttachmentBusyException && policy != null) {
            cache.put(id, throwable)
        } else {
            errorMessage.value = id
            errorCode.value = (throwable as? CodedException)?.code
            errorInfo.value = throwable as? FileOpenException
        }
    }
}

/** The download coroutine AttachmentComposablesKt.startAttachmentLoad launches: runs [RequestRunner]. */
class ChatMessage7(
    val retryable: Boolean,
    val cache: SnapshotStateMap<String?, Any?>,
    val attachment: ChatAttachment,
    val action: suspend (ChatAttachment, StateUpdater) -> Unit,
    val loadingState: MutableState<Boolean>,
    val pendingState: MutableState<Any?>,
    val policy: ErrorPolicy?,
    val errorMessage: MutableState<String?>,
    val errorCode: MutableState<Int?>,
    val errorInfo: MutableState<FileOpenException?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        RequestRunner(retryable, cache, attachment, action, loadingState, pendingState, policy, errorMessage, errorCode, errorInfo)
    }
}

/**
 * A plain download handler (the open handler) in the shape of a downloader that reports progress,
 * for AttachmentComposablesKt.startAttachmentLoad: no progress is reported.
 */
class PlainDownload(
    val download: suspend (ChatAttachment) -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (ChatAttachment, StateUpdater) -> Unit {
    override suspend fun invoke(p1: ChatAttachment, p2: StateUpdater) {
        download(p1)
    }
}

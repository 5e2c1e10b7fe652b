package app.chat

import app.model.HttpStatusException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

internal class UploadMessageJob(
    private val store: MessageStore,
    private val message: ComposerDraft,
    private val key: String,
    private val token: Long
) {
    /**
     * Every state write is guarded by token == store.generation, so a job replaced by a newer
     * generation leaves the draft untouched.
     */
    suspend fun invoke(scope: CoroutineScope) {
        val text = message.text
        try {
            val fallback = store.fallback
            if (fallback != null) {
                fallback(key, text.trim(), message.attachments, message.mode)
                // The draft is reset only when the fallback returned and this job is still
                // current; sentCount carries over plus one.
                if (token == store.generation) {
                    message.attachments.forEach { store.attachmentCleanup(it) }
                    store.setState(key, ComposerDraft(sentCount = message.sentCount + 1))
                }
                return
            }
            var index = 0
            for (attachment in message.attachments) {
                index++
                // Attachments that already carry an upload result are not uploaded again.
                if (store.getState(key).attachments.first { it.id == attachment.id }.uploaded != null) continue
                // Index is 1-based, so the second of three attachments shows 2/3.
                store.setState(
                    key,
                    store.getState(key).copy(
                        status = "正在上传 " + index + "/" + message.attachments.size,
                        activeId = attachment.id,
                        progress = 0
                    )
                )
                // Cleared in finally so progress callbacks arriving after upload returns or throws
                // are ignored.
                var uploading = true
                val uploaded = try {
                    store.uploader.upload(key, attachment) { percent: Int ->
                        if (uploading && token == store.generation) {
                            val state = store.getState(key)
                            if (state.activeId == attachment.id) {
                                store.setState(key, state.copy(progress = percent))
                            }
                        }
                    }
                } finally {
                    uploading = false
                }
                // A newer generation abandons the loop without recording this result.
                if (token != store.generation) return
                val current = store.getState(key)
                val attachments = store.getState(key).attachments.map {
                    if (it.id == attachment.id) it.copy(uploaded = uploaded) else it
                }
                store.setState(key, current.copy(attachments = attachments, activeId = null, progress = 100))
            }
            if (token == store.generation) {
                // A non-null result aborts the send and is reported as the error.
                store.sourceReader(key)?.let { throw IllegalStateException(it) }
                val current = store.getState(key)
                // Throws if any attachment lacks an upload result; the catch below records it.
                val uploads = current.attachments.map { checkNotNull(it.uploaded) }
                store.setState(key, current.copy(status = "等待发送确认…", activeId = null))
                val failure = store.sender.send(key, text.trim(), uploads, message.mode)
                if (token == store.generation) {
                    if (failure != null) throw IllegalStateException(failure)
                    current.attachments.forEach { store.attachmentCleanup(it) }
                    store.setState(key, ComposerDraft(sentCount = message.sentCount + 1))
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so cancellation is never recorded as a send error.
            throw e
        } catch (e: Exception) {
            if (token == store.generation) {
                val current = store.getState(key)
                val code = (e as? HttpStatusException)?.code
                val reason = store.errorMessage(e)
                val activeId = current.activeId
                // Timeouts, rate limits and server errors during an upload may be retried.
                val retry = if (activeId != null && code != null) {
                    code == 408 || code == 429 || code >= 500
                } else {
                    true
                }
                // A 413 marks only the attachment being uploaded with the error.
                val attachments = if (code == 413) {
                    current.attachments.map { if (it.id == activeId) it.copy(error = reason) else it }
                } else {
                    current.attachments
                }
                store.setState(key, current.copy(attachments = attachments, error = reason, retrySend = retry))
            }
        } finally {
            // Only the current job clears busy flags and unregisters itself, so a stale job cannot
            // remove its successor.
            if (token == store.generation) {
                store.setState(key, store.getState(key).copy(busy = false, status = null, activeId = null, sending = false))
                store.jobs.remove(key)
            }
        }
    }
}

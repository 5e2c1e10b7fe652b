/*
 * Runs one composer send for key. If a sendHandler is set, that handler receives the raw
 * attachments. Otherwise each attachment is uploaded in turn, sendCheck runs, and sender receives
 * the upload results. Progress, status and errors are written to the draft through getState and
 * setState. Most writes check token against store.generation, so a job whose generation has been
 * replaced leaves the draft alone.
 */
package app.chat

import app.model.ChatAttachment
import app.model.CodedException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/** completion is the unused slot of the Java call site. */
internal class UploadMessageJob @JvmOverloads constructor(
    private val store: AttachmentManager,
    private val message: ComposerDraft,
    private val key: String,
    private val token: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val text = message.text
        val draftAttachments = message.attachments as List<DraftAttachment>
        try {
            // With a sendHandler set, no per-attachment upload and no sendCheck takes place.
            val fallback = store.sendHandler as (suspend (String, String, Any?, Any?) -> Any?)?
            if (fallback != null) {
                fallback(key, text.trim(), message.attachments, message.idempotencyKey)
                // The draft is replaced by a fresh ComposerDraft carrying sentCount + 1, but only
                // if no newer generation started while the handler ran.
                if (token == store.generation) {
                    draftAttachments.forEach { store.releaseAttachment(it) }
                    store.setState(key, ComposerDraft(message.sentCount + 1, 0))
                }
                return
            }
            var index = 0
            // Each attachment is looked up again by draftId in the live state. If it is gone,
            // first throws and the send ends in the failure path.
            for (attachment in draftAttachments) {
                // Skipped attachments are still counted. With three attachments where the first is
                // already uploaded, the second shows 2/3.
                index++
                // Attachments that already carry an upload result are not uploaded again.
                if ((store.getState(key).attachments as List<DraftAttachment>).first { it.draftId == attachment.draftId }.uploaded != null) continue
                store.setState(
                    key,
                    // Mask 8079 takes status, activeId and progress.
                    ComposerDraft.copy(
                        store.getState(key), null, null, null, false,
                        "正在上传 " + index + "/" + message.attachments.size,
                        attachment.draftId,
                        0, null, false, false, 0, null, 8079
                    )
                )
                // Cleared in finally, so progress callbacks that arrive after uploadTask has
                // finished no longer write to the state.
                var uploading = true
                val uploaded = try {
                    store.uploadTask(key, attachment, { percent: Int ->
                        if (uploading && token == store.generation) {
                            val state = store.getState(key)
                            if (state.activeId == attachment.draftId) {
                                store.setState(key, ComposerDraft.copy(state, null, null, null, false, null, null, percent, null, false, false, 0, null, 8127))
                            }
                        }
                    }) as ChatAttachment
                } finally {
                    uploading = false
                }
                // A newer generation owns the draft. This return also skips the cleanup in
                // finally, because its guard fails as well.
                if (token != store.generation) return
                val current = store.getState(key)
                // The result is written into the latest state, so changes made to other
                // attachments during the upload are kept.
                val attachments = (store.getState(key).attachments as List<DraftAttachment>).map {
                    if (it.draftId == attachment.draftId) DraftAttachment.copy(it, uploaded, null, null, null, 704) else it
                }
                store.setState(key, ComposerDraft.copy(current, null, null, attachments, false, null, null, 100, null, false, false, 0, null, 8091))
            }
            if (token == store.generation) {
                (store.sendCheck(key) as String?)?.let { throw IllegalStateException(it) }
                val current = store.getState(key)
                // A missing upload result throws IllegalStateException and ends in the catch
                // block.
                val uploads = (current.attachments as List<DraftAttachment>).map { checkNotNull(it.uploaded) }
                store.setState(key, ComposerDraft.copy(current, null, null, null, false, "等待发送确认…", null, 0, null, false, false, 0, null, 8143))
                // sender returns a failure message or null. Its outcome is applied only if the
                // generation did not change while it ran.
                val failure = store.sender(key, text.trim(), uploads, message.idempotencyKey) as String?
                if (token == store.generation) {
                    if (failure != null) throw IllegalStateException(failure)
                    (current.attachments as List<DraftAttachment>).forEach { store.releaseAttachment(it) }
                    store.setState(key, ComposerDraft(message.sentCount + 1, 0))
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancellation is not shown as a send failure.
            throw e
        } catch (e: Exception) {
            if (token == store.generation) {
                val current = store.getState(key)
                val code = (e as? CodedException)?.code
                val reason = AttachmentManager.errorMessage(store, e)
                val activeId = current.activeId
                // Timeouts, rate limits and server errors during an upload may be retried.
                val retry = if (activeId != null && code != null) {
                    // For example, 503 or 429 gives retry = true and 404 gives false. Without an
                    // active attachment or a code, retry is true.
                    code == 408 || code == 429 || code >= 500
                } else {
                    true
                }
                // Only a 413 puts reason on the active attachment. For other codes the attachment
                // list is left as it is.
                val attachments = if (code == 413) {
                    (current.attachments as List<DraftAttachment>).map { if (it.draftId == activeId) DraftAttachment.copy(it, null, null, null, reason, 224) else it }
                } else {
                    current.attachments
                }
                store.setState(key, ComposerDraft.copy(current, null, null, attachments, false, null, null, 0, reason, retry, false, 0, null, 7803))
            }
        } finally {
            // Runs on every exit, both returns included. Status is reset and the job is removed
            // from store.jobs only while this generation is still current.
            if (token == store.generation) {
                store.setState(key, ComposerDraft.copy(store.getState(key), null, null, null, false, null, null, 0, null, false, false, 0, null, 7623))
                store.jobs.remove(key)
            }
        }
    }
}

/*
 * Loads a batch of draft attachments and merges them into one chat draft, but only if no newer
 * selection has replaced this one, which it tells by comparing its version with the store's. It
 * checks the item count, each file's rules and a byte limit summed over every stored draft. It
 * then writes the merged draft with a fresh idempotency key. Any failure releases what was loaded
 * and records an error on the draft.
 */
package app.chat

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import app.model.PayloadMapper.validateUploadSize
import java.util.UUID

internal class AttachmentSendJob(
    private val loader: suspend () -> List<DraftAttachment>,
    private val version: Long,
    private val store: AttachmentManager,
    private val expectedCount: Int,
    private val key: String,
    private val template: ComposerDraft
) : suspend (CoroutineScope) -> Unit {
    /**
     * Holds the loaded list so the catch blocks can release it; if the loader itself throws it
     * stays empty and nothing is released.
     */
    private var attachments: List<DraftAttachment> = emptyList()

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            try {
                attachments = loader()
                // A newer selection replaced this one: release what was read and stop.
                if (version != store.generation) {
                    attachments.forEach { store.releaseAttachment(it) }
                    return
                }
                // A count other than the one requested is treated as a partial read and reported
                // through the generic catch below.
                if (attachments.size != expectedCount) throw IllegalArgumentException("部分附件未读取成功，请重新选择")
                for (attachment in attachments) {
                    validateUploadSize(attachment.fileName, attachment.contentType, attachment.sizeBytes)?.let { throw IllegalArgumentException(it) }
                }
                // Sums the sizes already held by every draft in the store, e.g. 100 and 200 bytes
                // in two drafts give 300, before this selection is added.
                val priorBytes = (store.draftState.value as Map<*, *>).values.fold(0L) { bytes, state -> bytes + ((state as ComposerDraft).attachments as List<DraftAttachment>).sumOf { it.sizeBytes } }
                val selectedBytes = attachments.sumOf { it.sizeBytes }
                if (priorBytes + selectedBytes > 4_718_592_000L) throw IllegalArgumentException("待发送附件缓存已满，请先发送或移除其他会话的附件")
                val mergedAttachments = template.attachments + attachments
                // A new random key is made on every successful merge, so the changed draft is not
                // mistaken for an earlier send.
                val retryKey = UUID.randomUUID().toString()
                // Mask 3939 takes the attachments, error, busy, status and idempotency key given here.
                store.setState(key, ComposerDraft.copy(template, null, null, mergedAttachments, false, null, null, 0, null, false, false, 0, retryKey, 3939))
            } catch (error: CancellationException) {
                // Cancellation is rethrown after cleanup so the coroutine still ends as cancelled.
                attachments.forEach { store.releaseAttachment(it) }
                throw error
            } catch (error: Exception) {
                attachments.forEach { store.releaseAttachment(it) }
                // The error is only written while this selection is still current; a missing
                // message falls back to the default text.
                if (version == store.generation) store.setState(key, ComposerDraft.copy(template, null, null, null, false, null, null, 0, error.message ?: "附件读取失败，请重新选择", false, false, 0, null, 8039))
            }
        } finally {
            // Runs on every path, including the early return and success, but only while this
            // job's version is still the store's.
            if (version == store.generation) store.jobs.remove(key)
        }
    }
}

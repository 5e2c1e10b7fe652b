/*
 * Forwards the attachment and frame callback to the view model's attachment fetcher.
 */
package app.chat

import app.model.ChatAttachment

internal class SubmitJob(
    private val sender: ChatViewModel,
    private val payload: ChatAttachment,
    private val callback: (Long) -> Unit
) {
    suspend operator fun invoke() = sender.attachmentFetcher.downloadAndVerify(payload, callback)
}

/*
 * Forwards the attachment and frame callback to the view model's attachment fetcher.
 */
package app.chat

internal class SubmitJob(
    private val sender: ChatViewModel,
    private val payload: ChatAttachment,
    private val callback: (ClientFrame) -> Unit
) {
    suspend operator fun invoke() = sender.attachmentFetcher.downloadAndVerify(payload, callback)
}

/*
 * Implements a four-argument suspend function for ChatViewModel whose behavior is picked by the
 * constructor's kind. Kind 0 sends a message through the controller, to a group when the
 * conversation id yields a group id and directly otherwise. Kind 1 binds the durable sender to the
 * logged-in user and token, then hands it the message. Any other kind checks the controller
 * state's attachment flags and uploads one file through the store. The untyped third and fourth
 * arguments are cast per kind, so callers must pass matching types or a ClassCastException is
 * thrown.
 */
package app.chat

import app.model.Attachment
import app.model.AttachmentUploader
import app.ui2.MiscLambda
import java.io.File

/**
 * Suspend lambdas of [ChatViewModel], chosen by [kind]:
 * 0 sends a message through the controller, 1 sends it through the durable sender,
 * any other value uploads a single attachment.
 */
class SendAttachmentLambda(
    private val viewModel: ChatViewModel,
    private val kind: Int,
) : suspend (String, String, Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(first: String, second: String, third: Any?, fourth: Any?): Any? {
        when (kind) {
            0 -> {
                val conversationId = first
                val text = second
                // The element type is unchecked, so a list of the wrong type fails only later,
                // when its elements are read.
                val attachments = third as List<Attachment>
                val extra = fourth as String
                val groupId = viewModel.extractGroupId(conversationId)
                if (groupId != null) {
                    // The group call takes extra before attachments, while the direct call takes
                    // them the other way round.
                    return viewModel.controller.sendGroupMessage(groupId, text, extra, attachments)
                }
                return viewModel.controller.sendMessage(conversationId, text, attachments, extra)
            }
            1 -> {
                val conversationId = first
                val text = second
                val attachments = third as List<Attachment>
                val extra = fourth as String
                // Without a logged-in user the send throws here, and nothing is bound or queued.
                val userId = viewModel.controller.state.value.user?.id
                    ?: throw IllegalStateException("\u767b\u5f55\u5df2\u5931\u6548\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55")
                val token = viewModel.app.getTokenStore().state as String
                // The sender is bound to the current user and token before every send.
                viewModel.durableSender.bind(userId, token)
                viewModel.durableSender.send(userId, conversationId, text, attachments, extra)
                // Kind 1 returns Unit, so its callers get no result from the send itself.
                return Unit
            }
            else -> {
                val messageId = first
                var recipient = second
                val attachment = third as Attachment
                val file = fourth as File
                val groupId = viewModel.extractGroupId(recipient)
                val state = viewModel.controller.state.value
                // Direct chats and groups each have their own attachment support flag
                if (if (groupId == null) !state.sendsAttachmentsSupported else !state.groupAttachmentsSupported) {
                    throw IllegalStateException("\u5f53\u524d\u8fde\u63a5\u6682\u4e0d\u652f\u6301\u53d1\u9001\u9644\u4ef6\uff0c\u8bf7\u91cd\u8fde\u540e\u91cd\u8bd5")
                }
                if (groupId != null) {
                    // Group uploads go through one of the group's members
                    recipient = viewModel.groupUploadTarget(groupId)
                        ?: throw IllegalStateException("\u7fa4\u91cc\u6ca1\u6709\u53ef\u7528\u7684\u6210\u5458\uff0c\u9644\u4ef6\u65e0\u6cd5\u4e0a\u4f20")
                }
                val name = attachment.name
                val baseUrl = viewModel.app.deviceId()
                // Read from the same state snapshot as the support flags checked above.
                val chunkedUpload = state.chunkedUploadSupported
                AttachmentUploader.contentRangeRegex
                // getOrThrow turns a failed upload result into a thrown exception, the same way
                // the checks above report failure.
                return viewModel.store.uploadAttachment(
                    messageId,
                    recipient,
                    name,
                    attachment.contentType,
                    file,
                    baseUrl,
                    chunkedUpload,
                    MiscLambda(6) as (Int) -> Unit,
                ).getOrThrow()
            }
        }
    }
}

/*
 * Runs an attachment upload in one of two modes chosen by kind, casting its untyped arguments for
 * that mode. Kind 0 hands the key, a string, a queued attachment and a file to the send queue's
 * uploader. Any other kind checks that the connection supports attachments, resolves the user and
 * the upload target, uploads through the session flow and returns the result with the draft's
 * preview file.
 */
package app.chat

import android.app.Application
import app.model.Attachment
import app.model.ConnectionState
import java.io.File

internal class AttachmentUploadTask(
    private val kind: Int,
    private val context: Any,
    private val label: Any?
) {
    // kind 0 uploads through the send queue; any other kind uploads directly for the view model.
    suspend operator fun invoke(first: Any?, second: Any?, third: Any?): Any? = when (kind) {
        0 -> (context as SendQueueManager).mediaUploader(
            (label as StoreHolder).target,
            first as String,
            second as Attachment,
            third as File
        )
        else -> {
            val vm = context as ChatViewModel
            val source = second as DraftAttachment
            val send = third as (Int) -> Unit
            val snapshot = vm.controller.state.value
            val targetOnline = snapshot.connection == ConnectionState.ONLINE
            val groupId = vm.extractGroupId(first as String)

            // Support checks only throw while online; offline, the upload is still attempted.
            if (groupId != null) {
                if (!snapshot.groupAttachmentsSupported && targetOnline) throw IllegalStateException("当前连接暂不支持在群里发附件，请重连后重试")
            } else if (!snapshot.sendsAttachmentsSupported && targetOnline) {
                throw IllegalStateException("当前连接暂不支持发送附件，请重连后重试")
            }

            // A missing session user aborts before anything is uploaded.
            val currentUserId = snapshot.user?.id ?: throw IllegalStateException("登录已失效，请重新登录")
            // Groups upload to a member chosen by groupUploadTarget; direct chats use the first
            // argument itself.
            val target = if (groupId != null) {
                vm.groupUploadTarget(groupId) ?: throw IllegalStateException("群里没有可用的成员，附件无法上传")
            } else {
                first
            }
            (label as Application).filesDir
            source.file.length()

            // getOrThrow turns a failed result into an exception; chunked uploads follow the
            // connection snapshot.
            val result = vm.store.uploadAttachment(
                vm.app.getTokenStore().state as? String ?: throw IllegalStateException("登录已失效，请重新登录"),
                target as String,
                source.fileName,
                source.contentType,
                source.file,
                vm.app.deviceId(),
                snapshot.chunkedUploadSupported,
                send
            ).getOrThrow()
            result
        }
    }
}

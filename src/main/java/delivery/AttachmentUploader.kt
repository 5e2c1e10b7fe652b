package delivery

import app.model.Attachment
import app.model.ChatAttachment
import java.io.File

/** Uploads one queued attachment of a conversation and returns the stored server attachment. */
fun interface AttachmentUploader {
    suspend fun upload(conversationId: String, attachment: Attachment, file: File): ChatAttachment
}

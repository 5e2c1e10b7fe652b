package delivery

import app.model.ChatAttachment
import app.model.ConversationRecord
import outbox.SendResult

/** Sends one queued message with its uploaded attachments. */
fun interface MessageSender {
    suspend fun send(entry: ConversationRecord, attachments: List<ChatAttachment>): SendResult
}

package app.chat

import app.model.Attachment
import app.model.ConversationRecord
import app.model.InviteStatus

/**
 * Hands a conversation and its attachments to the queue's sender and then reports
 * [InviteStatus.WAITING].
 */
class SendMessagesLambda(
    private val service: SendQueueManager,
    private val session: StoreHolder,
) : suspend (ConversationRecord, List<Attachment>) -> InviteStatus {

    /**
     * The status is WAITING as soon as send returns. No delivery result is read, and an exception
     * thrown by send propagates instead.
     */
    override suspend fun invoke(conversation: ConversationRecord, attachments: List<Attachment>): InviteStatus {
        service.sender(session.target, conversation, attachments)
        return InviteStatus.WAITING
    }
}

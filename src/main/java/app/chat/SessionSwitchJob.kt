package app.chat

import app.model.ConversationRecord

internal class SessionSwitchJob(private val auth: ChatViewModel) {
    suspend operator fun invoke(token: String, record: ConversationRecord, payload: List<*>) {
        // Refuses to send once the signed-in user no longer matches the token.
        if (auth.app.session().userId != token) {
            throw IllegalStateException("登录已切换")
        }
        // A conversation with a group id goes through the group send; others go through sendDraft.
        val group = auth.extractGroupId(record.conversationId)
        val failure = if (group != null) {
            auth.controller.sendGroupMessage(group, record.content, record.localId, payload)
        } else {
            auth.controller.sendDraft(record.conversationId, record.content, payload, record.localId)
        }
        // A non-null failure becomes an exception.
        failure?.let { message -> throw IllegalStateException(message.toString()) }
    }
}

/*
 * Sends one conversation record for the signed-in session: as a group message when a group id can
 * be extracted, otherwise as a draft.
 */
package app.chat

import app.model.ConversationRecord

internal class SessionSwitchJob(private val auth: ChatViewModel) {
    suspend operator fun invoke(token: String, record: ConversationRecord, payload: List<*>) {
        // A changed token means another login took over, so nothing is sent.
        if (auth.app.tokenStore.state != token) {
            throw IllegalStateException("登录已切换")
        }
        val group = auth.extractGroupId(record.conversation)
        val failure = if (group != null) {
            auth.controller.sendGroupMessage(group, record.text, record.key, payload)
        } else {
            auth.controller.sendDraft(record.conversation, record.text, payload, record.key)
        }
        // A non-null result from either send call is treated as an error message and thrown.
        failure?.let { message -> throw IllegalStateException(message.toString()) }
    }
}

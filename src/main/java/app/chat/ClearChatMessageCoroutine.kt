package app.chat

import app.chat.DeferredAction
import kotlinx.coroutines.delay

// Once the delay has passed, settle a message of the chat that is still streaming.
private suspend fun ChatController.ClearChatMessageCoroutine(messageId: String, chatId: String) {
    delay(endTime)
    attachmentsById.remove(messageId)
    val chat = groups.firstOrNull { it.id == chatId }
    val message = chat?.messages
        ?.firstOrNull { it.id == messageId && it.streaming }
    // A streaming message whose text is a pending key is removed outright. Any other
    // still-streaming message gets a deferred action instead. If the message is gone or finished,
    // only its attachments are dropped.
    val cancellable = message != null &&
        message.text?.let(chatState.value.pendingKeys::contains) == true
    if (cancellable) dispatchRemoval(chatId, messageId)
    else if (message != null) {
        setSessionEntry(chatId, DeferredAction(messageId, 4))
        refreshLocalChats()
    }
}

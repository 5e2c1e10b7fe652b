/*
 * Sends one chat message again, found by id in the current state. A key already in
 * chat.submissions goes to chat.retrySend. In a group, the message id must match its key before
 * chat.sendGroupMessage. Otherwise the stored key, or one taken from a "local-" id, goes to
 * chat.sendDraft. A missing precondition gives a message string instead of a send.
 */
package app.chat

import app.model.ChatMessage
import app.model.ConnectionState
import com.zallanor.edaclaw.android.MainActivity

class ResendMessageJob(
  private val owner: MainActivity,
  private val messageId: String,
) {
  suspend fun run() {
    val chat = owner.viewModel.chat
    val state = chat.state.value
    val message = (state.messages as List<ChatMessage>).firstOrNull { it.id == messageId }
    val accepted = message?.idempotencyKey
    val result = when {
      // A tracked submission is checked before the group and direct paths, so a known key is
      // retried rather than sent again.
      message != null && accepted != null && accepted in chat.submissions -> chat.retrySend(accepted)
      state.inGroup() -> {
        val gid = state.currentGroupId
        if (gid == null) {
          "当前不是群聊"
        } else {
          val msg = (state.messages as List<ChatMessage>).firstOrNull { it.id == messageId }
          if (msg == null) {
            "这条消息已经不在了"
          } else {
            val groupKey = msg.idempotencyKey
            // A group message can be sent again only when its id is exactly "gu-" plus its key:
            // key abc with id gu-abc passes, and id abc fails.
            if (groupKey == null || msg.id != "gu-$groupKey") {
              "这条消息没有可重发的编号"
            } else {
              val group = chat.findGroup(gid)
              when {
                group == null -> "群聊不存在"
                !chat.serverGroups || !group.isGroupId -> "这条消息没有可重发的编号"
                // Attachments are refused only while online without group attachment support.
                msg.attachments.isNotEmpty() && !chat.state.value.groupAttachmentsSupported && chat.state.value.connection == ConnectionState.ONLINE -> "当前连接暂不支持在群里发附件，请重连后重试"
                else -> chat.sendGroupMessage(gid, msg.text, groupKey, msg.attachments)
              }
            }
          }
        }
      }
      else -> {
        val msg = (state.messages as List<ChatMessage>).firstOrNull { it.id == messageId }
        if (msg == null) {
          "这条消息已经不在了"
        } else {
          // Prefer the stored key; otherwise recover it from a "local-" message id.
          val key = msg.idempotencyKey
            ?: if (msg.id.startsWith("local-")) msg.id.removePrefix("local-") else null
          if (key == null) {
            "这条消息没有可重发的编号"
          } else {
            val aid = state.currentAgentId
            if (aid == null) {
              "当前没有会话"
            } else {
              chat.sendDraft(
                aid,
                msg.text,
                msg.attachments,
                key,
              )
            }
          }
        }
      }
    }
  }
}

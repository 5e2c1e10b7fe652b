/*
 * Waits 15 seconds, then sets a warning title if the same main bot session is still current.
 */
package app.chat

import kotlinx.coroutines.delay

internal class BotAckTimeoutJob(
    private val controller: ChatController,
    private val session: MainBotChoice
) {
    suspend operator fun invoke() {
        delay(15000L)
        if (controller.botSession == session) {
            controller.title("主 Bot 未收到确认，请重试或重新连接后核对")
        }
    }
}

/*
 * Waits 20 seconds, then sets a timeout status label only if sessionFlow still holds the same call
 * and that call is still connecting.
 */
package app.chat

import app.model.CallPhase
import app.model.Session2 as VoiceCallState
import kotlinx.coroutines.delay

internal class VoiceConnectTimeout(
    private val viewModel: ChatController,
    private val callState: VoiceCallState
) {
    suspend fun run() {
        delay(20_000)
        val session = callState
        // Comparing against the id of the call this task was created for keeps a newer call from
        // getting the label.
        val callId = session.callId
        viewModel.sessionFlow.value.let { current ->
            if (current.callId == callId && current.phase == CallPhase.CONNECTING) {
                viewModel.setStatusLabel("语音服务连接超时，请重试")
            }
        }
    }
}

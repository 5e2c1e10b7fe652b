/*
 * Sends a capabilities JSON message through sendDeviceId while the capability state is within its
 * ttl, waiting timeoutMs before the first check and after each send.
 */
package app.chat

import kotlinx.coroutines.delay
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal class CapabilityReportLoop(
    private val viewModel: ChatController
) {
    suspend fun run() {
        delay(viewModel.timeoutMs)
        while (true) {
            val state = viewModel.capabilityState
            val now = viewModel.clock()
            val expires = state.expiresAt ?: break
            // Example: expiresAt 1000 and ttl 500 sends at now 1400 (400 ≤ 500) but stops at now
            // 1600 (600 > 500).
            if (now - expires <= state.ttl) {
                viewModel.sendDeviceId(
                    buildJsonObject {
                        put("type", "capabilities")
                    }.toString()
                )
                delay(viewModel.timeoutMs)
            } else {
                state.expiresAt = null
                break
            }
        }
    }
}

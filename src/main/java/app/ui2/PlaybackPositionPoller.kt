/*
 * Every 250 ms, forever, writes the player's position to positionState while the player is active;
 * only cancellation ends it.
 */
package app.ui2

import app.chat.PlaybackController
import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableIntState

internal suspend inline fun PlaybackPositionPoller(player: PlaybackController, positionState: MutableIntState) {
    while (true) {
        if (player.isActive()) {
            val newValue: Int = if (player.isActive()) {
                // Clamped to 0..duration; a missing engine player or any error gives 0.
                runCatching<Int> {
                    player.engine.player!!.getCurrentPosition().coerceIn(0, player.duration) }.getOrDefault(0
                )
            } else {
                0
            }
            positionState.intValue = newValue
        }
        delay(250L)
    }
}

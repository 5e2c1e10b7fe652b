/*
 * Runs a suspend download while marking the screen busy and showing a progress message. The
 * downloader gets a StateUpdater built on the same message state.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.chat.StateUpdater
import java.util.concurrent.CancellationException

internal class DownloadOriginalTask(
    private val busyState: MutableState<Boolean>,
    private val messageState: MutableState<String?>,
    private val downloader: suspend (StateUpdater?) -> Unit,
) {
    suspend operator fun invoke() {
        busyState.value = true
        messageState.value = "正在下载原件…"
        val result = runCatching {
            downloader(StateUpdater(messageState, 29))
        }
        busyState.value = false
        result.exceptionOrNull()?.let { error ->
            if (error is CancellationException) throw error
            messageState.value = "下载失败，请重试"
        }
    }
}

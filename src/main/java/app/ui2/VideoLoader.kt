/*
 * Fetches a video URL from the provider's source and sets it on videoView. Loading is cleared
 * first, and a missing URL or a setVideoURI error completes the player.
 */
package app.ui2

import android.net.Uri
import android.widget.VideoView
import androidx.compose.runtime.MutableState
import app.auth.LoginRecoverFunction
import app.chat.PlaybackController
import app.media.FlowBuilder
import androidx.compose.runtime.MutableIntState

internal suspend inline fun VideoLoader(player: PlaybackController, index: Int, videoView: VideoView, provider: FlowBuilder, loadingState: MutableState<Boolean>, sizeState: MutableIntState, readyState: MutableState<Boolean>) {
    // Any error, including a source that is not a LoginRecoverFunction or a URL that is not a
    // String, yields null.
    val url = runCatching { (provider.source as LoginRecoverFunction).fetchUrl() as String }.getOrNull()
    loadingState.value = false
    if (url == null) {
        player.complete()
        return
    }
    sizeState.intValue = index
    readyState.value = true
    try {
        videoView.setVideoURI(
            Uri.parse(url)
        )
    } catch (e: Exception) {
        player.complete()
    }
}

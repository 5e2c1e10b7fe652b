package app.chat

import com.zallanor.edaclaw.android.MainActivity
import kotlin.coroutines.Continuation

/**
 * "下载原件播放": downloads the original file of a video the player could not stream and plays it
 * from that file; the progress callback (DownloadOriginalTask's) gets the percentage done.
 * completion is the unused slot of the Java call site.
 */
class VideoPlaybackEffect(
    private val activity: MainActivity,
    private val playback: VideoPlayback,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(progress: Any?) {
        val onProgress = progress as ((Any?) -> Any?)?
        val file = activity.viewModel.downloadFile(playback.attachment) { onProgress?.invoke((it as Number).toInt()) }
        activity.viewModel.videoPlayback.value = VideoPlayback(playback.attachment, file, null)
    }
}

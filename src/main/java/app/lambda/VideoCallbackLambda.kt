package app.lambda

import app.chat.VideoPlayback
import com.zallanor.edaclaw.android.MainActivity
import kotlin.coroutines.Continuation

/**
 * The file of the video the player saves to a chosen place (saveSession's saveAction): the
 * playback's own file, else the original downloaded into the blob cache. completion and kind are
 * the unused slots of the Java call site.
 */
class VideoCallbackLambda(
    private val activity: MainActivity,
    private val playback: VideoPlayback,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = playback.file ?: activity.viewModel.downloadFile(playback.attachment) { }
}

/*
 * Handles a MediaPlayer error for a video view by either completing playback or starting one
 * recovery attempt. With no video source it only tells the controller to complete. Otherwise the
 * errorShown flag lets only the first error through; the handler pauses the controller if it is
 * still live and launches a VideoLoader coroutine in the given scope with the counter value and
 * the state holders.
 */
package app.ui2;

import android.media.MediaPlayer;
import android.widget.VideoView;

import app.chat.PlaybackController;
import app.media.FlowBuilder;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.internal.ContextScope;

public final class VideoErrorListener implements MediaPlayer.OnErrorListener {
    public final FlowBuilder video;
    public final PlaybackController viewModel;
    public final ContextScope scope;
    public final MutableState errorShown;
    public final MutableIntState counter;
    public final VideoView videoView;
    public final MutableIntState onRetry;
    public final MutableState playbackFailed;

    public VideoErrorListener(FlowBuilder video, PlaybackController viewModel, ContextScope scope, MutableState errorShown,
            MutableIntState counter, VideoView videoView, MutableIntState onRetry, MutableState playbackFailed) {
        this.video = video;
        this.viewModel = viewModel;
        this.scope = scope;
        this.errorShown = errorShown;
        this.counter = counter;
        this.videoView = videoView;
        this.onRetry = onRetry;
        this.playbackFailed = playbackFailed;
    }

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        FlowBuilder video = this.video;
        PlaybackController playbackController = this.viewModel;
        // With no source, playback is marked complete and no loader is launched.
        if (video == null) {
            playbackController.complete();
        } else {
            MutableState errorShown = this.errorShown;
            // Handle only the first error until the flag is reset.
            if (!(Boolean) errorShown.getValue()) {
                errorShown.setValue(Boolean.TRUE);
                // The counter's current int is read now and passed as a plain value, so the loader
                // gets the count as of this error.
                int count = counter.getIntValue();
                // Both the playing state and setPlaying are set to false, but only for a
                // controller that is neither released nor completed.
                if (!playbackController.released && !playbackController.isCompleted()) {
                    playbackController.playing.setValue(Boolean.FALSE);
                    playbackController.setPlaying(false);
                }
                MutableIntState onRetry = this.onRetry;
                MutableState playbackFailed = this.playbackFailed;
                VideoView videoView = this.videoView;
                VideoLoader videoLoader = new VideoLoader(playbackController, count, videoView, video, errorShown,
                        onRetry, playbackFailed, null);
                // launch returns without waiting for the loader; the empty extra context leaves
                // the scope's own context in effect.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, videoLoader);
            }
        }
        // Returning true tells MediaPlayer the error was handled, so its completion listener is
        // not called for this error, including errors skipped by the flag.
        return true;
    }
}

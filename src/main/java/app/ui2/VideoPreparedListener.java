/*
 * Runs when a MediaPlayer finishes preparing. It first fits the aspect frame to the video size,
 * publishes the player through the holder, restores a saved position and fires the recovery
 * callback. Then it resumes playback through the PlaybackController unless that controller is
 * stopped or completed. The position and wasPlaying states are one-shot: both are cleared here, so
 * a later prepare neither seeks nor notifies again.
 */
package app.ui2;

import android.media.MediaPlayer;
import androidx.compose.runtime.MutableState;
import app.chat.PlaybackController;
import app.chat.RecoveredRef;
import app.media.FlowBuilder;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableIntState;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoAspectFrameLayout view;
    public final VideoHolder playerHolder;
    public final FlowBuilder onReady;
    public final PlaybackController controller;
    public final MutableIntState positionState;
    public final MutableState wasPlaying;

    public VideoPreparedListener(VideoAspectFrameLayout videoAspectFrameLayout, VideoHolder videoHolder, CoroutineScope coroutineScope, FlowBuilder readyCallback, PlaybackController playbackController, MutableIntState positionState, MutableState mutableState) {
        this.view = videoAspectFrameLayout;
        this.playerHolder = videoHolder;
        this.onReady = readyCallback;
        this.controller = playbackController;
        this.positionState = positionState;
        this.wasPlaying = mutableState;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        int videoWidth = mediaPlayer.getVideoWidth();
        int videoHeight = mediaPlayer.getVideoHeight();
        VideoAspectFrameLayout videoAspectFrameLayout = this.view;
        videoAspectFrameLayout.getClass();
        // Zero sizes, which the player reports while no video size is known, are ignored. Layout
        // is requested only when the width or height actually differs from the stored values.
        if (videoWidth > 0 && videoHeight > 0 && (videoWidth != videoAspectFrameLayout.aspectWidth || videoHeight != videoAspectFrameLayout.aspectHeight)) {
            videoAspectFrameLayout.aspectWidth = videoWidth;
            videoAspectFrameLayout.aspectHeight = videoHeight;
            videoAspectFrameLayout.requestLayout();
        }
        this.playerHolder.player = mediaPlayer;
        MutableIntState positionState = this.positionState;
        // Only a positive saved position is restored. A failed seek is caught and dropped, so
        // playback can still start.
        if (positionState.getIntValue() > 0) {
            try {
                mediaPlayer.seekTo(positionState.getIntValue());
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
        }
        positionState.setIntValue(0);
        MutableState mutableState = this.wasPlaying;
        // The flag is cleared before the callback runs, so the callback fires at most once each
        // time the flag is set.
        if (((Boolean) mutableState.getValue()).booleanValue()) {
            mutableState.setValue(Boolean.FALSE);
            FlowBuilder readyCallback = this.onReady;
            if (readyCallback != null) {
                ((RecoveredRef) readyCallback.onRecovered).invoke();
            }
        }
        PlaybackController playbackController = this.controller;
        VideoHolder videoHolder = playbackController.engine;
        if (playbackController.stopped || playbackController.isCompleted()) {
            return;
        }
        playbackController.active.setValue(Boolean.TRUE);
        try {
            // The speed state's float is applied as both channel volumes on the player of the
            // controller's engine. Any exception completes the controller instead.
            float f = playbackController.speed.getFloatValue();
            MediaPlayer mediaPlayer2 = videoHolder.player;
            if (mediaPlayer2 != null) {
                mediaPlayer2.setVolume(f, f);
            }
        } catch (Exception unused) {
            playbackController.complete();
        }
        // isCompleted is checked again because the volume step may have completed the controller.
        // Playing is marked only after start returns.
        if (playbackController.pendingStart && !playbackController.isCompleted()) {
            try {
                videoHolder.view.start();
                playbackController.setPlaying(true);
            } catch (Exception unused2) {
                playbackController.complete();
            }
        }
    }
}

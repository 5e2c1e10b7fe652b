package app.ui2;

import android.media.MediaPlayer;
import app.chat.PlaybackController;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final PlaybackController owner;

    public PlaybackCompletionListener(PlaybackController owner) {
        this.owner = owner;
    }

    /**
     * Completion only clears the playing flag on the controller. The finished MediaPlayer is passed
     * in but left untouched.
     */
    public static void onPlaybackFinished(PlaybackController playbackController, MediaPlayer mediaPlayer) {
        playbackController.setPlaying(false);
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        onPlaybackFinished(this.owner, mediaPlayer);
    }
}

package app.ui2;

import android.media.MediaPlayer;
import android.widget.VideoView;

/**
 * Pairs a VideoView with a MediaPlayer. player stays null until it is assigned.
 */
public final class VideoHolder {
    public final VideoView view;
    public MediaPlayer player;

    public VideoHolder(VideoView videoView) {
        A2.k_2.e(videoView, "view");
        this.view = videoView;
    }

}

/*
 * Pairs a VideoView, which must not be null, with a MediaPlayer slot that stays null until
 * something assigns it.
 */
package app.ui2;

import android.media.MediaPlayer;
import android.widget.VideoView;
import kotlin.jvm.internal.Intrinsics;

public final class VideoHolder {
    public final VideoView view;
    public MediaPlayer player;

    public VideoHolder(VideoView videoView) {
        Intrinsics.checkNotNullParameter(videoView, "view");
        this.view = videoView;
    }

}

package app.chat;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

/** Extracts a small preview frame from a video. */
public abstract class VideoThumbnails {

    /**
     * The caller opens and releases the retriever, which must already have a data source. The
     * result may be null.
     */
    public static Bitmap extractThumbnail(MediaMetadataRetriever opened) {
        // First frame, scaled to fit within 320x180.
        return opened.getScaledFrameAtTime(0L,
            MediaMetadataRetriever.OPTION_CLOSEST_SYNC, 320, 180);
    }
}

package app.media;

import java.io.IOException;

/**
 * One holder for two jobs, told apart by kind: the attachment file store (appContext, cacheDir),
 * and a video stream (url, source, onRecovered) when kind is 9.
 */
public final class FlowBuilder {
    public final int kind;
    /** Stream: the video's url, a String, and the LoginRecoverFunction that fetches it again. */
    public final Object url, source, onRecovered;
    /** File store: the Application and the attachment cache directory, a File. */
    public final Object appContext, cacheDir;

    public FlowBuilder(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        if (kind == 9) {
            this.url = first;
            this.source = second;
            this.onRecovered = third;
            this.appContext = null;
            this.cacheDir = null;
        } else {
            this.appContext = first;
            this.cacheDir = second;
            this.url = null;
            this.source = null;
            this.onRecovered = null;
        }
    }

    /** The error raised when a picked file cannot be read; it names the file and keeps the cause. */
    public static IOException readError(FlowBuilder store, String fileName, Exception cause) {
        return new IOException("无法读取 " + fileName + "，请重新选择", cause);
    }
}

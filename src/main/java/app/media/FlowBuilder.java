package app.media;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import app.chat.CapturedPhoto;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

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

    /** File store: the photo the camera is writing, until its result comes back. */
    public CapturedPhoto pendingCapture;

    /**
     * File store: a new file under cacheDir/camera (the camera FileProvider's path) for the photo of
     * conversationKey, and its content uri for the camera to write to. An earlier unfinished photo
     * is dropped.
     */
    public final Uri createCaptureUri(String conversationKey, String userId) throws IOException {
        clear();
        Context context = (Context) this.appContext;
        File dir = new File(context.getCacheDir(), "camera");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("无法打开相机，请稍后重试");
        }
        File file = new File(dir, UUID.randomUUID() + ".jpg");
        Uri uri = FileProvider.getUriForFile(context, "com.zallanor.edaclaw.android.camera", file);
        this.pendingCapture = new CapturedPhoto(conversationKey, file, uri, userId);
        return uri;
    }

    /**
     * File store: the photo the camera result reports. Null, with the file deleted, when nothing
     * was taken or the photo was taken for another user; an empty or missing file throws and
     * leaves the capture pending so its conversation can be told.
     */
    public final CapturedPhoto takeCapturedPhoto(String userId, boolean captured) throws IOException {
        CapturedPhoto photo = this.pendingCapture;
        if (photo == null) {
            return null;
        }
        if (!captured || userId == null || !userId.equals(photo.userId)) {
            clear();
            return null;
        }
        if (!photo.file.isFile() || photo.file.length() == 0L) {
            throw new IOException("无法读取照片，请重新拍摄");
        }
        this.pendingCapture = null;
        return photo;
    }

    /** File store: drops the pending photo and its file. */
    public final void clear() {
        CapturedPhoto photo = this.pendingCapture;
        this.pendingCapture = null;
        if (photo != null) {
            photo.file.delete();
        }
    }
}

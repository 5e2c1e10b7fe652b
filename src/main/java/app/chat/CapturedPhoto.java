package app.chat;

import android.net.Uri;

import java.io.File;

/**
 * A photo the camera takes for a conversation's composer: the conversation key (id), the file the
 * camera writes, its content uri (the camera FileProvider) and the user it was taken for.
 */
public final class CapturedPhoto {
    public final String id;
    public final File file;
    public final Uri uri;
    public final String userId;

    public CapturedPhoto(String id, File file, Uri uri, String userId) {
        this.id = id;
        this.file = file;
        this.uri = uri;
        this.userId = userId;
    }
}

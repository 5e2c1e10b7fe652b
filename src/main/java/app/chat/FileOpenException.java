package app.chat;

import android.content.ActivityNotFoundException;

import java.io.File;

/**
 * Thrown when a file has been downloaded but no installed app can open it.
 */
public final class FileOpenException extends IllegalStateException {
    public final File file;

    /**
     * Keeps the downloaded file and preserves the ActivityNotFoundException as the cause.
     */
    public FileOpenException(File file, ActivityNotFoundException activityNotFoundException) {
        super("已下载，没有可打开此文件的应用", activityNotFoundException);
        this.file = file;
    }
}

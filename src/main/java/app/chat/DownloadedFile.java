package app.chat;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

/**
 * An attachment download that finished: the local file, which the row then offers to save.
 */
public final class DownloadedFile {
    public final File file;

    public DownloadedFile(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        this.file = file;
    }
}

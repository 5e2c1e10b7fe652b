package app.chat;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

/**
 * A JPEG written by AttachmentUtils.compressImage: the file, the name to show and its byte count.
 */
public final class CompressedImage {
    public final File file;
    public final String name;
    public final long size;

    public CompressedImage(File file, String name, long size) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(name, "name");
        this.file = file;
        this.name = name;
        this.size = size;
    }
}

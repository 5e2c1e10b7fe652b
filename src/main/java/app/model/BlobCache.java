package app.model;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Attachment bytes cached on disk under one directory. Each name is stored under the SHA-256 hex
 * of the name, so any attachment id or URL name gives a safe file name.
 */
public final class BlobCache {
    public final File dir;

    public BlobCache(File dir) {
        Intrinsics.checkNotNullParameter(dir, "dir");
        this.dir = dir;
    }

    /** The cache key a file is stored under: its file name. */
    public static String keyFor(BlobCache cache, File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        return file.getName();
    }

    private static String hash(String name) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(name.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Where an attachment is kept under its own file name (the directory is created). */
    public final File fileFor(String id, String fileName) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        File folder = new File(this.dir, hash(id));
        folder.mkdirs();
        return new File(folder, new File(fileName).getName());
    }

    /** The cached file for name with the given suffix, or null when there is none or it is empty. */
    public final File get(String name, String suffix) {
        Intrinsics.checkNotNullParameter(name, "name");
        File file = new File(this.dir, hash(name) + "." + suffix);
        if (file.isFile() && file.length() > 0) {
            return file;
        }
        return null;
    }

    /** Stores bytes for name; the blob is written beside the target and then moved into place. */
    public final void put(String name, byte[] bytes) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        this.dir.mkdirs();
        File target = new File(this.dir, hash(name) + ".blob");
        File part = new File(this.dir, target.getName() + ".part");
        FilesKt.writeBytes(part, bytes);
        if (!part.renameTo(target)) {
            part.delete();
        }
    }
}

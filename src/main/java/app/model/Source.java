/*
 * Immutable description of a media source. It holds a file, its display name and content type, an
 * optional duration in milliseconds and an optional flag for whether the video was verified. The
 * constructor rejects a null file, name or contentType and stores durationMs and videoVerified as
 * given. equals compares all five fields, and hashCode folds them in the same order.
 */
package app.model;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class Source {

    /**
     * file is compared with File.equals, which compares path names, not file contents. Two sources
     * for the same path match even if the file on disk changed between them.
     */
    public final File file;
    public final String name;
    public final String contentType;
    public final Long durationMs;
    public final Boolean videoVerified;

    public Source(File file, String name, String contentType,
                  Long durationMs, Boolean videoVerified) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        this.file = file;
        this.name = name;
        this.contentType = contentType;
        this.durationMs = durationMs;
        this.videoVerified = videoVerified;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Source)) return false;
        Source o = (Source) other;
        return Intrinsics.areEqual(file, o.file)
                && Intrinsics.areEqual(name, o.name)
                && Intrinsics.areEqual(contentType, o.contentType)
                && Intrinsics.areEqual(durationMs, o.durationMs)
                && Intrinsics.areEqual(videoVerified, o.videoVerified);
    }

    @Override
    public final int hashCode() {
        int h = file.hashCode();
        h = h * 31 + name.hashCode();
        h = h * 31 + contentType.hashCode();
        // durationMs and videoVerified add 0 when null. A missing duration therefore hashes the
        // same as 0L, whose Long hash is 0, while equals still tells the two apart.
        h = h * 31 + (durationMs == null ? 0 : durationMs.hashCode());
        h = h * 31 + (videoVerified == null ? 0 : videoVerified.hashCode());
        return h;
    }

    @Override
    public final String toString() {
        return "Source(file=" + file + ", name=" + name + ", contentType=" + contentType
                + ", durationMs=" + durationMs + ", videoVerified=" + videoVerified + ")";
    }
}

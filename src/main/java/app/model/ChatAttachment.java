/*
 * Immutable chat attachment record, built either by a bitmask-driven deserialization constructor
 * or directly, that can classify itself as an image or a video and render a human size label. Both
 * checks read the lowercased text after the last dot of name together with contentType. isImage
 * uses the two extension sets declared here, while isVideo uses VideoContainerDetector's list plus
 * MIME rules. downloadUrls offers the stored remote URL first and a URL built from the
 * percent-encoded id second. Equality, hashing and toString cover all ten fields.
 */
package app.model;

import app.ui2.CommonUtils;
import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.collections.ArraysKt;

public final class ChatAttachment {
    public final String id;
    public final String name;
    public final long byteCount;
    public final String contentType;
    public final String remoteUrl;
    public final String posterUrl;
    public final Long durationMs;
    public final Integer width;
    public final Integer height;
    /**
     * Tri-state flag: only Boolean.FALSE makes isVideo reject the attachment; null and TRUE both
     * leave the decision to the extension and MIME checks.
     */
    public final Boolean videoVerified;
    public static final ChatAttachmentCompanion Companion = new ChatAttachmentCompanion();
    /**
     * Entries are lowercase so they can be matched against extension(), which lowercases the
     * name's suffix.
     */
    public static final Set imageExtensions = SetsKt.setOf(new String[]{"png", "jpg", "jpeg", "gif", "webp", "heic", "heif", "bmp", "tif", "tiff"});
    /**
     * Takes precedence in isImage: a name ending in one of these is never an image, whatever
     * contentType says. isVideo does not read this set.
     */
    public static final Set videoExtensions = SetsKt.setOf(new String[]{"mp4", "mov", "m4v", "webm", "mkv", "avi", "3gp", "3gpp", "mpeg", "mpg", "ts", "flv"});

    /**
     * Deserialization entry point where bit k of seen marks a field as present. Bits 1, 2, 4 and 8
     * (id, name, byteCount, contentType) must all be set; each optional field from remoteUrl (16)
     * to videoVerified (512) is stored only when its bit is set and is null otherwise. For example
     * seen = 31 keeps the four required fields plus remoteUrl and nulls the other five.
     */
    public ChatAttachment(int seen, String id, String name, long byteCount, String contentType, String remoteUrl, String posterUrl, Long durationMs, Integer width, Integer height, Boolean videoVerified) {
        // The first four fields are required.
        if (15 != (seen & 15)) {
            // Reports which of the four required bits are absent; the helper throws, so the throw
            // null after it never runs.
            PluginExceptionsKt.throwMissingFieldException(seen, 15, ChatAttachmentSerializer.instance.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        this.byteCount = byteCount;
        this.contentType = contentType;
if ((seen & 16) == 0) {
    this.remoteUrl = null;
} else {
    this.remoteUrl = remoteUrl;
}
if ((seen & 32) == 0) {
    this.posterUrl = null;
} else {
    this.posterUrl = posterUrl;
}
if ((seen & 64) == 0) {
    this.durationMs = null;
} else {
    this.durationMs = durationMs;
}
if ((seen & 128) == 0) {
    this.width = null;
} else {
    this.width = width;
}
if ((seen & 256) == 0) {
    this.height = null;
} else {
    this.height = height;
}
if ((seen & 512) == 0) {
    this.videoVerified = null;
    return;
}
this.videoVerified = videoVerified;
    }

    /**
     * Direct constructor: the three required strings are rejected when null, while every other
     * reference field may be null.
     */
    public ChatAttachment(String id, String name, long byteCount, String contentType, String remoteUrl, String posterUrl, Long durationMs, Integer width, Integer height, Boolean videoVerified) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        this.id = id;
        this.name = name;
        this.byteCount = byteCount;
        this.contentType = contentType;
        this.remoteUrl = remoteUrl;
        this.posterUrl = posterUrl;
        this.durationMs = durationMs;
        this.width = width;
        this.height = height;
        this.videoVerified = videoVerified;
    }

    /**
     * Default-filling overload: a set bit 16, 32, 64, 128, 256 or 512 in i discards the matching
     * argument and uses null instead, so i = 0 passes every argument through unchanged.
     */
    public ChatAttachment(String id, String name, long byteCount, String contentType, String remoteUrl, String posterUrl, Long durationMs, Integer width, Integer height, Boolean videoVerified, int i) {
        this(id, name, byteCount, contentType, (i & 16) != 0 ? (String) null : remoteUrl, (i & 32) != 0 ? (String) null : posterUrl, (i & 64) != 0 ? (Long) null : durationMs, (i & 128) != 0 ? (Integer) null : width, (i & 256) != 0 ? (Integer) null : height, (i & 512) != 0 ? (Boolean) null : videoVerified);
    }

    /**
     * durationMs is kept from the original when bit 64 of i is set and taken from the argument
     * otherwise; videoVerified always comes from the argument, and every other field comes from
     * attachment.
     */
    public static ChatAttachment copy(ChatAttachment attachment, Long durationMs, Boolean videoVerified, int i) {
        Long newDurationMs = (i & 64) != 0 ? attachment.durationMs : durationMs;
        return new ChatAttachment(attachment.id, attachment.name, attachment.byteCount, attachment.contentType, attachment.remoteUrl, attachment.posterUrl, newDurationMs, attachment.width, attachment.height, videoVerified);
    }


    /**
     * Lowercased text after the last dot, or empty when name has no dot: "Photo.JPG" gives "jpg"
     * and "README" gives "". Locale.ROOT keeps the result independent of the device locale.
     */
    public final String extension() {
        String extension = StringsKt.substringAfterLast(this.name, '.', "").toLowerCase(Locale.ROOT);
        return extension;
    }

    /** Remote attachment URLs: the stored {@link #remoteUrl} first, then the one derived from the id. */
    public final List<String> downloadUrls() {
        try {
            String raw;
            String path;
            // URLEncoder writes spaces as '+' and encodes a literal '+' as "%2B", so the replace
            // below touches only encoded spaces: id "a b" becomes "a+b" and then "a%20b".
            raw = URLEncoder.encode(this.id, "UTF-8");
            path = "https://attachments.example/api/client/attachments/".concat(StringsKt.replace(raw, "+", "%20", false));
            // listOfNotNull drops a null remoteUrl, so the list holds one or two entries and the
            // id-derived URL is always last.
            return CollectionsKt.listOfNotNull(new String[]{this.remoteUrl, path});
        } catch (Throwable thrown) {
            // Rethrown unchecked, as the encoder's checked exception is not declared.
            throw sneakyThrow(thrown);
        }
    }

    /** Human size ("123 KB" / "4.7 MB" / "1.2 GB"); empty for sizes of zero or less. */
    public final String sizeLabel() {
        // Thresholds are binary: 1073741824 is 1024^3 and 1048576 is 1024^2. For 5000000 bytes the
        // GB branch fails and the MB branch gives 5000000 / 1048576 ≈ 4.77, printed as "4.8 MB".
        // 500 bytes divides to 0 KB and is raised to "1 KB". Below a megabyte the KB value is
        // truncated, not rounded. Locale.ROOT keeps the decimal separator a '.'.
        long bytes = this.byteCount;
        return bytes <= 0L ? ""
                : bytes >= 1073741824L
                ? String.format(Locale.ROOT, "%.1f GB",
                Arrays.copyOf(new Object[]{Double.valueOf(bytes / 1024.0 / 1024.0 / 1024.0)}, 1))
                : bytes >= 1048576L
                ? String.format(Locale.ROOT, "%.1f MB",
                Arrays.copyOf(new Object[]{Double.valueOf(bytes / 1024.0 / 1024.0)}, 1)) : RangesKt.coerceAtLeast(bytes / 1024, 1L) + " KB";
    }

    /** An image by MIME type or extension, unless the extension is a video one. */
    public final boolean isImage() {
        boolean result = false;
        String ext = extension();
        // A video extension vetoes image classification even under an image/ MIME type, so
        // "clip.mp4" labelled "image/png" is not an image.
        if (!videoExtensions.contains(ext)) {
            String contentType = this.contentType;
            // Case-insensitive MIME test first; failing that, the extension set decides, so
            // "scan.TIFF" with an empty content type still counts as an image.
            if (!StringsKt.startsWith(contentType, "image/", true)) {
                ext = extension();
                result = imageExtensions.contains(ext);
            } else {
                result = true;
            }
        }
        return result;
    }

    /**
     * A playable video: not marked unverified, a known extension, and a MIME type that is
     * empty, generic binary, or fits the extension.
     */
    public final boolean isVideo() {
        boolean result;
        result = false;
        // Only an explicit FALSE short-circuits; null is treated the same as TRUE.
        if (!Intrinsics.areEqual(this.videoVerified, Boolean.FALSE)) {
            String ext = StringsKt.substringAfterLast(this.name, '.', "").toLowerCase(Locale.ROOT);
            // Parameters after ';' are dropped before trimming and lowercasing, so "Video/MP4;
            // codecs=x" becomes "video/mp4"; without a ';' the whole contentType is used.
            String mime = StringsKt.trim(StringsKt.substringBefore(this.contentType, ';', this.contentType)).toString().toLowerCase(Locale.ROOT);
            // The extension list here is VideoContainerDetector.videoExtensions, not videoExtensions.
            // "webm" accepts only video/webm. Other extensions accept only the three listed types,
            // so "clip.webm" with "video/mp4" is rejected.
            if (!VideoContainerDetector.videoExtensions.contains(ext) ? false
                    : mime.length() == 0 || mime.equals("application/octet-stream") || mime.equals("binary/octet-stream")
                    ? true
                    : ext.equals("webm") ? mime.equals("video/webm")
                    : SetsKt.setOf(new String[]{"video/mp4", "video/quicktime", "video/x-m4v"}).contains(mime)) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatAttachment)) {
            return false;
        }
        ChatAttachment that = (ChatAttachment) obj;
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        if (this.byteCount != that.byteCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentType, that.contentType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remoteUrl, that.remoteUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.posterUrl, that.posterUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.durationMs, that.durationMs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.width, that.width)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.height, that.height)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoVerified, that.videoVerified)) {
            return false;
        }
        return true;
    }
 
    @Override
    public final int hashCode() {
        // The four required fields are mixed through the CommonUtils helpers with multiplier 31.
        // Each nullable field then adds its hash, or 0 when null, before the next multiply, so
        // attachments that are equal under equals hash alike.
        int result = CommonUtils.hashObject(CommonUtils.hashLong(CommonUtils.hashObject(this.id.hashCode() * 31, 31, this.name), 31, this.byteCount), 31, this.contentType);
        result = (result + (this.remoteUrl == null ? 0 : this.remoteUrl.hashCode())) * 31;
        result = (result + (this.posterUrl == null ? 0 : this.posterUrl.hashCode())) * 31;
        result = (result + (this.durationMs == null ? 0 : this.durationMs.hashCode())) * 31;
        result = (result + (this.width == null ? 0 : this.width.hashCode())) * 31;
        result = (result + (this.height == null ? 0 : this.height.hashCode())) * 31;
        return result + (this.videoVerified != null ? this.videoVerified.hashCode() : 0);
    }
 
    @Override
    public final String toString() {
        StringBuilder sb;
        sb = new StringBuilder();
        sb.append("ChatAttachment(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", byteCount=");
        sb.append(this.byteCount);
        sb.append(", contentType=");
        sb.append(this.contentType);
        sb.append(", remoteUrl=");
        sb.append(this.remoteUrl);
        sb.append(", posterUrl=");
        sb.append(this.posterUrl);
        sb.append(", durationMs=");
        sb.append(this.durationMs);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", videoVerified=");
        sb.append(this.videoVerified);
        sb.append(')');
        return sb.toString();
    }

    /**
     * The generic cast is erased at runtime, so any Throwable, checked or not, propagates without
     * a throws clause. The RuntimeException return type only lets callers write throw
     * sneakyThrow(...). The method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Holds one attachment being prepared for sending: the local file with its name, type and size,
 * plus optional results added later, such as the uploaded record, a preview file, a duration, a
 * video check flag and an upload rejection message. Instances are immutable; changes go through
 * copy, which keeps the identity fields and swaps in the chosen optional ones. isVideo decides
 * from the check flag, the content type and the file extension, and equals, hashCode and toString
 * cover all ten fields.
 */
package app.chat;

import app.model.ChatAttachment;
import app.ui2.CommonUtils;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.File;
import java.util.Locale;
import java.util.Set;

public final class DraftAttachment {
    public final ChatAttachment uploaded;
    public final File previewFile;
    public final Long durationMs;
    public final String uploadRejection;
    public final String draftId;
    public final File file;
    public final String fileName;
    public final String contentType;
    public final long sizeBytes;
    /**
     * Tri-state: FALSE forces isVideo to false, while TRUE and null both leave the decision to the
     * content type and extension.
     */
    public final Boolean videoVerified;

    /**
     * Short constructor: leaves uploaded, previewFile, durationMs and uploadRejection null, and
     * when bit 0x100 of mask is set, it also stores null for videoVerified, whatever was passed.
     */
    public DraftAttachment(String draftId, File file, String fileName, String contentType, long sizeBytes, Boolean videoVerified, int mask) {
        this(draftId, file, fileName, contentType, sizeBytes, null, null, null, (mask & 0x100) != 0 ? null : videoVerified, null);
    }

    public final String getDraftId() {
        return this.draftId;
    }

    public final boolean isVideo() {
        if (Intrinsics.areEqual(this.videoVerified, Boolean.FALSE)) {
            return false;
        }
        // The content type must start with video/ in any case, so Video/MP4 passes but
        // application/mp4 does not.
        if (!StringsKt.startsWith(this.contentType, "video/", true)) {
            return false;
        }
        Set extensions = SetsKt.setOf(new String[]{"mp4", "mov", "m4v", "webm"});
        // Takes the text after the last dot, lowercased with the root locale; a name with no dot
        // gives the empty string and is never a video. For example, clip.final.MOV gives mov,
        // which matches.
        String extension = StringsKt.substringAfterLast(this.fileName, '.', "").toLowerCase(Locale.ROOT);
        return extensions.contains(extension);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DraftAttachment)) {
            return false;
        }
        DraftAttachment other = (DraftAttachment) obj;
        if (!Intrinsics.areEqual(this.draftId, other.draftId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.file, other.file)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileName, other.fileName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentType, other.contentType)) {
            return false;
        }
        if (this.sizeBytes != other.sizeBytes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uploaded, other.uploaded)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.previewFile, other.previewFile)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.durationMs, other.durationMs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoVerified, other.videoVerified)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uploadRejection, other.uploadRejection)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Requires draftId and file to be non-null, since both are dereferenced directly; nullable
        // fields add 0 when null, and fields are folded in the same order that equals compares
        // them.
        int hash = (this.file.hashCode() + (this.draftId.hashCode() * 31)) * 31;
        hash = CommonUtils.hashObject(hash, 31, this.fileName);
        hash = CommonUtils.hashLong(CommonUtils.hashObject(hash, 31, this.contentType), 31, this.sizeBytes);
        ChatAttachment uploaded = this.uploaded;
        hash = (hash + (uploaded == null ? 0 : uploaded.hashCode())) * 31;
        File previewFile = this.previewFile;
        hash = (hash + (previewFile == null ? 0 : previewFile.hashCode())) * 31;
        Long durationMs = this.durationMs;
        hash = (hash + (durationMs == null ? 0 : durationMs.hashCode())) * 31;
        Boolean videoVerified = this.videoVerified;
        hash = (hash + (videoVerified == null ? 0 : videoVerified.hashCode())) * 31;
        String uploadRejection = this.uploadRejection;
        return hash + (uploadRejection != null ? uploadRejection.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The labels id, name and bytes differ from the field names draftId, fileName and
        // sizeBytes; File values print as their paths.
        StringBuilder sb = new StringBuilder("DraftAttachment(id=");
        sb.append(this.draftId);
        sb.append(", file=");
        sb.append(this.file);
        sb.append(", name=");
        sb.append(this.fileName);
        sb.append(", contentType=");
        sb.append(this.contentType);
        sb.append(", bytes=");
        sb.append(this.sizeBytes);
        sb.append(", uploaded=");
        sb.append(this.uploaded);
        sb.append(", previewFile=");
        sb.append(this.previewFile);
        sb.append(", durationMs=");
        sb.append(this.durationMs);
        sb.append(", videoVerified=");
        sb.append(this.videoVerified);
        sb.append(", uploadRejection=");
        return CommonUtils.appendTwo(sb, this.uploadRejection, ")");
    }

    /**
     * Full constructor: only fileName is checked for null, reported under the label name; every
     * other argument is stored as given.
     */
    public DraftAttachment(String draftId, File file, String fileName, String contentType, long sizeBytes, ChatAttachment uploaded, File previewFile, Long durationMs, Boolean videoVerified, String uploadRejection) {
        Intrinsics.checkNotNullParameter(fileName, "name");
        this.draftId = draftId;
        this.file = file;
        this.fileName = fileName;
        this.contentType = contentType;
        this.sizeBytes = sizeBytes;
        this.uploaded = uploaded;
        this.previewFile = previewFile;
        this.durationMs = durationMs;
        this.videoVerified = videoVerified;
        this.uploadRejection = uploadRejection;
    }

    /**
     * Each mask bit picks the old value over the new argument: 0x20 keeps uploaded, 0x40
     * previewFile, 0x80 durationMs and 0x200 uploadRejection. For example, mask 0xC0 keeps preview
     * and duration but takes the new uploaded and rejection values.
     */
    public static DraftAttachment copy(DraftAttachment item, ChatAttachment newUploaded, File newPreviewFile, Long newDurationMs, String newUploadRejection, int mask) {
        ChatAttachment uploaded = (mask & 0x20) != 0 ? item.uploaded : newUploaded;
        File previewFile = (mask & 0x40) != 0 ? item.previewFile : newPreviewFile;
        Long durationMs = (mask & 0x80) != 0 ? item.durationMs : newDurationMs;
        String uploadRejection = (mask & 0x200) != 0 ? item.uploadRejection : newUploadRejection;
        // Identity fields, size and videoVerified always come from item unchanged; these checks
        // throw if item holds a null id, file, name or content type.
        String draftId = item.draftId;
        Intrinsics.checkNotNullParameter(draftId, "id");
        File file = item.file;
        Intrinsics.checkNotNullParameter(file, "file");
        String fileName = item.fileName;
        Intrinsics.checkNotNullParameter(fileName, "name");
        String contentType = item.contentType;
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        return new DraftAttachment(draftId, file, fileName, contentType, item.sizeBytes, uploaded, previewFile, durationMs, item.videoVerified, uploadRejection);
    }
}

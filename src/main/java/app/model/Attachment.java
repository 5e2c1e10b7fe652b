/*
 * Serializable attachment descriptor: a file name, display name and content type, plus an optional
 * remote id, remote ChatAttachment, duration and video-verified flag. One constructor rebuilds an
 * instance from a presence mask and reports missing fields against AttachmentSerializer's
 * descriptor. The other builds instances directly. Both feed the same field-wise equals, hashCode
 * and toString.
 */
package app.model;

import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class Attachment {
    public static final SerializerCompanion Companion = new SerializerCompanion();
    public final String contentType;
    public final Long durationMs;
    public final String fileName;
    public final String name;
    public final ChatAttachment remote;
    public final String remoteId;
    public final Boolean videoVerified;

    /**
     * Bit n of i marks whether the n-th field was present. Bits 0 to 2 (mask 7) cover fileName,
     * name and contentType, and bits 3 to 6 cover remoteId, remote, durationMs and videoVerified.
     * An absent optional field becomes null even if a value was passed: i = 0x0F keeps remoteId
     * but nulls remote, durationMs and videoVerified.
     */
    public Attachment(int i, String fileName, String name, String contentType, String str, ChatAttachment chatAttachment, Long l, Boolean bool) {
        // The first three fields are required
        if (7 != (i & 7)) {
            // A missing required bit raises the missing-field exception, for example i = 5, where
            // name's bit 1 is clear. The throw that follows only ends the branch.
            PluginExceptionsKt.throwMissingFieldException(i, 7, AttachmentSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.fileName = fileName;
        this.name = name;
        this.contentType = contentType;
        if ((i & 8) == 0) {
            this.remoteId = null;
        } else {
            this.remoteId = str;
        }
        if ((i & 0x10) == 0) {
            this.remote = null;
        } else {
            this.remote = chatAttachment;
        }
        if ((i & 0x20) == 0) {
            this.durationMs = null;
        } else {
            this.durationMs = l;
        }
        if ((i & 0x40) == 0) {
            this.videoVerified = null;
        } else {
            this.videoVerified = bool;
        }
    }

    /**
     * Only name and contentType are null-checked here. fileName and all optional fields are stored
     * as given.
     */
    public Attachment(String fileName, String name, String contentType, String str, ChatAttachment chatAttachment, Long l, Boolean bool) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        this.fileName = fileName;
        this.name = name;
        this.contentType = contentType;
        this.remoteId = str;
        this.remote = chatAttachment;
        this.durationMs = l;
        this.videoVerified = bool;
    }

    /**
     * Field-wise comparison with Intrinsics.areEqual, in which two null optional fields count as
     * equal.
     */
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Attachment)) {
            return false;
        }
        Attachment attachment = (Attachment) obj;
        if (!Intrinsics.areEqual(this.fileName, attachment.fileName) || !Intrinsics.areEqual(this.name, attachment.name) || !Intrinsics.areEqual(this.contentType, attachment.contentType) || !Intrinsics.areEqual(this.remoteId, attachment.remoteId) || !Intrinsics.areEqual(this.remote, attachment.remote) || !Intrinsics.areEqual(this.durationMs, attachment.durationMs) || !Intrinsics.areEqual(this.videoVerified, attachment.videoVerified)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds fileName, name and contentType through CommonUtils.hashObject, then the nullable
        // fields with 0 for null, in the same order as equals.
        int iHashCode = CommonUtils.hashObject(CommonUtils.hashObject(this.fileName.hashCode() * 31, 31, this.name), 31, this.contentType);
        String str = this.remoteId;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        ChatAttachment chatAttachment = this.remote;
        int iHashCode3 = (iHashCode2 + (chatAttachment == null ? 0 : chatAttachment.hashCode())) * 31;
        Long l = this.durationMs;
        int iHashCode4 = (iHashCode3 + (l == null ? 0 : l.hashCode())) * 31;
        Boolean bool = this.videoVerified;
        return iHashCode4 + (bool != null ? bool.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Attachment(fileName=" + this.fileName + ", name=" + this.name + ", contentType=" + this.contentType
                + ", remoteId=" + this.remoteId + ", remote=" + this.remote + ", durationMs=" + this.durationMs
                + ", videoVerified=" + this.videoVerified + ")";
    }
}

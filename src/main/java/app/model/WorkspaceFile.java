/*
 * Immutable record of one file, keyed by agent id and path, holding its kind, its text or base64
 * image content, a byte count, truncation and loading flags, and an optional error. A bitmask
 * constructor fills the content fields with empty defaults. withError ends a load by setting the
 * error and clearing loading while keeping everything else. Equality, hashing and toString cover
 * all nine fields.
 */
package app.model;

import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class WorkspaceFile {
    public final String agentId;
    public final String path;
    public final AttachmentKind kind;
    public final String text;
    public final String imageBase64;
    public final long byteCount;
    public final boolean truncated;
    public final String error;
    public final boolean loading;

    /**
     * agentId and text must be non-null. kind is not checked here, but hashCode calls
     * kind.hashCode(), so it must be non-null before hashing. imageBase64 and error may be null.
     */
    public WorkspaceFile(String agentId, String path, AttachmentKind kind, String text, String imageBase64, long byteCount, boolean truncated, String error, boolean loading) {
        Intrinsics.checkNotNullParameter(agentId, "agentId");
        Intrinsics.checkNotNullParameter(text, "text");
        this.agentId = agentId;
        this.path = path;
        this.kind = kind;
        this.text = text;
        this.imageBase64 = imageBase64;
        this.byteCount = byteCount;
        this.truncated = truncated;
        this.error = error;
        this.loading = loading;
    }

    public WorkspaceFile(String agentId, String path, AttachmentKind kind, String text, String imageBase64, long byteCount, boolean truncated, String error, boolean loading, int i) {
// Bits 8, 16, 32, 64 and 256 of i replace text, imageBase64, byteCount, truncated and loading with
// "", null, 0, false and false; agentId, path, kind and error always pass through. For example i =
// 8 | 16 | 32 | 64 | 256 = 376 builds an empty entry that is not loading.
this(agentId, path, kind, (i & 8) != 0 ? "" : text, (i & 16) != 0 ? (String) null : imageBase64, (i & 32) != 0 ? 0L : byteCount, (i & 64) != 0 ? false : truncated, error, (i & 256) != 0 ? false : loading);
    }

    /** Copy with the given error (or the current one when bit 128 of {@code i} is set); loading is cleared. */
    public static WorkspaceFile withError(WorkspaceFile workspaceFile, String str, int i) {
        // withError(f, "not found", 0) stores "not found", while withError(f, null, 128) keeps
        // f.error. Either way content, size and truncated carry over unchanged, and loading
        // becomes false.
        String newError = (i & 128) != 0 ? workspaceFile.error : str;
        return new WorkspaceFile(workspaceFile.agentId, workspaceFile.path, workspaceFile.kind, workspaceFile.text, workspaceFile.imageBase64, workspaceFile.byteCount, workspaceFile.truncated, newError, false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkspaceFile)) {
            return false;
        }
        WorkspaceFile that = (WorkspaceFile) obj;
        if (!Intrinsics.areEqual(this.agentId, that.agentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.path, that.path)) {
            return false;
        }
        // kind is compared by reference with != rather than with equals.
        if (this.kind != that.kind) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, that.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageBase64, that.imageBase64)) {
            return false;
        }
        if (this.byteCount != that.byteCount) {
            return false;
        }
        if (this.truncated != that.truncated) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, that.error)) {
            return false;
        }
        return this.loading == that.loading;
    }
 
    @Override
    public final int hashCode() {
        // agentId and kind are hashed directly, imageBase64 and error contribute 0 when null, and
        // loading is added last with no further multiply.
        int result = CommonUtils.hashObject(this.agentId.hashCode() * 31, 31, this.path);
        result = CommonUtils.hashObject((this.kind.hashCode() + result) * 31, 31, this.text);
        result = CommonUtils.hashBoolean(CommonUtils.hashLong((result + (this.imageBase64 == null ? 0 : this.imageBase64.hashCode())) * 31, 31, this.byteCount), 31, this.truncated);
        result = (result + (this.error != null ? this.error.hashCode() : 0)) * 31;
        return Boolean.hashCode(this.loading) + result;
    }
 
    @Override
    public final String toString() {
        return "WorkspaceFile(agentId=" + this.agentId + ", path=" + this.path + ", kind=" + this.kind + ", text=" + this.text + ", imageBase64=" + this.imageBase64 + ", byteCount=" + this.byteCount + ", truncated=" + this.truncated + ", error=" + this.error + ", loading=" + this.loading + ")";
    }
}

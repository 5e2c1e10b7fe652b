/*
 * Holds an upload's progress as an immutable value. The received set is stored by reference, so
 * equality and hashing follow whatever that set contains at the time of the call. Two sessions are
 * equal only when uploadId, chunkBytes, totalChunks, the received set and the optional attachment
 * all match.
 */
package app.model;

import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * In-flight chunked upload: upload id, chunk size, total chunk count,
 * the set of chunk indices received so far, and an optional dedup
 * attachment.
 */
public final class ChunkedSession {
    @org.jetbrains.annotations.NotNull
    public final java.lang.String uploadId;
    public final long chunkBytes;
    public final int totalChunks;
    /**
     * Set equality and hashing ignore order, so the order in which chunk indices were added never
     * changes equals or hashCode.
     */
    @org.jetbrains.annotations.NotNull
    public final java.util.Set<java.lang.Integer> received;
    @org.jetbrains.annotations.Nullable
    public final kotlinx.serialization.json.JsonObject dedupAttachment;
    
    public ChunkedSession(@org.jetbrains.annotations.NotNull
    java.lang.String uploadId, long chunkBytes, int totalChunks, @org.jetbrains.annotations.NotNull
    java.util.Set<java.lang.Integer> received, @org.jetbrains.annotations.Nullable
    kotlinx.serialization.json.JsonObject dedupAttachment) {
        this.uploadId = uploadId;
        this.chunkBytes = chunkBytes;
        this.totalChunks = totalChunks;
        this.received = received;
        this.dedupAttachment = dedupAttachment;
    }
    
    @java.lang.Override
    public final boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChunkedSession)) {
            return false;
        }
        ChunkedSession that = (ChunkedSession) other;
        if (!Intrinsics.areEqual(this.uploadId, that.uploadId)) {
            return false;
        }
        if (chunkBytes != that.chunkBytes) {
            return false;
        }
        if (totalChunks != that.totalChunks) {
            return false;
        }
        // Set.equals compares membership only, so a session with received {0,1,2} equals one with
        // {2,1,0} if the other fields agree.
        if (!Intrinsics.areEqual(received, that.received)) {
            return false;
        }
        // A null attachment matches only another null attachment.
        if (!Intrinsics.areEqual(dedupAttachment, that.dedupAttachment)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override
    public final int hashCode() {
        // uploadId (dereferenced directly, so it must be non-null), chunkBytes and totalChunks are
        // folded through CommonUtils helpers before the received set and attachment are added.
        int result = CommonUtils.hashLong(this.uploadId.hashCode() * 31, 31, chunkBytes);
        int withChunks = CommonUtils.hashObject(result, 31, totalChunks);
        // Set.hashCode is the sum of its element hashes, so received {0,1,2} adds 3. A null
        // attachment then adds 0.
        int withReceived = (received.hashCode() + withChunks) * 31;
        kotlinx.serialization.json.JsonObject attachment = this.dedupAttachment;
        return withReceived + (attachment == null ? 0 : attachment.hashCode());
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public final java.lang.String toString() {
        return "ChunkedSession(uploadId=" + uploadId + ", chunkBytes=" + chunkBytes + ", totalChunks=" + totalChunks
                + ", received=" + received + ", dedupAttachment=" + dedupAttachment + ")";
    }
}

/*
 * An immutable value object describing the start of a chunked upload: file size, SHA-256 text,
 * name, content type, agent id and an optional device id. The only constructor sets requestId and
 * idempotencyKey to null, yet both still count in equality, hashing and the text form. Two
 * requests are equal only when all eight fields match, with nulls comparing equal to nulls.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import app.ui2.CommonUtils;

public final class ChunkedInitRequest {
    public final String agentId;
    public final String contentType;
    public final String deviceId;
    public final String idempotencyKey;
    public final String name;
    public final String requestId;
    public final String sha256;
    public final long size;

    /**
     * sha256, name, contentType and agentId must be non-null, and Intrinsics throws on a null one;
     * deviceId is not checked and may be null.
     */
    public ChunkedInitRequest(long size, String sha256, String name, String contentType, String agentId, String deviceId) {
        Intrinsics.checkNotNullParameter(sha256, "sha256");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        Intrinsics.checkNotNullParameter(agentId, "agentId");
        this.size = size;
        this.sha256 = sha256;
        this.name = name;
        this.contentType = contentType;
        this.agentId = agentId;
        // requestId and idempotencyKey are always null from this constructor, so any two requests
        // built here agree on both.
        this.requestId = null;
        this.deviceId = deviceId;
        this.idempotencyKey = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChunkedInitRequest)) {
            return false;
        }
        ChunkedInitRequest chunkedInitRequest = (ChunkedInitRequest) other;
        return this.size == chunkedInitRequest.size && Intrinsics.areEqual(this.sha256, chunkedInitRequest.sha256) && Intrinsics.areEqual(this.name, chunkedInitRequest.name) && Intrinsics.areEqual(this.contentType, chunkedInitRequest.contentType) && Intrinsics.areEqual(this.agentId, chunkedInitRequest.agentId) && Intrinsics.areEqual(this.requestId, chunkedInitRequest.requestId) && Intrinsics.areEqual(this.deviceId, chunkedInitRequest.deviceId) && Intrinsics.areEqual(this.idempotencyKey, chunkedInitRequest.idempotencyKey);
    }

    @Override
    public final int hashCode() {
        // Starts from size's hash times 31 and folds in the four required strings, in field order,
        // through CommonUtils.hashObject with multiplier 31.
        int iCombineHash = CommonUtils.hashObject(CommonUtils.hashObject(CommonUtils.hashObject(CommonUtils.hashObject(Long.hashCode(this.size) * 31, 31, this.sha256), 31, this.name), 31, this.contentType), 31, this.agentId);
        String request = this.requestId;
        // Each nullable field adds 0 when null, then the sum is multiplied by 31 before the next
        // field is added, so field order changes the hash.
        int iHashCode = (iCombineHash + (request == null ? 0 : request.hashCode())) * 31;
        String device = this.deviceId;
        int iHashCode2 = (iHashCode + (device == null ? 0 : device.hashCode())) * 31;
        String idempotency = this.idempotencyKey;
        return iHashCode2 + (idempotency != null ? idempotency.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Gives the form ChunkedInitRequest(size=..., ..., idempotencyKey=...), and null fields
        // print as "null".
        StringBuilder sb = new StringBuilder("ChunkedInitRequest(size=");
        sb.append(this.size);
        sb.append(", sha256=");
        sb.append(this.sha256);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", contentType=");
        sb.append(this.contentType);
        sb.append(", agentId=");
        sb.append(this.agentId);
        sb.append(", requestId=");
        sb.append(this.requestId);
        sb.append(", deviceId=");
        sb.append(this.deviceId);
        sb.append(", idempotencyKey=");
        return sb.append(this.idempotencyKey).append(")").toString();
    }
}

/*
 * Splits a positive byte size into fixed-size chunks. The constructor rejects a non-positive size
 * or chunk size and derives chunkCount by ceiling division. chunkOffset maps a chunk index to its
 * first byte. Equality and hashing use only size and chunkBytes, because chunkCount follows from
 * them.
 */
package app.model;

import app.ui2.CommonUtils;

public final class ChunkPlan {
    public final long chunkBytes;
    public final int chunkCount;
    public final long size;

    public ChunkPlan(long size, long chunkBytes) {
        this.size = size;
        this.chunkBytes = chunkBytes;
        if (size <= 0) {
            throw new IllegalArgumentException("文件为空");
        }
        if (chunkBytes <= 0) {
            throw new IllegalArgumentException("块大小无效");
        }
        // Ceiling division, so a partial tail still counts as a chunk: size 10 and chunkBytes 4
        // give (10+4-1)/4 = 3 chunks, and the last one holds 2 bytes.
        this.chunkCount = (int) (((size + chunkBytes) - 1) / chunkBytes);
    }

    public final long chunkOffset(int index) {
        // Valid indices run from 0 to chunkCount-1, so index 3 is rejected when there are 3
        // chunks.
        if (index < 0 || index >= this.chunkCount) {
            String message = CommonUtils.concatInt("块号越界: ", index);
            throw new IllegalArgumentException(message.toString());
        }
        // The index is widened to long before multiplying: index 2 with chunkBytes 4 gives offset
        // 8.
        return ((long) index) * this.chunkBytes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChunkPlan)) {
            return false;
        }
        ChunkPlan chunkPlan = (ChunkPlan) other;
        return this.size == chunkPlan.size && this.chunkBytes == chunkPlan.chunkBytes;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.chunkBytes) + (Long.hashCode(this.size) * 31);
    }

    @Override
    public final String toString() {
        return "ChunkPlan(size=" + this.size + ", chunkBytes=" + this.chunkBytes + ")";
    }
}

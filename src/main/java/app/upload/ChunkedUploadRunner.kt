package app.upload

import app.model.ChunkPlan
import app.model.ChunkedInitRequest
import app.model.FileChunkSource
import core.ChunksMissing
import core.CompleteRejected
import core.CompleteSuccess
import java.io.IOException
import java.security.MessageDigest
import kotlinx.serialization.json.JsonObject
import upload.UploadApi

/**
 * Runs one chunked upload through [session]: opens it (init), sends each chunk the server does not
 * hold yet, then completes it; chunks the server reports missing on completion are sent again.
 */
class ChunkedUploadRunner(private val session: UploadApi) {

    suspend fun upload(init: ChunkedInitRequest, source: FileChunkSource, onProgress: (Int) -> Unit): JsonObject {
        val started = session.initUpload(init)
        // A deduplicated file is already stored on the server, so no chunk is sent.
        val dedup = started.dedupAttachment
        if (dedup != null) {
            onProgress(100)
            return dedup
        }
        val plan = ChunkPlan(init.size, started.chunkBytes)
        val received = started.received.filter { it in 0 until plan.chunkCount }.toMutableSet()
        repeat(MAX_ROUNDS) {
            reportUploadProgress(onProgress, received, plan)
            for (index in 0 until plan.chunkCount) {
                if (index in received) {
                    continue
                }
                val offset = plan.chunkOffset(index)
                val bytes = source.read(offset, minOf(plan.chunkBytes, plan.size - offset).toInt())
                session.putChunk(started.uploadId, index, bytes, sha256Hex(bytes))
                received.add(index)
                reportUploadProgress(onProgress, received, plan)
            }
            when (val result = session.complete(started.uploadId)) {
                is CompleteSuccess -> {
                    onProgress(100)
                    return result.json
                }
                // The missing chunks are sent again in the next round.
                is ChunksMissing -> received.removeAll(result.missing.toSet())
                CompleteRejected -> throw IOException("服务器拒绝了这个文件")
            }
        }
        throw IOException("分块上传没有完成，请重试")
    }

    companion object {
        /** Rounds of sending and completing before the upload gives up. */
        const val MAX_ROUNDS = 3

        /** Progress while chunks are sent stays below 100; only a completed upload reports 100. */
        fun reportUploadProgress(onProgress: (Int) -> Unit, received: Set<Int>, plan: ChunkPlan) {
            onProgress(minOf(99, received.size * 100 / plan.chunkCount))
        }

        fun sha256Hex(bytes: ByteArray): String =
            MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }
    }
}

/*
 * Runs the uploader's uploadChunks and, on an ErrorResponseException, clears the caller's shared
 * flag and calls it once more.
 */
package app.model

import java.io.File
import kotlin.jvm.internal.Ref.BooleanRef
import kotlinx.coroutines.CoroutineScope
import upload.UploadApi

internal suspend fun CoroutineScope.fetchWithRetry(
    uploader: AttachmentUploader,
    lambda: (Int) -> Unit,
    uploadApi: UploadApi,
    url: String,
    fileName: String,
    contentType: String,
    contentLength: File,
    expectedSize: String,
    expectedMimeType: BooleanRef
): kotlinx.serialization.json.JsonObject {
    return try {
        uploader.uploadChunks(uploadApi, url, fileName, contentType, contentLength, expectedSize, lambda)
    } catch (error: ErrorResponseException) {
        // On an error response, retry once with the flag cleared.
        expectedMimeType.element = false
        // Errors from this second attempt are not caught and reach the caller, which can read the
        // cleared flag.
        uploader.uploadChunks(uploadApi, url, fileName, contentType, contentLength, expectedSize, lambda)
    }
}

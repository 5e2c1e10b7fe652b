/*
 * Downloads an attachment into a cache file and returns it as a Result, trying each of the
 * attachment's addresses in turn. An existing non-empty target is returned at once. Otherwise
 * stale partial files in the cache directory are removed, and the uploader's downloadTo writes
 * through a ".part" file and an etag file beside the target. Coroutine cancellation is rethrown
 * rather than returned as a failure.
 */
package app.model

import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

internal suspend fun CoroutineScope.downloadAttachment(
    targetFile: File,
    attachment: ChatAttachment,
    uploader: AttachmentUploader,
    cacheKey: String,
    expectedModified: Long,
    listener: (() -> Unit)?
): Result<File> {
    if (targetFile.isFile && targetFile.length() > 0L) {
        return Result.success(targetFile)
    }
    val parentFile = targetFile.parentFile
    if (parentFile != null && !parentFile.isDirectory && !parentFile.mkdirs()) {
        return Result.failure(IOException("无法准备附件缓存"))
    }
    // Stays the returned failure when the address list is empty, so no addresses gives a 404
    // CodedException.
    var lastError: Throwable = CodedException("没有可用地址", 404)
    val Dir = targetFile.absoluteFile.parentFile
    val now = System.currentTimeMillis()
    // Drop partial downloads left behind for more than an hour.
    Dir?.listFiles()?.forEach { file ->
        if (file.isFile && AtomicFiles.isPartFile(file) && now - file.lastModified() > 3600000L) {
            runCatching { file.delete() }
        }
    }
    // The part and etag files sit next to the target so partial progress can survive between
    // calls.
    val partFile = File(targetFile.absoluteFile.parentFile, targetFile.name + ".part")
    val etagFile = File(partFile.path + "-etag")
    val cancelSignal = coroutineContext[Job]

    // Addresses are rewritten for the current environment before deduplication, so two raw URLs
    // that map to the same address are tried once.
    urls@ for (downloadUrl in attachment.downloadUrls().map { url -> uploader.environment.rewriteForEnvironment(url) }.distinct()) {
        var queryParams = 0
        while (true) {
            queryParams++
            try {
                uploader.downloadTo(
                    cacheKey,
                    downloadUrl,
                    attachment,
                    targetFile,
                    partFile,
                    etagFile,
                    expectedModified,
                    cancelSignal,
                    { listener?.invoke() }
                )
                return Result.success(targetFile)
            } catch (error: Throwable) {
                lastError = error
                if (error is CancellationException) {
                    throw error
                }
                // Attempts count from 1, so the waits are 1× and then 2× pollIntervalMs, and a
                // third failing IOException is not retried.
                if (error is IOException && error !is TransportException && queryParams < 3) {
                    delay(uploader.pollIntervalMs * queryParams)
                    continue
                }
                // Try the next address unless the transport failed or an allowed origin refused access.
                if (error !is TransportException && (
                    !uploader.environment.isAllowedOrigin(downloadUrl) ||
                        error !is CodedException ||
                        (error.code != 401 && error.code != 403)
                    )
                ) {
                    break
                }
                break@urls
            }
        }
    }
    // The partial download is kept for a later resume only when an etag was saved and the last
    // error was not a transport failure.
    if (lastError is TransportException || !etagFile.isFile) {
        partFile.delete()
        etagFile.delete()
    }
    return Result.failure(lastError)
}

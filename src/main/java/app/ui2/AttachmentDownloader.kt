package app.ui2

import app.chat.ChatStateSupplier
import app.model.AttachmentUploader
import app.model.BlobCache
import app.model.ChatAttachment
import app.model.CodedException
import java.io.File
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Fetches an attachment into the blob cache, where AttachmentOpener looks for it under
 * cache.fileFor(id, fileName). The transfer itself is AttachmentUploader.downloadAttachment: a
 * ranged GET that resumes a ".part" file beside the target when an ETag was saved for it.
 */
class AttachmentDownloader(
  private val cache: BlobCache,
  private val authProvider: ChatStateSupplier,
  private val api: AttachmentUploader,
) {
  // One download at a time, so two taps on the same attachment do not write the same part file.
  private val mutex = Mutex()

  /**
   * Returns the cached file for [attachment], downloading it first when it is missing or empty.
   * [onProgress] gets the percentage done (0..100). A failed download throws its error; the part
   * file stays for a later resume when the server gave an ETag.
   */
  suspend fun download(
    attachment: ChatAttachment,
    fileName: String,
    onProgress: (Long) -> Unit,
  ): File = mutex.withLock {
    val target = cache.fileFor(attachment.id, fileName)
    // A non-empty cached copy is used as is, also when offline or signed out.
    if (target.isFile && target.length() > 0L) {
      onProgress(100L)
      return@withLock target
    }
    // Downloads need a signed-in account: the bearer token is the token store's (kind 3), which
    // AttachmentUploader sends only to the origins the environment allows.
    val token = ChatStateSupplier(authProvider.owner, 3).invoke() as String?
      ?: throw CodedException("登录已失效，请重新登录后再打开", 401)
    api.downloadAttachment(token, attachment, target, MAX_BYTES) { percent ->
      onProgress(percent.toLong())
    }.getOrThrow()
    target
  }

  companion object {
    /** The client refuses attachments larger than 500 MiB. */
    const val MAX_BYTES = 500L * 1024 * 1024
  }
}

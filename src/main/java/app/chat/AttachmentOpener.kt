/*
 * Checks that video attachments really hold video, downloads and checks them, and hands files to
 * another app to view. isAttachmentAvailable reads a header from the cached file or from the
 * server and checks it with VideoContainerDetector. It saves the answer per attachment in
 * validityCache, which is tied to cachedAccountId. downloadAndVerify downloads through
 * AttachmentDownloader and applies the same check via isFileValid. When that check fails, it
 * passes the file to openWithViewer, which shares it through a FileProvider URI.
 */
package app.chat

import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.core.content.FileProvider
import app.model.AttachmentUploader
import app.model.BlobCache
import app.model.ChatAttachment
import app.model.VideoContainerDetector
import app.ui2.AttachmentDownloader
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AttachmentOpener(
  private val context: Application,
  private val authProvider: ChatStateSupplier,
  private val api: AttachmentUploader,
  private val cache: BlobCache,
) {
  private val downloader = AttachmentDownloader(cache, authProvider, api)
  private val openDir = File(context.cacheDir, "attachment-opens")
  /**
   * Saved header-check results keyed by attachment. They hold only for the account in
   * cachedAccountId and are cleared only when that account changes.
   */
  private val validityCache = mutableMapOf<ChatAttachment, Boolean>()
  private var cachedAccountId: String? = null

  suspend fun isAttachmentAvailable(attachment: ChatAttachment): Boolean {
    // Only video attachments can be available; every other kind returns false without any I/O.
    if (!attachment.isVideo) return false
    val accountId = authProvider.currentAccountId() ?: return false
    // Cached results belong to one account; drop them when it changes.
    if (accountId != cachedAccountId) {
      validityCache.clear()
      cachedAccountId = accountId
    }
    validityCache[attachment]?.let { return it }
    val fileName = AttachmentUtils.buildFileName(attachment)
    val file = cache.fileFor(attachment.id, fileName)
    // Use the cached file's header if present, otherwise ask the server for the first bytes.
    val headBytes = if (file.isFile && file.length() > 0) {
      withContext(Dispatchers.IO) { file.inputStream().use { VideoContainerDetector.readHeader(it) } }
    } else {
      // A failed server fetch returns false and saves nothing, so the next call asks again.
      api.fetchHeadBytes(accountId, attachment).getOrNull() ?: return false
    }
    val valid = VideoContainerDetector.isVideoFile(attachment.name, headBytes)
    // The account may change during the suspending reads. Saving only when it still matches keeps
    // one account's result out of another's cache, and the return checks again for the same
    // reason.
    if (accountId == authProvider.currentAccountId()) {
      validityCache[attachment] = valid
    }
    return accountId == authProvider.currentAccountId() && valid
  }

  suspend fun downloadAndVerify(
    attachment: ChatAttachment,
    onProgress: (Long) -> Unit,
  ): File {
    val fileName = AttachmentUtils.buildFileName(attachment)
    val file = downloader.download(attachment, fileName, onProgress)
    // Returns at once when the header passes. Otherwise the file still goes to openWithViewer with
    // a copied attachment and is then returned.
    if (isFileValid(attachment, file)) return file
    openWithViewer(ChatAttachment.copy(attachment, null, false, 64), file)
    return file
  }

  fun openWithViewer(attachment: ChatAttachment, file: File) {
    val uri = FileProvider.getUriForFile(
      context,
      context.packageName + ".attachments",
      file,
    )
    val mimeType = AttachmentUtils.resolveMimeType(attachment)
    val intent = Intent(Intent.ACTION_VIEW)
      .setDataAndType(uri, mimeType)
      .addFlags(
        Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK,
      )
    try {
      context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
      // No app handles the intent, so it is rethrown as FileOpenException carrying the file.
      throw FileOpenException(file, e)
    }
  }

  companion object {
    @JvmStatic
    fun isFileValid(attachment: ChatAttachment, file: File): Boolean {
      if (attachment.isVideo) {
        file.inputStream().use { stream ->
          val header = VideoContainerDetector.readHeader(stream)
          if (VideoContainerDetector.isVideoFile(attachment.name, header)) return true
        }
      }
      return false
    }

    @JvmField
    val MIME_TYPES = mapOf(
      "mp4" to "video/mp4",
      "m4v" to "video/mp4",
      "mov" to "video/quicktime",
      "webm" to "video/webm",
      "mkv" to "video/x-matroska",
      "avi" to "video/x-msvideo",
      "3gp" to "video/3gpp",
      "3gpp" to "video/3gpp",
      "mpeg" to "video/mpeg",
      "mpg" to "video/mpeg",
      "png" to "image/png",
      "jpg" to "image/jpeg",
      "jpeg" to "image/jpeg",
      "gif" to "image/gif",
      "webp" to "image/webp",
      "heic" to "image/heic",
      "bmp" to "image/bmp",
      "mp3" to "audio/mpeg",
      "m4a" to "audio/mp4",
      "wav" to "audio/wav",
      "ogg" to "audio/ogg",
      "pdf" to "application/pdf",
      "txt" to "text/plain",
      "md" to "text/markdown",
      "csv" to "text/csv",
      "json" to "application/json",
      "zip" to "application/zip",
    )
  }
}

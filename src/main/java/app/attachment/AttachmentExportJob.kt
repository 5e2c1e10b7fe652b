/*
 * Copies a chat attachment into a file under the app's cache directory so it can be opened,
 * returning the file with a MIME type and display name, or null. It first looks for a blob already
 * held by the app's blob cache and copies it, adding an extension guessed from the file header
 * when the name has none. If that fails, it loads each download URL through the image loader and
 * re-encodes the first image that decodes as PNG. Both paths write into one export directory,
 * created on demand, with names prefixed by the sanitized attachment id.
 */
package app.attachment

import android.content.Context
import android.graphics.Bitmap
import androidx.core.graphics.drawable.toBitmap
import app.chat.AttachmentUtils
import app.model.ChatAttachment
import app.model.AgentUtils
import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.zallanor.edaclaw.android.EdaClawApp
import java.io.File
import java.io.FileInputStream
import java.util.Locale

class AttachmentExportJob(
    private val context: Context,
    private val attachment: ChatAttachment,
    private val imageLoader: ImageLoader?,
) {
    suspend operator fun invoke(): AttachmentCacheResult? {
        val directory = File(context.cacheDir, "attachment-opens/export")
        // Nothing can be written without the directory, so a failed mkdirs ends the export with
        // null.
        if (!directory.isDirectory && !directory.mkdirs()) {
            return null
        }
        val safeAttachmentId = AgentUtils.sanitizeAttachmentId(attachment.id)
        val fileName = AttachmentUtils.buildFileName(attachment)
        val managedBlob = (context.applicationContext as? EdaClawApp)?.blobCache
        // Lookups try the attachment id first, then names derived from each download URL,
        // deduplicated so no key is queried twice. The first hit wins. If the application context
        // is not an EdaClawApp, there is no cache and control falls through to the loader path.
        val cachedBlob =
            (listOf(attachment.id) + attachment.downloadUrls().map { AgentUtils.attachmentNameFromUrl(it) })
                .distinct()
                .firstNotNullOfOrNull { candidate -> managedBlob?.get(candidate, "blob") }
        if (cachedBlob != null) {
            var targetName = fileName
            // A name without a dot yields an empty extension here. For example, "photo" with an
            // unrecognised header becomes "photo.jpg".
            if (fileName.substringAfterLast('.', "").isEmpty()) {
                val detected = detectImageExtension(cachedBlob)
                targetName = "$fileName.${detected ?: "jpg"}"
            }
            val outputName = "$safeAttachmentId-$targetName"
            val exportTarget = File(directory, outputName)
            val exportedFile =
                runCatching {
                    // Reuse an earlier export when it already has the blob's size.
                    if (!exportTarget.isFile || exportTarget.length() != cachedBlob.length()) {
                        // A failed copy is swallowed by runCatching, leaving exportedFile null so
                        // the loader path is tried instead.
                        cachedBlob.copyTo(exportTarget, overwrite = true)
                    }
                    exportTarget
                }.getOrNull()
            if (exportedFile != null) {
                return AttachmentCacheResult(
                    file = exportedFile,
                    mimeType = inferEmbeddedImageMimeType(attachment.contentType, targetName),
                    displayName = targetName,
                )
            }
        }
        // Without a loader, a missing or failed cached blob means no export.
        val loader = imageLoader ?: return null
        for (url in attachment.downloadUrls()) {
            val loaded =
                runCatching {
                    // Hardware bitmaps are turned off because the result must be converted to a
                    // bitmap and compressed in software.
                    loader.execute(
                        ImageRequest.Builder(context)
                            .data(url)
                            .allowHardware(false)
                            .build()
                    )
                }.getOrNull()
            // A failed, thrown or non-success request skips to the next URL.
            val drawable = (loaded as? SuccessResult)?.drawable ?: continue
            val bitmap = runCatching { drawable.toBitmap() }.getOrNull()
            if (bitmap == null) {
                continue
            }
            // substringBeforeLast returns the whole name when it has no dot, so both "photo.jpg"
            // and "photo" become "photo.png".
            val pngFileName = "${fileName.substringBeforeLast('.')}.png"
            val outputName = "$safeAttachmentId-$pngFileName"
            val file = File(directory, outputName)
            val exported =
                runCatching {
                    file.outputStream().use { output ->
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output)
                    }
                }.getOrDefault(false)
            // If compress returns false or throws, the next URL is tried.
            if (exported) {
                return AttachmentCacheResult(
                    file = file,
                    mimeType = "image/png",
                    displayName = pngFileName,
                )
            }
        }
        return null
    }

    private fun inferEmbeddedImageMimeType(declaredMimeType: String, targetName: String): String {
        val normalized = declaredMimeType.trim().lowercase(Locale.ROOT)
        // A specific declared image type wins, so " IMAGE/PNG" returns "image/png". A wildcard or
        // non-image type falls back to the file extension.
        if (normalized.startsWith("image/") && normalized != "image/*") {
            return normalized
        }
        return when (targetName.substringAfterLast('.', "").lowercase(Locale.ROOT)) {
            "bmp" -> "image/bmp"
            "gif" -> "image/gif"
            "jpg" -> "image/jpeg"
            "png" -> "image/png"
            "heic" -> "image/heic"
            "heif" -> "image/heif"
            "jpeg" -> "image/jpeg"
            "webp" -> "image/webp"
            else -> AttachmentUtils.resolveMimeType(attachment)
        }
    }

    // Guesses the image type from the file's leading magic bytes (PNG, JPEG, GIF, RIFF/WEBP, BMP).
    private fun detectImageExtension(file: File): String? {
        val header =
            runCatching {
                FileInputStream(file).use { input ->
                    ByteArray(12).also { input.read(it) }
                }
            }.getOrNull() ?: return null

        // Kotlin bytes are signed, so masking is needed to compare them as unsigned values against
        // the constants below.
        fun unsignedAt(index: Int) = header[index].toInt() and 0xff

        // The first matching branch wins. A null result makes the caller fall back to "jpg".
        return when {
            unsignedAt(0) == 137 && unsignedAt(1) == 80 && unsignedAt(2) == 78 && unsignedAt(3) == 71 -> "png"
            unsignedAt(0) == 255 && unsignedAt(1) == 216 && unsignedAt(2) == 255 -> "jpg"
            unsignedAt(0) == 71 && unsignedAt(1) == 73 && unsignedAt(2) == 70 -> "gif"
            unsignedAt(0) == 82 && unsignedAt(1) == 73 && unsignedAt(2) == 70 && unsignedAt(3) == 70 &&
                unsignedAt(8) == 87 && unsignedAt(9) == 69 && unsignedAt(10) == 66 && unsignedAt(11) == 80 -> "webp"
            unsignedAt(0) == 66 && unsignedAt(1) == 77 -> "bmp"
            else -> null
        }
    }
}

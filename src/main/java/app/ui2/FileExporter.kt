/*
 * Copies a playback file into a content URI and returns the copied byte count, or a wrapped
 * failure, as a Result.
 */
package app.ui2

import android.content.Context
import android.net.Uri
import app.chat.VideoPlayback
import java.io.File

internal class FileExporter(
    private val imageSource: VideoPlayback,
    private val overridePreparation: (suspend () -> File?)?,
    private val context: Context,
    private val uri: Uri,
) {
    suspend operator fun invoke(): Result<Long> = runCatching {
        // The playback's file is used first. The optional preparation runs only when that file is
        // null, and a null from both raises an error, as does a null output stream.
        val source = imageSource.file
            ?: (overridePreparation?.invoke())
            ?: error("无法保存")
        context.contentResolver.openOutputStream(uri)?.use { output ->
            source.inputStream()
                .use { input -> input.copyTo(output) }
        } ?: error("无法保存")
    }
}

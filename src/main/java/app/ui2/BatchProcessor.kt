/*
 * Exports and saves chat attachments one at a time on the IO dispatcher, stopping at the first one
 * not SAVED, and reports the last result to onComplete.
 */
package app.ui2

import android.content.Context
import app.attachment.AttachmentExportJob
import app.attachment.SaveResult
import coil.ImageLoader
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import app.model.ChatAttachment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun batchProcessor(
    items: List<ChatAttachment>,
    appContext: Context,
    reporter: ImageLoader,
    onComplete: (SaveResult) -> Unit
) {
    // An empty list reports FAILED.
    var result = SaveResult.FAILED
    for (item in items) {
        val exported = try {
            val exportedFile = withContext(Dispatchers.IO) {
                AttachmentExportJob(appContext, item, reporter)()
            }
            if (exportedFile == null) {
                SaveResult.FAILED
            } else {
                withContext(Dispatchers.IO, ImageSaver(appContext, exportedFile, null) as suspend CoroutineScope.() -> SaveResult)
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the caller's scope stops; any other error counts as
            // FAILED.
            throw e
        } catch (_: Throwable) {
            SaveResult.FAILED
        }
        result = exported
        // One failure skips the remaining items.
        if (exported != SaveResult.SAVED) break
    }
    onComplete(result)
}

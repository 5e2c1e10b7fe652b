package app.ui2

import android.content.Context
import app.attachment.AttachmentExportJob
import app.attachment.ExportResult
import app.model.ChatAttachment
import upload.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun batchProcessor(
    items: List<ChatAttachment>,
    appContext: Context,
    reporter: ApiClient,
    onComplete: (ExportResult) -> Unit
) {
    // Starting at FAILED means an empty list reports FAILED.
    var result = ExportResult.FAILED
    for (item in items) {
        val exported = try {
            val exportedFile = withContext(Dispatchers.IO) {
                AttachmentExportJob(appContext, item, reporter)
            }
            if (exportedFile == null) {
                ExportResult.FAILED
            } else {
                withContext(Dispatchers.IO) { ImageSaver(appContext, exportedFile) }
            }
        } catch (_: Throwable) {
            ExportResult.FAILED
        }
        result = exported
        // Stops at the first item not saved, so SAVED is reported only when every item was saved.
        if (exported != ExportResult.SAVED) break
    }
    onComplete(result)
}

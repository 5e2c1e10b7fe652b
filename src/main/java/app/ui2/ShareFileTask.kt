/*
 * Exports an attachment to a cached file on the IO dispatcher and offers it to other apps through
 * a send chooser, using a FileProvider URI with read permission granted. A failed export, or no
 * activity able to take the chooser, sets a fixed error message, sets errorDuration to 3200 and
 * increments retryCounter. The ShareFileTask class is a coroutine body that calls the function of
 * the same name with its captured values.
 */
package app.ui2

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.core.content.FileProvider
import app.attachment.AttachmentCacheResult
import app.attachment.AttachmentExportJob
import app.model.ChatAttachment
import coil.ImageLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException

internal suspend inline fun ShareFileTask(context: Context, client: ImageLoader, attachment: ChatAttachment, errorMessage: MutableState<String?>, errorDuration: MutableState<Long?>, retryCounter: MutableIntState) {
    var attachmentCacheResult: AttachmentCacheResult? = null
    // Any export failure other than cancellation leaves the result null and falls through to the
    // error path; cancellation is rethrown.
    kotlin.runCatching<AttachmentCacheResult?> {
        withContext(Dispatchers.IO) { AttachmentExportJob(context, attachment, client)() }
    }.onFailure { e ->
        if (e is CancellationException) throw e
    }.onSuccess { result ->
        attachmentCacheResult = result
    }
    val result = attachmentCacheResult
    if (result != null) {
        // The authority is the package name plus ".attachments"; getUriForFile throws if no
        // provider with that authority covers result.file.
        val uri = FileProvider.getUriForFile(context, context.packageName + ".attachments", result.file)
        val intent = Intent("android.intent.action.SEND").setType(result.mimeType)
            .putExtra("android.intent.extra.STREAM", uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // The read grant is set on both the inner intent and the chooser so that the chosen app
        // can read the URI.
        val chooser = Intent.createChooser(intent, null).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (context !is Activity) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            context.startActivity(chooser)
            // Returning here skips the error path, so reaching the end means the share did not
            // start.
            return
        } catch (e: ActivityNotFoundException) {
        }
    }
    errorMessage.value = "\u5206\u4eab\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5"
    errorDuration.value = 3200L
    retryCounter.intValue = retryCounter.intValue + 1
}

/** The share coroutine the image viewer launches (ImageShareAction): runs [ShareFileTask] with the captured values. */
class ShareFileTask(
    private val context: Context,
    private val client: ImageLoader,
    private val attachment: ChatAttachment,
    private val errorMessage: MutableState<String?>,
    private val errorDuration: MutableState<Long?>,
    private val retryCounter: MutableIntState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ShareFileTask(context, client, attachment, errorMessage, errorDuration, retryCounter)
    }
}

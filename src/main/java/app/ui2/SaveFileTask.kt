/*
 * Copies a cached file into a content URI on the IO dispatcher, raising a saving flag while it
 * runs and leaving a success or failure message in state.
 */
package app.ui2

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun saveFileTask(
    savingFlag: MutableState<Boolean>,
    appCtx: Context,
    targetUri: Uri,
    cacheFile: File,
    resultMessage: MutableState<String>,
) {
    savingFlag.value = true
    try {
        withContext(Dispatchers.IO) {
            cacheFile.copyToUri(
                context = appCtx,
                uri = targetUri,
            )
        }
        resultMessage.value = "已保存"
    } catch (e: Exception) {
        // Cancellation skips the failure message but still passes through finally.
        if (e is CancellationException) throw e
        resultMessage.value = "保存失败，请重试"
    } finally {
        // Runs on success, failure and cancellation, so the flag never stays raised.
        savingFlag.value = false
    }
}

// Copies the file into the content at uri, as SaveFileToUri does; a missing stream cannot be saved to.
private fun File.copyToUri(context: Context, uri: Uri): Long =
    (context.contentResolver.openOutputStream(uri) ?: throw IllegalStateException("\u65e0\u6cd5\u4fdd\u5b58")).use { output ->
        inputStream().use { it.copyTo(output) }
    }

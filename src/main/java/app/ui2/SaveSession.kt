/*
 * Saves a video to a document the user chose. saveSession raises a saving flag while
 * writeSessionToUri copies the file on the IO dispatcher, then stores a success or failure message
 * in resultState.
 */
package app.ui2

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.chat.VideoPlayback
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveSession(
    savingState: MutableState<Boolean>,
    repository: VideoPlayback,
    saveAction: suspend () -> Any?,
    context: Context,
    uri: Uri,
    resultState: MutableState<String?>
) {
    savingState.value = true
    val result = try {
        withContext(Dispatchers.IO) { writeSessionToUri(repository, saveAction, context, uri) }
    } finally {
        // The finally block resets the flag even if the coroutine is cancelled.
        savingState.value = false
    }
    resultState.value = if (result.isSuccess) "已保存" else "保存失败，请重试"
}

/**
 * Copies the video into the document [uri] the user chose: the playback's own file, else the one
 * [download] fetches.
 */
private suspend fun writeSessionToUri(playback: VideoPlayback, download: suspend () -> Any?, context: Context, uri: Uri): Result<Unit> =
    runCatching {
        // The playback's own file is used first; download runs only when that file is null, and a
        // result that is not a File fails the save.
        val file = playback.file ?: download() as? File ?: throw IOException("视频还没有下载完成")
        val output = context.contentResolver.openOutputStream(uri) ?: throw IOException("无法写入所选位置")
        // use closes both streams even if copying throws, and runCatching turns any error into a
        // failed Result.
        output.use { out -> file.inputStream().use { it.copyTo(out) } }
        Unit
    }

package app.ui2

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.model.ChatAttachment
import app.model.UploadException
import java.io.File
import java.util.concurrent.CancellationException

class SaveFileCoroutine(
    val saver: suspend (ChatAttachment) -> File,
    val request: ChatAttachment,
    val loadingState: MutableState<Boolean>,
    val resultState: MutableState<String?>,
    val context: Context,
    val uri: Uri,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        loadingState.value = true
        // Clears the previous message so a stale result is not shown during this save.
        resultState.value = null
        try {
            val file = saver(request)
            // The copy to the target Uri runs on the IO dispatcher.
            withContext(Dispatchers.IO, SaveFileToUri(context, uri, file, null) as suspend CoroutineScope.() -> Long)
            resultState.value = "\u5df2\u4fdd\u5b58"
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            // 401 and 403 get their own messages. Any other error, including non-HTTP ones, gets
            // the general message.
            val code = (error as? UploadException)?.code
            resultState.value = if (code == 401) {
                "\u767b\u5f55\u5df2\u5931\u6548\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55"
            } else if (code == 403) {
                "\u6ca1\u6709\u67e5\u770b\u8fd9\u4e2a\u9644\u4ef6\u7684\u6743\u9650"
            } else {
                "\u4fdd\u5b58\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5"
            }
        } finally {
            // Loading is cleared on success, failure and cancellation alike.
            loadingState.value = false
        }
    }
}

package app.ui2

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.chat.VideoPlayback
import app.model.ChatMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveSession(
    savingState: MutableState<Boolean>,
    repository: VideoPlayback,
    saveAction: (ChatMessage) -> CameraTransform,
    context: Context,
    uri: Uri,
    resultState: MutableState<String?>
) {
    // The flag stays true while the write runs on the IO dispatcher.
    savingState.value = true
    val result = withContext(Dispatchers.IO) { writeSessionToUri(repository, saveAction, context, uri) }
    savingState.value = false
    // The message depends only on whether the returned result succeeded.
    resultState.value = if (result.isSuccess) "已保存" else "保存失败，请重试"
}

package app.ui2

import androidx.compose.runtime.MutableState
import coil.compose.AsyncImagePainter
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The load-state effect of AttachmentComposablesKt.ImageAttachment: a loaded image clears the
 * reported error; a failed url moves on to the next one, unless the failure says further urls
 * would fail too or none is left, and then the failure is reported through [onLoadError].
 * completion is the unused slot of the Java call site.
 */
class ImageEffect(
    val state: AsyncImagePainter.State?,
    val url: String?,
    val urls: List<String>,
    val onLoadError: (ImageLoadError?) -> Unit,
    val urlIndex: MutableState<Int>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        when (state) {
            is AsyncImagePainter.State.Success -> onLoadError(null)
            is AsyncImagePainter.State.Error -> {
                val failure = AttachmentComposablesKt.classifyError(state.result.throwable, url)
                if (!failure.stopFallback && urlIndex.value < urls.lastIndex) {
                    urlIndex.value = urlIndex.value + 1
                } else {
                    onLoadError(failure.failure)
                }
            }
            else -> {}
        }
    }
}

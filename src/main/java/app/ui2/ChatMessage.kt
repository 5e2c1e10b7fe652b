package app.ui2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The effect of AttachmentComposablesKt.AddAttachmentMenu keyed on [enabled]: disabling the add
 * button closes its menu. completion is the unused slot of the Java call site.
 */
class ChatMessage(
    val enabled: Boolean,
    val expanded: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        if (!enabled) {
            expanded.value = false
        }
    }
}

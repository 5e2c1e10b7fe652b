/*
 * Runs a suspend check on a video attachment and stores its boolean answer in a Compose state,
 * wrapped as a suspend lambda class that an effect can launch. Non-video attachments and a null
 * checker leave the state untouched.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.model.ChatAttachment
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

private suspend fun awaitSaveResult(
    attachment: ChatAttachment,
    checker: (suspend (ChatAttachment) -> Boolean)?,
    stateHolder: MutableState<Boolean>,
) {
    if (!attachment.isVideo) return
    if (checker == null) return
    // A failed check counts as false; cancellation still propagates.
    stateHolder.value = try {
        checker(attachment)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        false
    }
}

/** The video status effect of AttachmentComposablesKt.AttachmentList: runs [awaitSaveResult]. */
class ChatMessage6(
    val attachment: ChatAttachment,
    val checker: (suspend (ChatAttachment) -> Boolean)?,
    val stateHolder: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Ignores the given scope and delegates with the values captured at construction.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        awaitSaveResult(attachment, checker, stateHolder)
    }
}

package app.ui2

import androidx.compose.runtime.MutableState
import app.model.ChatAttachment
import java.util.concurrent.CancellationException

/**
 * Only video attachments with a non-null checker update stateHolder. Otherwise its value is left
 * as it was.
 */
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

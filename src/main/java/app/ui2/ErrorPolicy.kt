package app.ui2

import app.chat.AttachmentBusyException
import app.chat.StateUpdater
import app.model.ChatAttachment

/**
 * Decides what happens to a busy attachment: [handler] answers true when its entry may be dropped.
 * The video downloader of the attachment list: [download] fetches a playable video, reporting
 * progress.
 */
class ErrorPolicy(
    val handler: suspend (AttachmentBusyException) -> Boolean,
    @JvmField val download: (suspend (ChatAttachment, StateUpdater) -> Unit)? = null,
)

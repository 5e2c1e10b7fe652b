package app.ui2

import app.chat.AttachmentBusyException

/** Decides what happens to a busy attachment: [handler] answers true when its entry may be dropped. */
class ErrorPolicy(val handler: suspend (AttachmentBusyException) -> Boolean)

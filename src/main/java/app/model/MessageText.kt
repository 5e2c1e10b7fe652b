package app.model

/** The visible text of a message body, as previews show it (hidden markup removed). */
object MessageText {
    /** A finished message: hidden blocks and internal lines stripped (MessageSanitizer). */
    @JvmStatic fun plainText(text: String): String = MessageSanitizer.stripHiddenMarkup(MessageSanitizer.INSTANCE, text)

    /** A message still streaming: text that is, or may grow into, an internal comment shows as empty. */
    @JvmStatic fun streamingPlainText(text: String): String = MessageSanitizer.INSTANCE.sanitize(text)
}

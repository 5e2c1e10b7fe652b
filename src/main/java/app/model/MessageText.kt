package app.model

/** A message's text as plain text, for previews and notifications. */
object MessageText {
    @JvmStatic fun plainText(text: String): String = markdownToPlainText(text)

    /** A reply still streaming may stop inside a code fence: the open fence and what follows it are left out. */
    @JvmStatic fun streamingPlainText(text: String): String {
        val fences = Regex("```").findAll(text).toList()
        val complete = if (fences.size % 2 == 1) text.substring(0, fences.last().range.first) else text
        return plainText(complete)
    }
}

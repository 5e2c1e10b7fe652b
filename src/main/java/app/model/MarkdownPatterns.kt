package app.model

/** Patterns that flatten markdown into one line of preview text. */
object MarkdownPatterns {
    /** A link or image, `[label](url)` or `![label](url)`; group 1 is the label. */
    @JvmField val link = Regex("!?\\[([^\\]]*)]\\([^)]*\\)")

    /** Emphasis, code, strike, heading and quote marks. */
    @JvmField val markup = Regex("[*_`~#>]+")

    @JvmField val whitespace = TextPatterns.WHITESPACE
}

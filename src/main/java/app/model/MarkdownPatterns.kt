package app.model

/** The Markdown a one-line preview drops: links keep their label, markup marks go, runs of white space become one. */
object MarkdownPatterns {
    @JvmField val link = Regex("\\[([^]]+)]\\([^)]*\\)")
    @JvmField val markup = Regex("[*_`~#>|]")
    @JvmField val whitespace = Regex("\\s+")
}

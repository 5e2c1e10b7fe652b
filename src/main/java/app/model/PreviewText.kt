package app.model

/**
 * Turns stored preview text into one plain line: a markdown link or image keeps only its label,
 * markup characters are dropped and each run of whitespace becomes one space.
 */
class PreviewText(val link: Regex, val markup: Regex, val whitespace: Regex) {
    companion object {
        /** The patterns message previews are built with. */
        @JvmField
        val DEFAULT = PreviewText(
            MarkdownPatterns.link,
            MarkdownPatterns.markup,
            MarkdownPatterns.whitespace,
        )

        @JvmStatic
        fun clean(patterns: PreviewText, text: String): String {
            val unlinked = patterns.link.replace(text, "$1")
            return patterns.whitespace.replace(patterns.markup.replace(unlinked, ""), " ").trim()
        }
    }
}

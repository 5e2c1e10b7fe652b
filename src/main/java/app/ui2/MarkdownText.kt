/*
 * Turns markdown into Compose text. rememberMarkdown caches the parsed blocks per source string,
 * MarkdownText picks a layout for each block type, and spansText builds each block's inline
 * styling. Links work two ways from the same spans: clickable link annotations inside the text,
 * and custom accessibility actions added by links(). Both call onLink with the address, and
 * without onLink, links are only underlined.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.Bullet
import app.model.Code
import app.model.Heading
import app.model.MarkdownParser
import app.model.MdSpan
import app.model.Paragraph
import app.model.Quote
import app.model.Table

/** The blocks of [source] as MarkdownParser reads them, parsed again only when the text changes. */
@Composable
fun rememberMarkdown(source: String): List<Any> = remember(source) { MarkdownParser.parseBlocks(source) }

/**
 * Draws parsed markdown blocks (paragraphs, headings, lists, quotes, code and tables) in [color]. With [onLink] the links
 * (markdown ones and bare http(s) addresses) open with it when tapped, or through their text's accessibility actions.
 */
@Composable
fun MarkdownText(blocks: List<Any>, color: Color, modifier: Modifier = Modifier, onLink: ((String) -> Unit)? = null) {
    // Blocks are stacked 6 dp apart. A block of any other type matches no branch and draws
    // nothing.
    Column(modifier, verticalArrangement = Arrangement.spacedBy(6.dp)) {
        for (block in blocks) {
            // Heading size is 22 minus twice the level clamped to 1..6, with a floor of 15 sp:
            // level 1 gives 20, level 3 gives 16, and level 4 or deeper gives 15.
            when (block) {
                is Paragraph -> Text(spansText(block.spans, color, onLink), Modifier.links(block.spans, onLink), color = color, fontSize = 15.sp)
                is Heading -> Text(
                    spansText(block.spans, color, onLink), Modifier.links(block.spans, onLink), color = color, fontWeight = FontWeight.SemiBold,
                    fontSize = (22 - 2 * block.level.coerceIn(1, 6)).coerceAtLeast(15).sp,
                )
                is Bullet -> Row(Modifier.padding(start = (16 * block.depth).dp)) {
                    // The marker sits in a fixed 22 dp column, so bullet text starts at the same x
                    // for every marker; the whole row is indented 16 dp per depth level.
                    Text(block.marker, Modifier.width(22.dp), color = color, fontSize = 15.sp)
                    Text(spansText(block.spans, color, onLink), Modifier.links(block.spans, onLink), color = color, fontSize = 15.sp)
                }
                is Quote -> Row {
                    // A one-space Text, 3 dp wide on a 35% alpha background, draws the quote bar.
                    Text(" ", Modifier.width(3.dp).background(color.copy(alpha = 0.35f)))
                    // Quoted text is dimmed to 75% alpha and set 8 dp away from the bar.
                    Text(
                        spansText(block.spans, color, onLink), Modifier.padding(start = 8.dp).links(block.spans, onLink),
                        color = color.copy(alpha = 0.75f), fontSize = 15.sp,
                    )
                }
                is Code -> Text(
                    block.text,
                    Modifier.fillMaxWidth().clip(RoundedCornerShape(6.dp)).background(color.copy(alpha = 0.08f))
                        .horizontalScroll(rememberScrollState()).padding(8.dp),
                    color = color, fontFamily = FontFamily.Monospace, fontSize = 13.sp,
                )
                is Table -> Column(Modifier.horizontalScroll(rememberScrollState())) {
                    // The header row goes through the same cell code with bold turned on, and each
                    // later row is cast to a list of cells.
                    TableRow(block.header, color, true, onLink)
                    for (row in block.rows) TableRow(row as List<*>, color, false, onLink)
                }
            }
        }
    }
}

/**
 * Draws one table row with every cell at a fixed 120 dp width, which lines columns up across rows;
 * the enclosing column scrolls sideways when the table is wider than its space.
 */
@Composable
private fun TableRow(cells: List<*>, color: Color, header: Boolean, onLink: ((String) -> Unit)?) {
    Row {
        for (cell in cells) {
            Text(
                spansText(cell as List<*>, color, onLink), Modifier.width(120.dp).padding(4.dp).links(cell, onLink), color = color, fontSize = 13.sp,
                fontWeight = if (header) FontWeight.SemiBold else FontWeight.Normal,
            )
        }
    }
}

/** Each link of [spans] as an accessibility action of its text, named by its address. */
private fun Modifier.links(spans: List<*>, onLink: ((String) -> Unit)?): Modifier {
    // Collects the addresses of linked spans in order. Duplicates are kept, so they give actions
    // with the same label.
    val links = spans.mapNotNull { (it as? MdSpan)?.link }
    // With no callback or no link, the modifier is returned unchanged and the text keeps its
    // default semantics.
    if (onLink == null || links.isEmpty()) return this
    return semantics { customActions = links.map { CustomAccessibilityAction(it) { onLink(it); true } } }
}

/** The inline spans as one styled text: bold, italic, code and links (tappable with [onLink]). */
private fun spansText(spans: List<*>, color: Color, onLink: ((String) -> Unit)? = null): AnnotatedString = buildAnnotatedString {
    for (span in spans) {
        // Elements that are not MdSpan are skipped, so a mixed list still renders its spans.
        if (span !is MdSpan) continue
        // Null attributes leave the outer Text style in place, so only the flags that are set
        // override it. Code spans get the same 8% tint as code blocks.
        val style = SpanStyle(
            fontWeight = if (span.bold) FontWeight.SemiBold else null,
            fontStyle = if (span.italic) FontStyle.Italic else null,
            fontFamily = if (span.code) FontFamily.Monospace else null,
            background = if (span.code) color.copy(alpha = 0.08f) else Color.Unspecified,
            textDecoration = if (span.link != null) TextDecoration.Underline else null,
        )
        val link = span.link
        // A link is clickable only when onLink exists; otherwise it keeps its underline but has no
        // click handler.
        if (link != null && onLink != null) withLink(LinkAnnotation.Clickable(link) { onLink(link) }) { withStyle(style) { append(span.text) } }
        else withStyle(style) { append(span.text) }
    }
}

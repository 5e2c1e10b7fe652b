/*
 * Parses Markdown text into a list of block objects whose text is held as MdSpan runs. parseBlocks
 * splits the input into lines and classifies each one in a fixed priority: fence, blank, rule,
 * heading, table, quote, ordered item, bullet, and otherwise paragraph text. Paragraph lines wait
 * in a pending list until flushParagraph joins them. parseInline scans a single string one
 * character at a time, tracking bold and the open italic marker, and emits spans through
 * flushText. parseTableRow splits a row on pipes and parses each cell inline.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class MarkdownParser {
    /**
     * Up to 3 leading spaces, 1 to 6 hashes, whitespace, then text. The lazy text group lets a
     * trailing run of hashes drop off, so "## Title ##" gives level 2 and text "Title".
     */
    public static final Regex atxHeadingRegex = new Regex("^ {0,3}(#{1,6})\\s+(.*?)\\s*#*\\s*$");
    /**
     * Group 1 keeps the leading whitespace for nesting depth; the marker is one of -, * or +,
     * followed by whitespace.
     */
    public static final Regex bulletRegex = new Regex("^(\\s*)[-*+]\\s+(.*)$");
    /**
     * The number is limited to 1 to 3 digits and may end in "." or ")", so "1000. x" is not a list
     * item.
     */
    public static final Regex orderedRegex = new Regex("^(\\s*)(\\d{1,3})[.)]\\s+(.*)$");
    public static final Regex quoteRegex = new Regex("^ {0,3}>\\s?(.*)$");
    /**
     * The backreference requires three or more of the same character, with optional spaces
     * between: "* * *" matches, but "-*-" does not.
     */
    public static final Regex ruleRegex = new Regex("^ {0,3}([-*_])\\s*(\\1\\s*){2,}$");
    /**
     * Three or more backticks or tildes, with an optional single word captured as the language.
     * "```js extra" has two words and does not match.
     */
    public static final Regex fenceRegex = new Regex("^\\s*(`{3,}|~{3,})\\s*(\\S*)\\s*$");
    /**
     * Delimiter row of dash cells with optional alignment colons, such as "|---|:-:|".
     */
    public static final Regex tableDelimRegex = new Regex("^\\s*\\|?(\\s*:?-{1,}:?\\s*\\|)+\\s*:?-{0,}:?\\s*\\|?\\s*$");

    // End index of a bare http(s) URL starting at start, or null if there is none.
    public static Integer autolinkEnd(String s, int start) {
        Character before = StringsKt.getOrNull(s, start - 1);
        boolean midWord = false;
        if (before != null) {
            if (Character.isLetterOrDigit(before.charValue()) || before == '_') {
                midWord = true;
            }
        }
        if (midWord) {
            return null;
        }
        boolean isHttps = StringsKt.startsWith(s, "https://", start, true);
        int hostStart = isHttps ? start + 8 : StringsKt.startsWith(s, "http://", start, true) ? start + 7 : -1;
        if (hostStart == -1) {
            return null;
        }
        int end = hostStart;
        while (end < s.length()) {
            char ch = s.charAt(end);
            // The URL runs over printable ASCII from '!' to '~' and stops at a space, a control or
            // non-ASCII character, or an angle bracket.
            if ('!' > ch || ch >= (char) 127 || s.charAt(end) == '<' || s.charAt(end) == '>') {
                break;
            }
            end++;
        }
        // Trailing punctuation is not part of the URL.
        while (end > hostStart && StringsKt.contains(".,;:!?)]}", s.charAt(end - 1), false)) {
            end--;
        }
        if (end > hostStart) {
            return Integer.valueOf(end);
        }
        return null;
    }

    /**
     * A tab counts as 4 and any other character as 1. The total is halved and capped at 3: four
     * spaces give level 2, and two tabs give 8/2 = 4, capped to 3.
     */
    public static int indentLevel(String str) {
        long indent = 0;
        for (int i = 0; i < str.length(); i++) {
            indent += (long) (str.charAt(i) == '\t' ? 4 : 1);
        }
        return Math.min((int) indent / 2, 3);
    }

    /**
     * Builds spans left to right. Plain characters collect in buf, and each formatting change
     * first flushes buf so the text keeps the state it was written under. Paths that move i
     * themselves use continue to skip the shared increment at the loop's end.
     */
    public static List parseInline(String raw) {
        Intrinsics.checkNotNullParameter(raw, "raw");
        ArrayList out = new ArrayList();
        StringBuilder buf = new StringBuilder();
        Ref.BooleanRef bold = new Ref.BooleanRef();
        Ref.ObjectRef italicChar = new Ref.ObjectRef();
        int i = 0;
        while (i < raw.length()) {
            char c = raw.charAt(i);
            if (c == '`') {
                i++;
                int endTick = StringsKt.indexOf(raw, '`', i, false);
                // A code span needs a closing backtick with at least one character between; for
                // "``" or an unmatched backtick, the backtick becomes literal text. "a `b` c"
                // gives "a ", code "b", " c".
                if (endTick > i) {
                    flushText(buf, out, bold, italicChar);
                    String code = raw.substring(i, endTick);
                    Intrinsics.checkNotNullExpressionValue(code, "substring(...)");
                    // Code content is taken verbatim, with no emphasis parsing inside, but it
                    // still carries the surrounding bold and italic state.
                    out.add(new MdSpan(code, bold.element, italicChar.element != null, true, null, 16));
                    i = endTick + 1;
                    continue;
                }
                buf.append(c);
                continue;
            }
            if (c == '*') {
                Character next = StringsKt.getOrNull(raw, i + 1);
                if (next != null && next.charValue() == '*') {
                    // An opening "**" without a closing one is plain text.
                    if (!bold.element && StringsKt.indexOf(raw, "**", i + 2, false) <= i + 1) {
                        buf.append(c);
                        i++;
                        continue;
                    }
                    // When bold is already on, "**" always closes it, whether or not another "**"
                    // follows.
                    flushText(buf, out, bold, italicChar);
                    bold.element = !bold.element;
                    i += 2;
                    continue;
                }
            }
            Character openItalic = (Character) italicChar.element;
            // Italic closes only on the same character that opened it, so "_a*" keeps italic open
            // through the '*'.
            if (openItalic != null && c == openItalic.charValue()) {
                flushText(buf, out, bold, italicChar);
                italicChar.element = null;
            } else if ((c == '*' || c == '_') && italicChar.element == null) {
                int next = i + 1;
                // A lone '*' or '_' can open italic only if the same character appears again later
                // with at least one character between; "__" or a trailing "_" stays literal.
                if (StringsKt.indexOf(raw, c, next, false) > next) {
                    // Italic only opens at a word start.
                    Character prev = StringsKt.getOrNull(raw, i - 1);
                    // This keeps snake_case intact: in "a_b_c" each underscore follows a letter
                    // and stays literal.
                    if (prev == null || (!Character.isLetterOrDigit(prev.charValue()) && prev.charValue() != '_')) {
                        flushText(buf, out, bold, italicChar);
                        italicChar.element = Character.valueOf(c);
                    } else {
                        buf.append(c);
                    }
                } else {
                    buf.append(c);
                }
                i = next;
                continue;
            } else if ((c == 'h' || c == 'H') && autolinkEnd(raw, i) != null) {
                flushText(buf, out, bold, italicChar);
                Integer urlEnd = autolinkEnd(raw, i);
                Intrinsics.checkNotNull(urlEnd);
                int end = urlEnd.intValue();
                String url = raw.substring(i, end);
                Intrinsics.checkNotNullExpressionValue(url, "substring(...)");
                out.add(new MdSpan(url, bold.element, italicChar.element != null, false, url, 8));
                i = end;
                continue;
            } else if (c != '[') {
                buf.append(c);
            } else {
                int labelStart = i + 1;
                int closeBracket = StringsKt.indexOf(raw, ']', labelStart, false);
                int afterBracket = closeBracket + 1;
                int end;
                Character paren;
                // A link needs a ']' after the '[', a '(' directly after it, and then a ')'. The
                // first ']' and the first following ')' are used.
                if (closeBracket > i && (paren = StringsKt.getOrNull(raw, afterBracket)) != null && paren.charValue() == '(') {
                    end = StringsKt.indexOf(raw, ')', closeBracket + 2, false);
                } else {
                    end = -1;
                }
                if (end <= afterBracket) {
                    buf.append(c);
                    // On failure only the '[' becomes literal and scanning resumes just after it,
                    // so a later '[' can still start a link.
                    i = labelStart;
                    continue;
                }
                flushText(buf, out, bold, italicChar);
                String label = raw.substring(labelStart, closeBracket);
                Intrinsics.checkNotNullExpressionValue(label, "substring(...)");
                String target = raw.substring(closeBracket + 2, end);
                Intrinsics.checkNotNullExpressionValue(target, "substring(...)");
                String href = StringsKt.trim(target).toString();
                // The target is trimmed, and a blank label falls back to it: "[](u)" shows "u",
                // and "[docs]( a.md )" links "docs" to "a.md".
                String text = StringsKt.isBlank(label) ? href : label;
                out.add(new MdSpan(text, bold.element, italicChar.element != null, false, href, 8));
                // i lands on the ')', and the shared increment below steps past it.
                i = end;
            }
            i++;
        }
        flushText(buf, out, bold, italicChar);
        // When no span was emitted, the whole input comes back as one plain span. That happens for
        // "" and also for marker-only text such as "****", which toggles bold on and off without
        // producing text.
        return out.isEmpty() ? CollectionsKt.listOf(new MdSpan(raw, false, false, false, null, 30)) : out;
    }

    /**
     * Emits buffered text as one span with the current bold and italic state, then clears the
     * buffer. An empty buffer emits nothing, so callers can flush at every marker without creating
     * empty spans.
     */
    public static final void flushText(StringBuilder buf, ArrayList out, Ref.BooleanRef bold, Ref.ObjectRef italicChar) {
        if (buf.length() == 0) {
            return;
        }
        String string = buf.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        out.add(new MdSpan(string, bold.element, italicChar.element != null, false, null, 24));
        buf.setLength(0);
    }

    /**
     * True for characters from U+2E80 up to U+9FFF, from U+3000 to U+303F, and from U+FF00 to
     * U+FFEF; a null character counts as non-CJK.
     */
    public static boolean isCjk(Character c) {
        if (c == null) {
            return false;
        }
        char c2 = c;
        return ('\u2e80' <= c2 && c2 < 40960) || ('\u3000' <= c2 && c2 < 12352) || ('\uff00' <= c2 && c2 < 65520);
    }

    public static ArrayList parseBlocks(String raw) {
        Intrinsics.checkNotNullParameter(raw, "raw");
        // CRLF is replaced first and lone CR after it, so splitting on "\n" handles all three
        // line-ending styles without creating extra blank lines.
        String normalized = StringsKt.replace(StringsKt.replace(raw, "\r\n", "\n", false), '\r', '\n', false);
        String[] separators = {"\n"};
        List allLines = StringsKt.split(normalized, separators, false, 0);
        // Only inputs with more than 1200 lines go through CollectionsKt.take.
        List lines = allLines.size() > 1200 ? CollectionsKt.take(allLines, 1200) : allLines;
        ArrayList out = new ArrayList();
        ArrayList pending = new ArrayList();
        int i = 0;
        while (i < lines.size()) {
            String line = (String) lines.get(i);
            MatchResult fence = fenceRegex.matchEntire(line);
            if (fence != null) {
                flushParagraph(pending, out);
                CharSequence fenceMarker = (CharSequence) ((List) fence.getGroupValues()).get(1);
                Intrinsics.checkNotNullParameter(fenceMarker, "<this>");
                // Group 1 always has at least three characters by fenceRegex, so this empty check
                // does not fire.
                if (fenceMarker.length() == 0) {
                    throw new NoSuchElementException("Char sequence is empty.");
                }
                char mark = fenceMarker.charAt(0);
                List buf = new ArrayList();
                while (true) {
                    i++;
                    if (i >= lines.size()) {
                        break;
                    }
                    MatchResult endMatch = fenceRegex.matchEntire((CharSequence) lines.get(i));
                    if (endMatch != null) {
                        String endMarker = (String) ((List) endMatch.getGroupValues()).get(1);
                        // A fence closes on any fence line starting with the same character,
                        // regardless of length or language word, so "~~~" never closes a backtick
                        // fence. Without a closing line, the block runs to the end of the lines.
                        if (endMarker != null && endMarker.length() != 0 && endMarker.charAt(0) == mark) {
                            break;
                        }
                    }
                    buf.add(lines.get(i));
                }
                // Skips past the closing fence line, or moves past the end when the fence was
                // never closed.
                i++;
                String language = (String) ((List) fence.getGroupValues()).get(2);
                if (StringsKt.isBlank(language)) {
                    language = null;
                }
                // Body lines are joined with newlines and trailing whitespace is trimmed; a blank
                // language word is stored as null.
                out.add(new Code(language, StringsKt.trimEnd(CollectionsKt.joinToString(buf, "\n", "", "", -1, "...", null)).toString()));
                continue;
            } else if (StringsKt.isBlank(line)) {
                flushParagraph(pending, out);
            } else if (ruleRegex.matches(line)) {
                flushParagraph(pending, out);
                out.add(RoutineStatusBar.INSTANCE);
            } else {
                MatchResult atxHeading = atxHeadingRegex.matchEntire(line);
                if (atxHeading != null) {
                    flushParagraph(pending, out);
                    // Heading level is the hash count, and the heading text is parsed inline.
                    out.add(new Heading(((String) ((List) atxHeading.getGroupValues()).get(1)).length(), parseInline((String) ((List) atxHeading.getGroupValues()).get(2))));
                } else if (StringsKt.contains(line, '|', false) && i + 1 < lines.size() && tableDelimRegex.matches((CharSequence) lines.get(i + 1))) {
                    flushParagraph(pending, out);
                    ArrayList header = parseTableRow(line);
                    ArrayList rows = new ArrayList();
                    // Skips the header and delimiter lines; alignment colons are not kept. Body
                    // rows continue until a line has no '|' or is blank.
                    i += 2;
                    while (i < lines.size() && StringsKt.contains((CharSequence) lines.get(i), '|', false) && !StringsKt.isBlank((CharSequence) lines.get(i))) {
                        rows.add(parseTableRow((String) lines.get(i)));
                        i++;
                    }
                    out.add(new Table(header, rows));
                    continue;
                } else {
                    MatchResult quote = quoteRegex.matchEntire(line);
                    if (quote != null) {
                        flushParagraph(pending, out);
                        // Each quote line becomes its own Quote block; consecutive ">" lines are
                        // not merged.
                        out.add(new Quote(parseInline((String) ((List) quote.getGroupValues()).get(1))));
                    } else {
                        MatchResult ordered = orderedRegex.matchEntire(line);
                        if (ordered != null) {
                            flushParagraph(pending, out);
                            // The marker becomes the number plus ".", whatever the source used, so
                            // "3) x" is shown as "3.". Ordered items are tested before bullets.
                            out.add(new Bullet(indentLevel((String) ((List) ordered.getGroupValues()).get(1)), ((List) ordered.getGroupValues()).get(2) + ".", parseInline((String) ((List) ordered.getGroupValues()).get(3))));
                        } else {
                            MatchResult bullet = bulletRegex.matchEntire(line);
                            if (bullet != null) {
                                flushParagraph(pending, out);
                                // Unordered items all use "•" as their marker, and nesting comes
                                // from indentLevel.
                                out.add(new Bullet(indentLevel((String) ((List) bullet.getGroupValues()).get(1)), "•", parseInline((String) ((List) bullet.getGroupValues()).get(2))));
                            } else {
                                // Any other line is held until a blank line, a block start or the
                                // end of input flushes it as paragraph text.
                                pending.add(line);
                            }
                        }
                    }
                }
            }
            i++;
        }
        flushParagraph(pending, out);
        return out;
    }

    /**
     * Trims each pending line and joins the lines with one space. A line whose untrimmed form ends
     * in two spaces gives "\n" before the next line instead. No space is added between two CJK
     * characters, so "你好" + "世界" joins to "你好世界", while ["Hello  ", "world"] gives "Hello\nworld".
     * pending is cleared either way, and an all-blank result adds no block.
     */
    public static final void flushParagraph(ArrayList pending, ArrayList out) {
        if (pending.isEmpty()) {
            return;
        }
        StringBuilder text = new StringBuilder();
        int index = 0;
        boolean hardBreak = false;
        for (Object o : pending) {
            int next = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String line = (String) o;
            String trimmed = StringsKt.trim(line).toString();
            if (index > 0) {
                if (hardBreak) {
                    text.append('\n');
                } else {
                    Character last = text.length() == 0 ? null : Character.valueOf(text.charAt(text.length() - 1));
                    // No space is inserted between two CJK characters.
                    if (isCjk(last)) {
                        Intrinsics.checkNotNullParameter(trimmed, "<this>");
                        Character first = null;
                        if (trimmed.length() != 0) {
                            first = Character.valueOf(trimmed.charAt(0));
                        }
                        if (!isCjk(first)) {
                            text.append(' ');
                        }
                    } else {
                        text.append(' ');
                    }
                }
            }
            text.append(trimmed);
            // The hard-break test looks at the untrimmed line, because trimming would already have
            // removed the two spaces.
            hardBreak = StringsKt.endsWith(line, "  ", false);
            index = next;
        }
        String string = text.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        String joined = StringsKt.trim(string).toString();
        pending.clear();
        if (joined.length() > 0) {
            out.add(new Paragraph(parseInline(joined)));
        }
    }

    /**
     * Trims the row, strips leading and trailing pipes, then splits on every '|': "| a | b |"
     * gives cells "a" and "b". An empty cell such as the middle of "a||b" is kept and parses to
     * one plain empty span.
     */
    public static ArrayList parseTableRow(String row) {
        String rowTrim = StringsKt.trim(row).toString();
        Iterable cells = StringsKt.split(StringsKt.trim(rowTrim, '|'), new char[]{'|'}, false, 0);
        ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(cells, 10));
        for (String cell : (Iterable<String>) cells) {
            result.add(parseInline(StringsKt.trim(cell).toString()));
        }
        return result;
    }
}

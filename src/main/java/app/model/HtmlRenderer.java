/*
 * Turns parsed Markdown inline spans into HTML text. escapeHtml neutralises markup characters.
 * renderRuns builds each MdSpan's escaped text into nested code, em, strong and anchor tags.
 * appendRow writes one table row whose cells are span lists. closeListItems closes open list
 * elements tracked on a stack of (tag, indent) pairs.
 */
package app.model;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.Pair;
import kotlin.collections.ArrayDeque;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class HtmlRenderer {
    /**
     * Matches the two zero-width characters U+2060 and U+200B.
     */
    public static final Regex zeroWidthPattern = new Regex("[\\u2060\\u200B]");

    /**
     * Each stack entry pairs a list tag with its indent. Entries are popped from the top while
     * their indent is at least the given one, writing "</li></tag>" for each. With stack
     * [(ul,0),(ol,1)], indent 1 closes only ol, while indent 0 closes both.
     */
    public static final void closeListItems(ArrayDeque stack, StringBuilder html, int indent) {
        while (!stack.isEmpty() && ((Number) ((Pair) stack.last()).getSecond()).intValue() >= indent) {
            html.append("</li></");
            html.append((String) ((Pair) stack.removeLast()).getFirst());
            html.append('>');
        }
    }

    /**
     * Escapes the four characters that would break element text or a double-quoted attribute. Each
     * character is handled once, so "&lt;" becomes "&amp;lt;".
     */
    public static String escapeHtml(String str) {
        StringBuilder sb = new StringBuilder(str.length());
        int length = str.length();
        int i = 0;
        while (i < length) {
            char ch = str.charAt(i);
            i++;
            if (ch == '\"') {
                sb.append("&quot;");
            } else if (ch == '<') {
                sb.append("&lt;");
            } else if (ch == '>') {
                sb.append("&gt;");
            } else if (ch == '&') {
                sb.append("&amp;");
            } else {
                sb.append(ch);
            }
        }
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }

    /**
     * Emits one <tr>. Each element of cells is itself a list of spans rendered by renderRuns, and
     * every cell gets the same inline border and padding style under the caller's cellTag.
     */
    public static void appendRow(StringBuilder html, String cellTag, List cells) {
        html.append("<tr>");
        Iterator it = cells.iterator();
        while (it.hasNext()) {
            html.append("<" + cellTag + " style=\"border:1px solid #ccc;padding:4px 8px\">");
            html.append(renderRuns((List) it.next()));
            html.append("</" + cellTag + ">");
        }
        html.append("</tr>");
    }

    public static String renderRuns(List runs) {
        StringBuilder out = new StringBuilder();
        Iterator it = runs.iterator();
        while (it.hasNext()) {
            MdSpan span = (MdSpan) it.next();
            // Escaping happens before newlines become <br>; reversing the order would turn the
            // inserted tag into &lt;br&gt;.
            String html = kotlin.text.StringsKt.replace(escapeHtml(span.text), "\n", "<br>", false);
            // The wrapping order puts code innermost and strong outermost: a bold italic code span
            // gives <strong><em><code>x</code></em></strong>.
            if (span.code) {
                html = ("<code>" + html + "</code>");
            }
            if (span.italic) {
                html = ("<em>" + html + "</em>");
            }
            if (span.bold) {
                html = ("<strong>" + html + "</strong>");
            }
            String link = span.link;
            if (link != null) {
                String lowerCase = link.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                // Only http, https and mailto targets become anchors.
                if (StringsKt.startsWith(lowerCase, "http://", false) || StringsKt.startsWith(lowerCase, "https://", false) || StringsKt.startsWith(lowerCase, "mailto:", false)) {
                    html = "<a href=\"" + escapeHtml(link) + "\">" + html + "</a>";
                }
            }
            out.append(html);
        }
        String result = out.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }
}

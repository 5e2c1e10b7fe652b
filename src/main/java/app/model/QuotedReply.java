/*
 * Immutable pair of a quoted excerpt and a reply body, both required non-null; preview turns the
 * excerpt into a one-line label of bounded length.
 */
package app.model;

import app.ui2.CommonUtils;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * 引用回复：摘录 `excerpt` 与正文 `body`。
 */
public final class QuotedReply {

    public final String excerpt;
    public final String body;

    public QuotedReply(String excerpt, String body) {
        Intrinsics.checkNotNullParameter(excerpt, "excerpt");
        Intrinsics.checkNotNullParameter(body, "body");
        this.excerpt = excerpt;
        this.body = body;
    }

    /**
     * 合并空白、去首尾空白，超过 34 个码点时截断并加省略号，前缀 "↪ "。
     */
    public final String preview() {
        String str = this.excerpt;
        Intrinsics.checkNotNullParameter(str, "excerpt");
        // Each run of whitespace, newlines and tabs included, becomes one space, so a line break
        // followed by spaces collapses to a single space before trimming.
        String replaceAll = Pattern.compile("\\s+").matcher(str).replaceAll(" ");
        Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
        String text = StringsKt.trim(replaceAll).toString();
        // Length is counted in code points, not chars, so a surrogate pair counts once and is
        // never split by the cut; a 40-code-point excerpt keeps its first 34 and gains the
        // ellipsis.
        if (text.codePointCount(0, text.length()) > 34) {
            String substring = text.substring(0, text.offsetByCodePoints(0, 34));
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            text = substring.concat("\u2026");
        }
        // The prefix is added after truncation, so it does not count toward the 34 code points; an
        // empty excerpt yields the prefix alone.
        return "\u21aa " + text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuotedReply)) {
            return false;
        }
        QuotedReply quotedReply = (QuotedReply) obj;
        if (!Intrinsics.areEqual(this.excerpt, quotedReply.excerpt)) {
            return false;
        }
        return Intrinsics.areEqual(this.body, quotedReply.body);
    }

    @Override
    public final int hashCode() {
        return this.body.hashCode() + (this.excerpt.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return new StringBuilder("Split(excerpt=").append(this.excerpt).append(", body=").append(this.body).append(")").toString();
    }
}

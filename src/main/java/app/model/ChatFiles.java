/*
 * Holds a fixed set of file extensions and two small helpers. One turns a timestamp into full
 * date-time text in the system default time zone, and the other checks a feature collection for
 * one flag.
 */
package app.model;

import java.time.ZoneId;
import java.util.Collection;
import java.util.Set;
import java.util.regex.Pattern;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ChatFiles {
    public static final Set ALLOWED_EXTENSIONS;

    static {
        Intrinsics.checkNotNullExpressionValue(Pattern.compile("[A-Za-z0-9_-]{4,64}"), "compile(...)");
        // Entries are lowercase with no leading dot, and contains is case-sensitive, so "PDF" or
        // ".pdf" are not members unless the caller strips and lowercases first.
        ALLOWED_EXTENSIONS = SetsKt.setOf(new String[]{"md", "txt", "csv", "tsv", "json", "jsonl", "yaml", "yml", "toml", "xml", "html", "htm", "log", "py", "js", "ts", "tsx", "jsx", "kt", "java", "go", "rs", "sh", "sql", "c", "cpp", "h", "swift", "pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "png", "jpg", "jpeg", "gif", "webp", "svg", "mp3", "mp4", "mov", "wav", "zip", "ipynb"});
    }

    public static String formatUpdatedAt(long timestamp) {
        ZoneId zone = ZoneId.systemDefault();
        Intrinsics.checkNotNullParameter(zone, "zone");
        String formatted = DateTimeUtil.formatFullDateTime(timestamp, zone);
        // An empty formatted string becomes null, so callers get either non-empty text or null.
        if (formatted.length() <= 0) {
            return null;
        }
        return formatted;
    }

    public static boolean hasParityFeature(Collection features) {
        Intrinsics.checkNotNullParameter(features, "features");
        return features.contains("grok_ui_parity_v1");
    }
}

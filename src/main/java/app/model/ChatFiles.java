package app.model;

import java.time.ZoneId;
import java.util.Collection;
import java.util.Set;
import java.util.regex.Pattern;

public final class ChatFiles {
    public static final Set ALLOWED_EXTENSIONS;

    static {
        A2.k_2.d(Pattern.compile("[A-Za-z0-9_-]{4,64}"), "compile(...)");
        // Entries are lowercase and carry no dot, and the lookup is case-sensitive, so callers
        // must normalize an extension before checking it.
        ALLOWED_EXTENSIONS = n2.D_2.A(new String[]{"md", "txt", "csv", "tsv", "json", "jsonl", "yaml", "yml", "toml", "xml", "html", "htm", "log", "py", "js", "ts", "tsx", "jsx", "kt", "java", "go", "rs", "sh", "sql", "c", "cpp", "h", "swift", "pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "png", "jpg", "jpeg", "gif", "webp", "svg", "mp3", "mp4", "mov", "wav", "zip", "ipynb"});
    }

    /**
     * Formats in the device's current default zone, so the result changes when the zone changes.
     * An empty formatted string is returned as null.
     */
    public static String formatUpdatedAt(long timestamp) {
        ZoneId zone = ZoneId.systemDefault();
        A2.k_2.e(zone, "zone");
        String formatted = DateTimeUtil.formatFullDateTime(timestamp, zone);
        if (formatted.length() <= 0) {
            return null;
        }
        return formatted;
    }

    public static boolean hasParityFeature(Collection features) {
        A2.k_2.e(features, "features");
        // The match is exact and case-sensitive against this single flag name.
        return features.contains("grok_ui_parity_v1");
    }
}

/*
 * Groups file extensions into six fixed category sets; no extension appears in two sets.
 */
package app.model;

import java.util.Set;
import kotlin.collections.SetsKt;

public abstract class FileTypes {
    /**
     * Entries are lowercase and include the leading dot, so a lookup must pass a lowercased
     * extension with its dot, such as ".png" and not "PNG".
     */
    public static final Set imageExtensions = SetsKt.setOf(new String[]{".png", ".jpg", ".jpeg", ".gif", ".webp", ".bmp", ".svg", ".ico"});
    public static final Set documentExtensions = SetsKt.setOf(new String[]{".md", ".txt", ".pdf", ".doc", ".docx", ".rtf", ".log"});
    public static final Set spreadsheetExtensions = SetsKt.setOf(new String[]{".csv", ".xls", ".xlsx", ".tsv"});
    public static final Set archiveExtensions = SetsKt.setOf(new String[]{".zip", ".tar", ".gz", ".tgz", ".7z", ".rar", ".exe", ".dmg", ".msi"});
    public static final Set codeExtensions = SetsKt.setOf(new String[]{".cs", ".js", ".ts", ".py", ".sh", ".ps1", ".json", ".xml", ".xaml", ".yml", ".yaml", ".html", ".css", ".sql"});
    public static final Set mediaExtensions = SetsKt.setOf(new String[]{".mp4", ".mov", ".mp3", ".wav", ".m4a", ".webm", ".mkv"});
}

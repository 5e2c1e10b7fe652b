package app.model;

import java.util.Set;

public abstract class FileTypes {
    /**
     * Every entry is lowercase and carries its leading dot.
     */
    public static final Set imageExtensions = n2.D_2.A(new String[]{".png", ".jpg", ".jpeg", ".gif", ".webp", ".bmp", ".svg", ".ico"});
    public static final Set documentExtensions = n2.D_2.A(new String[]{".md", ".txt", ".pdf", ".doc", ".docx", ".rtf", ".log"});
    public static final Set spreadsheetExtensions = n2.D_2.A(new String[]{".csv", ".xls", ".xlsx", ".tsv"});
    /**
     * This set also holds the installer types .exe, .dmg and .msi.
     */
    public static final Set archiveExtensions = n2.D_2.A(new String[]{".zip", ".tar", ".gz", ".tgz", ".7z", ".rar", ".exe", ".dmg", ".msi"});
    public static final Set codeExtensions = n2.D_2.A(new String[]{".cs", ".js", ".ts", ".py", ".sh", ".ps1", ".json", ".xml", ".xaml", ".yml", ".yaml", ".html", ".css", ".sql"});
    public static final Set mediaExtensions = n2.D_2.A(new String[]{".mp4", ".mov", ".mp3", ".wav", ".m4a", ".webm", ".mkv"});
}

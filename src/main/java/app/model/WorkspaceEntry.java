/*
 * Immutable description of a workspace directory entry: name, EntryKind, byte size, optional
 * modification time, hidden flag, child count and link target. categoryLabel turns the kind, and
 * for files the name's extension, into a short label by checking the FileTypes extension sets.
 * formatModifiedAt passes modifiedAt, a caller-supplied time and the system default zone to
 * PayloadMapper.formatTimeRange.
 */
package app.model;

import app.ui2.CommonUtils;
import java.time.ZoneId;
import java.util.Locale;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class WorkspaceEntry {
    public final Long modifiedAt;
    public final String name;
    public final EntryKind kind;
    public final long byteCount;
    public final boolean isHidden;
    public final int childCount;
    public final String linkTarget;

    public WorkspaceEntry(String name, EntryKind entryKind, long byteCount, Long modifiedAt, boolean isHidden, int childCount, String linkTarget) {
        this.name = name;
        this.kind = entryKind;
        this.byteCount = byteCount;
        this.modifiedAt = modifiedAt;
        this.isHidden = isHidden;
        this.childCount = childCount;
        this.linkTarget = linkTarget;
    }

    /**
     * Calls getClass on the entry first, so a null entry fails before anything else is read.
     * Returns an empty string when modifiedAt is null.
     */
    public static String formatModifiedAt(WorkspaceEntry workspaceEntry, long j) {
        ZoneId zoneId = ZoneId.systemDefault();
        workspaceEntry.getClass();
        Intrinsics.checkNotNullParameter(zoneId, "zone");
        Long l = workspaceEntry.modifiedAt;
        return l != null ? PayloadMapper.formatTimeRange(l.longValue(), j, zoneId) : "";
    }

    public final String categoryLabel() {
        // Ordinal 1 is Directory and 2 is Symlink; only 0 (File) goes on to the extension lookup.
        int iOrdinal = this.kind.ordinal();
        if (iOrdinal == 1) {
            return "Folder";
        }
        if (iOrdinal == 2) {
            return "Link";
        }
        if (iOrdinal != 0) {
            throw new NoWhenBranchMatchedException();
        }
        String str = this.name;
        // Searches backwards from the last character. Requiring dotIndex > 0 means a name with no
        // dot, or only a leading dot such as ".env", gets no extension. "Report.PDF" gives
        // dotIndex 6 and the key ".pdf", dot included.
        int dotIndex = StringsKt.lastIndexOf(str, '.', StringsKt.getLastIndex(str), false);
        String strSubstring = "";
        if (dotIndex > 0) {
            strSubstring = str.substring(dotIndex);
            Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
            // Locale.ROOT keeps lowercasing independent of the device language, so for example 'I'
            // always maps to 'i'.
            Locale locale = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
            strSubstring = strSubstring.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(strSubstring, "toLowerCase(...)");
        }
        // Sets are tried in this order and the first match wins. An empty or unmatched extension
        // falls through to "File".
        return FileTypes.imageExtensions.contains(strSubstring) ? "Image" : FileTypes.documentExtensions.contains(strSubstring) ? "Doc" : FileTypes.spreadsheetExtensions.contains(strSubstring) ? "Sheet" : FileTypes.archiveExtensions.contains(strSubstring) ? "Archive" : FileTypes.codeExtensions.contains(strSubstring) ? "Code" : FileTypes.mediaExtensions.contains(strSubstring) ? "Media" : "File";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkspaceEntry)) {
            return false;
        }
        WorkspaceEntry workspaceEntry = (WorkspaceEntry) obj;
        // name, modifiedAt and linkTarget are compared with areEqual; the other fields with ==.
        return Intrinsics.areEqual(this.name, workspaceEntry.name) && this.kind == workspaceEntry.kind && this.byteCount == workspaceEntry.byteCount && Intrinsics.areEqual(this.modifiedAt, workspaceEntry.modifiedAt) && this.isHidden == workspaceEntry.isHidden && this.childCount == workspaceEntry.childCount && Intrinsics.areEqual(this.linkTarget, workspaceEntry.linkTarget);
    }

    public final int hashCode() {
        int iHashLong = CommonUtils.hashLong((this.kind.hashCode() + (this.name.hashCode() * 31)) * 31, 31, this.byteCount);
        Long l = this.modifiedAt;
        // childCount is added as a raw int before the final * 31. linkTarget then adds 0 when
        // null.
        int iCountHash = (this.childCount + CommonUtils.hashBoolean((iHashLong + (l == null ? 0 : l.hashCode())) * 31, 31, this.isHidden)) * 31;
        String str = this.linkTarget;
        return iCountHash + (str != null ? str.hashCode() : 0);
    }

    public final String toString() {
        return "WorkspaceEntry(name=" + this.name + ", kind=" + this.kind + ", byteCount=" + this.byteCount + ", modifiedAt=" + this.modifiedAt + ", isHidden=" + this.isHidden + ", childCount=" + this.childCount + ", linkTarget=" + this.linkTarget + ")";
    }
}

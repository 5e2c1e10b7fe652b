/*
 * Immutable progress-list row: id, text, glyph, header/running/done flags and an indent level,
 * compared and hashed by all seven fields.
 */
package app.model;

import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressRow {
    public final String rowId;
    public final String rowText;
    public final String glyph;
    public final boolean isHeader;
    public final boolean isRunning;
    public final boolean isDone;
    public final int indent;

    /**
     * id and text are null-checked; glyph and the other values are stored as given.
     */
    public ProgressRow(String rowId, String rowText, String glyph, boolean isHeader, boolean isRunning, boolean isDone,
                       int indent) {
        Intrinsics.checkNotNullParameter(rowId, "id");
        Intrinsics.checkNotNullParameter(rowText, "text");
        this.rowId = rowId;
        this.rowText = rowText;
        this.glyph = glyph;
        this.isHeader = isHeader;
        this.isRunning = isRunning;
        this.isDone = isDone;
        this.indent = indent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProgressRow)) return false;
        String id = ((ProgressRow) other).rowId;
        if (!Intrinsics.areEqual(this.rowId, id)) return false;
        if (!Intrinsics.areEqual(this.rowText, ((ProgressRow) other).rowText)) return false;
        if (!this.glyph.equals(((ProgressRow) other).glyph)) return false;
        if (this.isHeader != ((ProgressRow) other).isHeader) return false;
        if (this.isRunning != ((ProgressRow) other).isRunning) return false;
        if (this.isDone != ((ProgressRow) other).isDone) return false;
        return this.indent == ((ProgressRow) other).indent;
    }

    @Override
    public final int hashCode() {
        // Folds id, text, glyph, the three flags and indent in declaration order with factor 31,
        // the same fields equals compares.
        int result = this.rowId.hashCode() * 31;
        result = CommonUtils.hashObject(result, 31, this.rowText);
        result = CommonUtils.hashObject(result, 31, this.glyph);
        result = CommonUtils.hashBoolean(result, 31, this.isHeader);
        result = CommonUtils.hashBoolean(result, 31, this.isRunning);
        result = CommonUtils.hashBoolean(result, 31, this.isDone);
        Integer indentHashCode = Integer.hashCode(this.indent);
        result = (result + indentHashCode);
        return result;
    }

    @Override
    public final String toString() {
        // rowId and rowText are printed under the labels id and text.
        return new StringBuilder("ProgressRow(id=").append(this.rowId)
                .append(", text=").append(this.rowText).append(", glyph=").append(this.glyph)
                .append(", isHeader=").append(this.isHeader).append(", isRunning=").append(this.isRunning)
                .append(", isDone=").append(this.isDone).append(", indent=").append(this.indent).append(")").toString();
    }
}

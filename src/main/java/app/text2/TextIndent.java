/*
 * Immutable pair of packed text-unit longs for the first line and the following lines, with NONE
 * as a shared instance; equality, hashing and printing all depend on just these two values.
 */
package app.text2;

import androidx.compose.ui.unit.TextUnitKt;

import app.ui2.ComposeJava;
import androidx.compose.ui.unit.TextUnitType;

public final class TextIndent {
    /**
     * Shared default; both indents are built from TextUnitKt.getSp(0).
     */
    public static final TextIndent NONE = new TextIndent(TextUnitKt.getSp(0), TextUnitKt.getSp(0));
    public final long firstLine;
    public final long restLine;

    /**
     * No validation: any pair of packed longs is accepted and kept as given.
     */
    public TextIndent(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextIndent)) {
            return false;
        }
        TextIndent textIndent = (TextIndent) obj;
        // Both indents must match under ComposeJava.textUnitEquals. hashCode weights firstLine by 31 and adds restLine.
        return ComposeJava.textUnitEquals(this.firstLine, textIndent.firstLine) && ComposeJava.textUnitEquals(this.restLine, textIndent.restLine);
    }

    public final int hashCode() {
        return Long.hashCode(this.restLine) + (Long.hashCode(this.firstLine) * 31);
    }

    /**
     * Each value is printed through ComposeJava.textUnitToString rather than as the raw long.
     */
    public final String toString() {
        return "TextIndent(firstLine=" + ComposeJava.textUnitToString(this.firstLine) + ", restLine=" + ComposeJava.textUnitToString(this.restLine) + ")";
    }
}

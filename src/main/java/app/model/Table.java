/*
 * Markdown block holding a header row and a list of body rows, both stored as the ArrayLists
 * passed in. Equality and hashing compare the header first, then the rows.
 */
package app.model;

import java.util.ArrayList;

/** A table with a header row and body rows. */
public final class Table implements MarkdownBlock {
    @org.jetbrains.annotations.NotNull()
    public final ArrayList header;
    @org.jetbrains.annotations.NotNull()
    public final ArrayList rows;
    
    public Table(@org.jetbrains.annotations.NotNull()
    ArrayList header, @org.jetbrains.annotations.NotNull()
    ArrayList rows) {
        this.header = header;
        this.rows = rows;
    }
    
    @java.lang.Override()
    public final boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Table)) {
            return false;
        }
        Table that = (Table) other;
        // Both lists are dereferenced directly, so they must be non-null. ArrayList equality is
        // element-wise and ordered, so swapping two rows makes the tables unequal.
        if (!this.header.equals(that.header)) {
            return false;
        }
        if (!this.rows.equals(that.rows)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public final int hashCode() {
        // Example: an empty header and empty rows each hash to 1, which gives 1*31 + 1 = 32.
        int result = header.hashCode() * 31;
        return rows.hashCode() + result;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String toString() {
        return "Table(header=" + header + ", rows=" + rows + ")";
    }
}

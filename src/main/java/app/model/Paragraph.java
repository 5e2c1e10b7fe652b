/*
 * Markdown block that wraps a list of spans. Equality and hashing delegate to that list, so two
 * paragraphs match when their span lists hold equal elements in the same order.
 */
package app.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/** A paragraph made of inline spans. */
public final class Paragraph implements MarkdownBlock {
    @org.jetbrains.annotations.NotNull()
    public final List spans;
    
    public Paragraph(@org.jetbrains.annotations.NotNull()
    List spans) {
        this.spans = spans;
    }
    
    @java.lang.Override()
    public final boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Paragraph)) {
            return false;
        }
        Paragraph that = (Paragraph) other;
        if (!Intrinsics.areEqual(spans, that.spans)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public final int hashCode() {
        // Equals spans.hashCode(), which keeps hashing consistent with equals because both read
        // the same list. An empty list hashes to 1.
        return spans.hashCode();
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String toString() {
        return "Paragraph(spans=" + spans + ")";
    }
}

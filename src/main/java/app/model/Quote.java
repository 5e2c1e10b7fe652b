/*
 * Markdown block that wraps a list of spans, with equality, hashing and the text form all based on
 * that list. Because equals tests instanceof Quote, a Quote never equals a Paragraph even when
 * their span lists match.
 */
package app.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/** A block quote. */
public final class Quote implements MarkdownBlock {
    @org.jetbrains.annotations.NotNull()
    public final List spans;
    
    public Quote(@org.jetbrains.annotations.NotNull()
    List spans) {
        this.spans = spans;
    }
    
    @java.lang.Override()
    public final boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Quote)) {
            return false;
        }
        Quote that = (Quote) other;
        if (!Intrinsics.areEqual(this.spans, that.spans)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public final int hashCode() {
        // Two quotes with equal span lists share this hash, as equals requires.
        return spans.hashCode();
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String toString() {
        return "Quote(spans=" + spans + ")";
    }
}

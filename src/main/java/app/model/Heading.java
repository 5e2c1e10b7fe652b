/*
 * A heading marker holding a level number and a list of spans. Equality needs the same level and
 * equal span lists, and the hash mixes both.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class Heading implements Marker {
    public final int level;
    public final List spans;

    public Heading(int level, List spans) {
        this.level = level;
        this.spans = spans;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Heading)) {
            return false;
        }
        Heading heading = (Heading) other;
        return this.level == heading.level && Intrinsics.areEqual(this.spans, heading.spans);
    }

    @Override
    public final int hashCode() {
        // This equals level times 31 plus the spans' hash, so level 2 with spans hash h gives 62 +
        // h.
        return this.spans.hashCode() + (Integer.hashCode(this.level) * 31);
    }

    @Override
    public final String toString() {
        return "Heading(level=" + this.level + ", spans=" + this.spans + ")";
    }
}

/*
 * Immutable pair of non-null text and a tone level, with value-based equality; copyWithText builds
 * a new tail that keeps the old tone and takes new text.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * 协作状态尾巴：文本与提示色调 `tone`。
 */
public final class CollaborationTail {

    public final String text;
    public final AlertLevel tone;

    public CollaborationTail(String text, AlertLevel tone) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.tone = tone;
    }

    /**
     * tail.tone is read before text is checked, so a null tail fails on that read; the passed tail
     * itself is never changed.
     */
    public static CollaborationTail copyWithText(CollaborationTail tail, String text) {
        AlertLevel tone = tail.tone;
        Intrinsics.checkNotNullParameter(text, "text");
        return new CollaborationTail(text, tone);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CollaborationTail)) {
            return false;
        }
        CollaborationTail collaborationTail = (CollaborationTail) obj;
        if (!Intrinsics.areEqual(this.text, collaborationTail.text)) {
            return false;
        }
        return this.tone == collaborationTail.tone;
    }

    @Override
    public final int hashCode() {
        // tone is dereferenced here, so hashing a tail built with a null tone throws even though
        // the constructor accepts it.
        return this.tone.hashCode() + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CollaborationTail(text=" + this.text + ", tone=" + this.tone + ")";
    }
}

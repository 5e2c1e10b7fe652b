/*
 * Immutable preview of a collaboration item, made of required text, an optional time and a
 * paper-plane flag, and compared by value over all three fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class CollaborationPreview {
    public final boolean paperPlane;
    /**
     * May be null; equals treats two nulls as equal and hashCode counts null as 0.
     */
    public final Long at;
    public final String text;

    public CollaborationPreview(String text, Long at, boolean paperPlane) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.at = at;
        this.paperPlane = paperPlane;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CollaborationPreview)) {
            return false;
        }
        CollaborationPreview collaborationPreview = (CollaborationPreview) obj;
        String otherText = collaborationPreview.text;
        String text = this.text;
        if (!Intrinsics.areEqual(text, otherText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.at, collaborationPreview.at)) {
            return false;
        }
        return this.paperPlane == collaborationPreview.paperPlane;
    }

    public int hashCode() {
        int result = this.text.hashCode() * 31;
        Long at = this.at;
        return Boolean.hashCode(this.paperPlane) + ((result + (at == null ? 0 : at.hashCode())) * 31);
    }

    public String toString() {
        // The label is written "paperplane" in lowercase rather than as the field name, so
        // anything matching this text must use that spelling.
        return "CollaborationPreview(text=" + this.text + ", at=" + this.at + ", paperplane=" + this.paperPlane + ")";
    }
}

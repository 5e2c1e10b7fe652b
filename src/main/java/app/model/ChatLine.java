/*
 * Immutable pair of a role and a line of text, with equality, hash and string form over both
 * fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class ChatLine {
    public final String role;
    public final String text;

    /**
     * Only text is null-checked; role is stored as given.
     */
    public ChatLine(String role, String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.role = role;
        this.text = text;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatLine)) {
            return false;
        }
        ChatLine chatLine = (ChatLine) obj;
        if (!Intrinsics.areEqual(this.role, chatLine.role) || !Intrinsics.areEqual(this.text, chatLine.text)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Same formula as a two-field data class: role hash times 31 plus text hash.
        return this.text.hashCode() + (this.role.hashCode() * 31);
    }

    public final String toString() {
        return "Line(role=" + this.role + ", text=" + this.text + ")";
    }
}

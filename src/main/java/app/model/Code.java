/*
 * Immutable value for a code block: an optional language tag and required text, compared and
 * hashed by both fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class Code implements Marker {
    public final String lang;
    public final String text;

    public Code(String lang, String text) {
        // Only text is required; lang may be null, for a block with no language tag.
        Intrinsics.checkNotNullParameter(text, "text");
        this.lang = lang;
        this.text = text;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof Code)) {
            return false;
        } else {
            Code code = (Code)obj;
            if (!Intrinsics.areEqual(this.lang, code.lang)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.text, code.text);
            }
        }
    }

    @Override
    public int hashCode() {
        String str = this.lang;
        // A null lang contributes 0, so the hash is 31 times the lang hash plus the text hash;
        // with lang null it is just text.hashCode().
        int i = (str == null ? 0 : str.hashCode()) * 31;
        return this.text.hashCode() + i;
    }

    @Override
    public String toString() {
        return "Code(lang=" + this.lang + ", text=" + this.text + ")";
    }
}

/*
 * Saved draft text with an optional quote, built either from deserialized fields or directly.
 */
package app.model;

import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class StoredDraft {
    public static final StoredDraftCompanion Companion = new StoredDraftCompanion();
    public final String text;
    public final String quote;

    /**
     * Deserialization constructor where bit 1 of seen marks the text as present and bit 2 the
     * quote. A missing text becomes "" and a missing quote becomes null, so seen = 2 yields an
     * empty text together with the given quote.
     */
    public StoredDraft(int seen, String text, String quote) {
        this.text = (seen & 1) == 0 ? "" : text;
if ((seen & 2) == 0) {
    this.quote = null;
} else {
    this.quote = quote;
}
    }

    /**
     * Direct constructor: text must be non-null, while quote may be null.
     */
    public StoredDraft(String text, String quote) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.quote = quote;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoredDraft)) {
            return false;
        }
        StoredDraft that = (StoredDraft) obj;
if (!Intrinsics.areEqual(this.text, that.text)) {
    return false;
}
        if (!Intrinsics.areEqual(this.quote, that.quote)) {
            return false;
        }
        return true;
    }
 
    @Override
    public final int hashCode() {
        return this.text.hashCode() * 31 + (this.quote == null ? 0 : this.quote.hashCode());
    }
 
    @Override
    public final String toString() {
 
        return new StringBuilder("StoredDraft(text=").append(this.text).append(", quote=").append(this.quote).append(")").toString();
    }
}

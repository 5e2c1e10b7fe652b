/*
 * Immutable styled text run made of the text, bold, italic and code flags, and an optional link
 * target, compared and hashed on all five.
 */
package app.model;

import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class MdSpan {
    public final String text;
    public final boolean bold;
    public final boolean italic;
    public final boolean code;
    public final String link;

    /**
     * Mask bits follow Kotlin default arguments: 2 clears bold, 4 clears italic, 8 clears code and
     * 16 sets link to null, whatever value was passed. text is taken as given under every mask.
     * For example, mask 6 with bold and italic both true keeps only the code flag and the link.
     */
    public MdSpan(String text, boolean bold, boolean italic, boolean code, String link, int mask) {
        boolean boldValue = (mask & 2) != 0 ? false : bold;
        boolean italicValue = (mask & 4) != 0 ? false : italic;
        boolean codeValue = (mask & 8) != 0 ? false : code;
        String linkValue = (mask & 0x10) != 0 ? null : link;
        this.text = text;
        this.bold = boldValue;
        this.italic = italicValue;
        this.code = codeValue;
        this.link = linkValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MdSpan)) {
            return false;
        }
        MdSpan mdSpan = (MdSpan) other;
        if (!Intrinsics.areEqual(this.text, mdSpan.text)) {
            return false;
        }
        if (this.bold != mdSpan.bold) {
            return false;
        }
        if (this.italic != mdSpan.italic) {
            return false;
        }
        if (this.code != mdSpan.code) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, mdSpan.link)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // text is dereferenced directly, so it must be non-null. link is the only field checked
        // for null, and it adds 0 when null.
        int hashBoolean = CommonUtils.hashBoolean(CommonUtils.hashBoolean(CommonUtils.hashBoolean(this.text.hashCode() * 31, 31, this.bold), 31, this.italic), 31, this.code);
        String str = this.link;
        return hashBoolean + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return new StringBuilder("MdSpan(text=").append(this.text).append(", bold=").append(this.bold).append(", italic=").append(this.italic).append(", code=").append(this.code).append(", link=").append(this.link).append(")").toString();
    }
}

/*
 * Immutable question entry made of an id, optional header and question strings, a list of options,
 * and three flags named multi, allowCustom and secret. It has no behaviour beyond field-wise
 * equality, hashing and a toString that lists every field.
 */
package app.model;

import app.ui2.CommonUtils;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class QuestionItem {
    public final String id;
    public final String header;
    public final String question;
    public final Object options;
    public final boolean multi;
    public final boolean allowCustom;
    public final boolean secret;

    /**
     * Nothing is checked here. id and options must be non-null because equals and hashCode call
     * methods on them, while header and question may be null.
     */
    public QuestionItem(String id, String header, String question, List options, boolean multi, boolean allowCustom, boolean secret) {
        this.id = id;
        this.header = header;
        this.question = question;
        this.options = options;
        this.multi = multi;
        this.allowCustom = allowCustom;
        this.secret = secret;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuestionItem)) {
            return false;
        }
        QuestionItem that = (QuestionItem) obj;
        if (!this.id.equals(that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.header, that.header)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.question, that.question)) {
            return false;
        }
        // Options are compared with their own equals, so for a List both order and contents must
        // match.
        if (!this.options.equals(that.options)) {
            return false;
        }
        if (this.multi != that.multi) {
            return false;
        }
        if (this.allowCustom != that.allowCustom) {
            return false;
        }
        return this.secret == that.secret;
    }
 
    @Override
    public final int hashCode() {
        // Each nullable string contributes 0 when null. options and the first two flags are folded
        // through the CommonUtils helpers, and secret is added last with no trailing multiply.
        int result = ((this.id.hashCode() * 31) + (this.header == null ? 0 : this.header.hashCode())) * 31;
        result = CommonUtils.hashBoolean(CommonUtils.hashBoolean(CommonUtils.hashObject((result + (this.question != null ? this.question.hashCode() : 0)) * 31, 31, this.options), 31, this.multi), 31, this.allowCustom);
        return Boolean.hashCode(this.secret) + result;
    }
 
    @Override
    public final String toString() {
        StringBuilder sb;
        sb = new StringBuilder();
        sb.append("QuestionItem(id=");
        sb.append(this.id);
        sb.append(", header=");
        sb.append(this.header);
        sb.append(", question=");
        sb.append(this.question);
        sb.append(", options=");
        sb.append(this.options);
        sb.append(", multi=");
        sb.append(this.multi);
        sb.append(", allowCustom=");
        sb.append(this.allowCustom);
        sb.append(", secret=");
        sb.append(this.secret);
        sb.append(')');
        return sb.toString();
    }
}

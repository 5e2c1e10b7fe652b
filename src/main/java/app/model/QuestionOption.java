/*
 * Holds one answer choice for a question as a value of value, label and optional description,
 * compared field by field.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionOption {
    public final String value;
    public final String label;
    public final String description;

    public QuestionOption(String value, String label, String description) {
        this.value = value;
        this.label = label;
        this.description = description;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuestionOption)) {
            return false;
        }
        QuestionOption questionOption = (QuestionOption) obj;
        return Intrinsics.areEqual(this.value, questionOption.value) && Intrinsics.areEqual(this.label, questionOption.label) && Intrinsics.areEqual(this.description, questionOption.description);
    }

    @Override
    public final int hashCode() {
        // value and label are hashed directly and must be non-null for hashCode to work. A null
        // description adds 0, and equals treats two null descriptions as equal.
        int hashCode = ((this.value.hashCode() * 31) + this.label.hashCode()) * 31;
        String str = this.description;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "QuestionOption(value=" + this.value + ", label=" + this.label + ", description=" + this.description + ")";
    }
}

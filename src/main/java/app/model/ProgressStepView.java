/*
 * Immutable pair of step text and JobState, compared on both.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressStepView {
    public final String text;
    public final JobState state;

    public ProgressStepView(String text, JobState state) {
        // Only text is null-checked; a null state is accepted here but makes hashCode throw, since
        // it calls state.hashCode().
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.state = state;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgressStepView)) {
            return false;
        }
        ProgressStepView p = (ProgressStepView) obj;
        // state is compared by reference with ==, not through equals.
        return Intrinsics.areEqual(this.text, p.text) && this.state == p.state;
    }

    public final int hashCode() {
        return this.state.hashCode() + (this.text.hashCode() * 31);
    }

    public final String toString() {
        return "ProgressStepView(text=" + this.text + ", state=" + this.state + ")";
    }
}

/*
 * Value pair of a step's text and a state string, with field-wise equality and a hash that agrees
 * with it.
 */
package app.model;

import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressStep {
    public final String stepText;
    public final String stepState;

    /**
     * text is required; state may be null.
     */
    public ProgressStep(String s, String state) {
        Intrinsics.checkNotNullParameter(s, "text");
        stepText = s;
        stepState = state;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProgressStep)) return false;
        if (!Intrinsics.areEqual(stepText, ((ProgressStep) other).stepText)) return false;
        if (!Intrinsics.areEqual(stepState, ((ProgressStep) other).stepState)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is text hash times 31 plus the state hash, or plus 0 when state is null. Both
        // branches apply the same formula.
        int result = stepText.hashCode();
        if (stepState == null) {
            int nullHash = 0;
            result = ((result * 31) + nullHash);
        } else {
            int stateHash = stepState.hashCode();
            return (result * 31) + stateHash;
        }
        return result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ProgressStep(text=").append(stepText)
                .append(", state=").append(stepState).append(")").toString();
    }
}

/*
 * Immutable SyncMarker wrapping one required text string; a null text throws in the constructor.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class Time implements SyncMarker {
    public final String text;

    public Time(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Time)) return false;
        Time that = (Time) o;
        if (!Intrinsics.areEqual(text, that.text)) return false;
        return true;
    }

    /**
     * Returns the text's own hash, which keeps it consistent with equals, since equals compares
     * only text.
     */
    @Override public final int hashCode() {
        return text.hashCode();
    }

    @Override public final String toString() {
        return "Time(text=" + text + ")";
    }
}

/*
 * Addressable wrapper around one HasAgentId event, equal to another wrapper exactly when the
 * wrapped events are equal.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ChatDetail implements Addressable {
    @NotNull
    public final HasAgentId event;

    public ChatDetail(@NotNull HasAgentId event) {
        this.event = event;
    }

    @NotNull
    public final HasAgentId getEvent() {
        return event;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChatDetail)) return false;

        ChatDetail that = (ChatDetail) other;
        if (!Intrinsics.areEqual(event, that.event)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Delegates to the event, so event must be non-null and its own hashCode must agree with
        // its equals.
        return event.hashCode();
    }

    @Override
    public final String toString() {
        return "Routine(event=" + event + ")";
    }
}

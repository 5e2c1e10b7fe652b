/*
 * BotOutcome holding a failure message; equals, hashCode and toString all derive from that one
 * string.
 */
package app.model;

import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class Failed implements BotOutcome {
    public final String message;

    public Failed(String message) {
        this.message = message;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Failed)) return false;
        Failed that = (Failed) other;
        if (!Intrinsics.areEqual(message, that.message)) return false;
        return true;
    }

    /**
     * Returns the message's own hash, so equal messages give equal hashes, as equals requires.
     */
    public int hashCode() {
        return message.hashCode();
    }

    public String toString() {
        return new StringBuilder().append("Failed(message=").append(message).append(")").toString();
    }
}

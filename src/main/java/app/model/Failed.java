package app.model;

import app.ui2.CommonUtils;

/**
 * Bot outcome holding an error message. hashCode dereferences message, so it must be non-null.
 */
public final class Failed implements BotOutcome {
    public final String message;

    public Failed(String message) {
        this.message = message;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Failed)) return false;
        Failed that = (Failed) other;
        if (!A2.k_2.a(message, that.message)) return false;
        return true;
    }

    public int hashCode() {
        return message.hashCode();
    }

    public String toString() {
        return CommonUtils.appendStrings(new StringBuilder().append("Failed(message="),message,")");
    }
}

/*
 * Immutable pairing of a target AgentSummary with the message body aimed at it; both must be
 * non-null.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class MentionHit {
    public final AgentSummary target;
    public final String body;

    public MentionHit(AgentSummary target, String body) {
        // Null for either argument throws here, so equals and hashCode can dereference both fields
        // without checks.
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(body, "body");
        this.target = target;
        this.body = body;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MentionHit)) return false;
        MentionHit that = (MentionHit) other;
        if (!Intrinsics.areEqual(this.target, that.target)) return false;
        if (!Intrinsics.areEqual(this.body, that.body)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two field hashes with factor 31, so swapping equal-hash parts changes the
        // result.
        int result = (this.target.hashCode() * 31) + this.body.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "MentionHit(target=" + this.target + ", body=" + this.body + ")";
    }
}

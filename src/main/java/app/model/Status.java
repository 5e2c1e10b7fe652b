/*
 * Immutable SyncMarker value of a relay id, a text and an AlertLevel tone. The constructor rejects
 * null for all three, which lets equals and hashCode use them without checks.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class Status implements SyncMarker {
    public final String relayId;
    public final String text;
    public final AlertLevel tone;

    public Status(String relayId, String text, AlertLevel tone) {
        Intrinsics.checkNotNullParameter(relayId, "relayId");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(tone, "tone");
        this.relayId = relayId;
        this.text = text;
        this.tone = tone;
    }

    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Status)) return false;
        Status that = (Status) o;
        if (!Intrinsics.areEqual(relayId, that.relayId)) return false;
        if (!Intrinsics.areEqual(text, that.text)) return false;
        if (tone != that.tone) return false;
        return true;
    }

    /**
     * Combines the relayId, text and tone hashes with multiplier 31. For two statuses with equal
     * relayId and text, the results differ only through tone's hash.
     */
    @Override public final int hashCode() {
        int result = relayId.hashCode();
        result = 31 * result + text.hashCode();
        result = 31 * result + tone.hashCode();
        return result;
    }

    @Override public final String toString() {
        return "Status(relayId=" + relayId + ", text=" + text + ", tone=" + tone + ")";
    }
}

/*
 * VoiceEvent carrying only a callId; equality, hash and text form come from that id alone.
 */
package app.model;

import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class Clear implements VoiceEvent {
    public final String callId;

    @Override
    public String getCallId() {
        return callId;
    }

    public Clear(String callId) {
        this.callId = callId;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Clear)) return false;
        Clear that = (Clear) other;
        if (!Intrinsics.areEqual(callId, that.callId)) return false;
        return true;
    }

    /**
     * Equals callId's own hash, so two Clear events for the same call hash alike.
     */
    public int hashCode() {
        return callId.hashCode();
    }

    /**
     * Produces Clear(callId=...) with the raw id.
     */
    public String toString() {
        return new StringBuilder().append("Clear(callId=").append(callId).append(")").toString();
    }
}

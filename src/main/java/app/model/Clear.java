package app.model;

import app.ui2.CommonUtils;

/**
 * Voice event for one call with no payload beyond callId, which must be non-null because hashCode
 * dereferences it.
 */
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
        if (!A2.k_2.a(callId, that.callId)) return false;
        return true;
    }

    public int hashCode() {
        return callId.hashCode();
    }

    public String toString() {
        return CommonUtils.appendStrings(new StringBuilder().append("Clear(callId="),callId,")");
    }
}

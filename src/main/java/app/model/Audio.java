/*
 * VoiceEvent that carries an audio string for the call named by callId. equals, hashCode and
 * toString cover both fields.
 */
package app.model;

import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class Audio implements VoiceEvent {
    public final String callId;

    /**
     * Both fields feed hashCode through their own hashCode, so neither may be null when the object
     * is hashed.
     */
    public final String audio;

    @Override
    public String getCallId() {
        return callId;
    }

    public Audio(String callId, String audio) {
        this.callId = callId;
        this.audio = audio;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Audio)) return false;
        Audio that = (Audio) other;
        if (!Intrinsics.areEqual(callId, that.callId)) return false;
        if (!Intrinsics.areEqual(audio, that.audio)) return false;
        return true;
    }

    public int hashCode() {
        int result = callId.hashCode();
        result = result * 31 + audio.hashCode();
        return result;
    }

    public String toString() {
        // Output has the form Audio(callId=..., audio=...), with the whole audio string included.
        return new StringBuilder().append("Audio(callId=").append(callId).append(", audio=").append(audio).append(")").toString();
    }
}

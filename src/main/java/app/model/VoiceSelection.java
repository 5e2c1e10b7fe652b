/*
 * VoiceEvent naming the voice chosen for one call; getCallId reports the stored callId, and
 * equality and hashing cover both strings.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class VoiceSelection implements VoiceEvent {
    public final String callId;
    public final String voice;
    public VoiceSelection(String callId, String voice) {
        this.callId = callId;
        this.voice = voice;
    }
    @Override
    public String getCallId() {
        return this.callId;
    }
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof VoiceSelection)) {
                return false;
            }
            VoiceSelection other = (VoiceSelection) obj;
            if (!Intrinsics.areEqual(this.callId, other.callId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.voice, other.voice)) {
                return false;
            }
        }
        return true;
    }
    public int hashCode() {
        // Both fields are dereferenced, so neither may be null when hashed; the result is voice
        // hash + 31 × callId hash.
        return this.voice.hashCode() + (this.callId.hashCode() * 31);
    }
    public String toString() {
        // The text form is labelled Voice, not VoiceSelection.
        return "Voice(callId=" + this.callId + ", voice=" + this.voice + ")";
    }
}

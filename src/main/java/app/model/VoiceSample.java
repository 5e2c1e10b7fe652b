/*
 * VoiceEvent value made of a request id, a voice name, audio and format strings, and an integer
 * rate.
 */
package app.model;

import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Equality covers all five fields. The hash folds requestId, voice, audio and format through
 * CommonUtils.hashObject in that order, then adds rate.
 */
public final class VoiceSample implements VoiceEvent {
    public final String requestId;
    public final String voice;
    public final String audio;
    public final String format;
    public final int rate;
    /**
     * Stores all values as given, with no checks, so rate may be zero or negative.
     */
    public VoiceSample(String requestId, String voice, String audio, String format, int rate) {
        this.requestId = requestId;
        this.voice = voice;
        this.audio = audio;
        this.format = format;
        this.rate = rate;
    }
    /**
     * Returns the empty string whatever the fields hold; requestId is not reported as the call id.
     */
    @Override
    public String getCallId() {
        return "";
    }
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof VoiceSample)) {
                return false;
            }
            VoiceSample other = (VoiceSample) obj;
            if (!Intrinsics.areEqual(this.requestId, other.requestId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.voice, other.voice)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.audio, other.audio)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.format, other.format)) {
                return false;
            }
            // rate is compared as a primitive only after the four strings, each of which is
            // matched null-tolerantly by areEqual.
            if (this.rate != other.rate) {
                return false;
            }
        }
        return true;
    }
    public int hashCode() {
        // requestId is dereferenced directly, so it must be non-null here. Integer.hashCode(rate)
        // is rate itself, added unscaled, so samples that differ only by a rate of 1 have hashes
        // that differ by 1.
        return Integer.hashCode(this.rate) + CommonUtils.hashObject(CommonUtils.hashObject(CommonUtils.hashObject(this.requestId.hashCode() * 31, 31, this.voice), 31, this.audio), 31, this.format);
    }
    public String toString() {
        return "VoiceSample(requestId=" + this.requestId + ", voice=" + this.voice + ", audio=" + this.audio + ", format=" + this.format + ", rate=" + this.rate + ")";
    }
}

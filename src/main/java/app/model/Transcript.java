/*
 * Voice event holding one piece of transcribed speech: its call id, speaker role and text, with
 * value equality over all three.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import app.ui2.CommonUtils;

public final class Transcript implements VoiceEvent {
    public final String callId;
    public final String role;
    public final String text;

    public Transcript(String callId, String role, String text) {
        this.callId = callId;
        this.role = role;
        this.text = text;
    }

    @Override
    public final String getCallId() {
        return this.callId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Transcript)) {
            return false;
        }
        Transcript other = (Transcript) obj;
        return Intrinsics.areEqual(this.callId, other.callId) && Intrinsics.areEqual(this.role, other.role) && Intrinsics.areEqual(this.text, other.text);
    }

    @Override
    public final int hashCode() {
        // callId and text are dereferenced and must be non-null. role goes through
        // CommonUtils.hashObject with multiplier 31, and text's hash is added last without a
        // further multiply.
        int result = CommonUtils.hashObject(this.callId.hashCode() * 31, 31, this.role);
        return this.text.hashCode() + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("Transcript(callId=").append(this.callId).append(", role=").append(this.role)
                .append(", text=").append(this.text).append(")").toString();
    }
}

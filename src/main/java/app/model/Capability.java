/*
 * Addressable pairing of a frame-type string with a CapabilityFramePayload, compared field by
 * field and hashed as payload + 31 × frameType hash.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class Capability implements Addressable {
    public final String frameType;
    public final CapabilityFramePayload payload;
    public Capability(String frameType, CapabilityFramePayload capabilityFramePayload) {
        this.frameType = frameType;
        this.payload = capabilityFramePayload;
    }
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Capability)) {
                return false;
            }
            // The type check comes first, then frameType, then payload, and the first mismatch
            // returns false.
            Capability capTmpl = (Capability) obj;
            if (!Intrinsics.areEqual(this.frameType, capTmpl.frameType)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.payload, capTmpl.payload)) {
                return false;
            }
        }
        return true;
    }
    public int hashCode() {
        // Both fields are dereferenced, so neither may be null here; with a frameType hash of h
        // and a payload hash of p the result is p + 31h.
        return this.payload.hashCode() + (this.frameType.hashCode() * 31);
    }
    public String toString() {
        return "Capability(frameType=" + this.frameType + ", payload=" + this.payload + ")";
    }
}

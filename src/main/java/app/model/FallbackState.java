/*
 * MediaLinkState carrying an optional Integer status; a null status hashes to 0 and prints as null
 * inside Fallback(...).
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class FallbackState implements MediaLinkState {
    public final Integer status;
    public FallbackState(Integer status) {
        this.status = status;
    }
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof FallbackState)) {
                return false;
            }
            FallbackState fallbackState = (FallbackState) obj;
            // areEqual compares boxed values by equals, so two null statuses match, and so do
            // equal numbers held in distinct Integer objects.
            if (!Intrinsics.areEqual(this.status, fallbackState.status)) {
                return false;
            }
        }
        return true;
    }
    public int hashCode() {
        Integer status = this.status;
        return status == null ? 0 : status.hashCode();
    }
    public String toString() {
        return "Fallback(status=" + this.status + ")";
    }
}

/*
 * Immutable triple of an auth status with optional url and reason strings; all three take part in
 * equals, hashCode and the text form.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class CapabilityAuthState {
    public final String status;
    public final String url;
    public final String reason;
    public CapabilityAuthState(String status, String url, String reason) {
        this.status = status;
        this.url = url;
        this.reason = reason;
    }
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CapabilityAuthState)) {
                return false;
            }
            CapabilityAuthState authFlow = (CapabilityAuthState) obj;
            // Fields are compared with areEqual, so two states that both have a null url or a null
            // reason still match on that field.
            if (!Intrinsics.areEqual(this.status, authFlow.status)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.url, authFlow.url)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.reason, authFlow.reason)) {
                return false;
            }
        }
        return true;
    }
    public int hashCode() {
        // status must be non-null here; url and reason count as 0 when null, so a state with only
        // status set hashes to status.hashCode() × 961.
        int hashCode = this.status.hashCode() * 31;
        String url = this.url;
        int hashCode2 = (hashCode + (url == null ? 0 : url.hashCode())) * 31;
        String reason = this.reason;
        return hashCode2 + (reason != null ? reason.hashCode() : 0);
    }
    public String toString() {
        return "CapabilityAuthState(status=" + this.status + ", url=" + this.url + ", reason=" + this.reason + ")";
    }
}

/*
 * Immutable value holding one capability's key, its enabled flag and an optional auth state, with
 * equality and hashing over all three fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

import app.ui2.CommonUtils;

public final class CapabilityInstallation {
    public final String key;
    public final boolean enabled;
    public final CapabilityAuthState auth;

    public CapabilityInstallation(String key, boolean enabled, CapabilityAuthState auth) {
        // key must be non-null because hashCode calls key.hashCode directly; auth is not checked
        // and may be null.
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
        this.enabled = enabled;
        this.auth = auth;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof CapabilityInstallation == false) return false;
        if (!Intrinsics.areEqual(this.key, ((CapabilityInstallation) other).key)) return false;
        if (this.enabled != ((CapabilityInstallation) other).enabled) return false;
        return Intrinsics.areEqual(this.auth, ((CapabilityInstallation) other).auth);
    }

    public final int hashCode() {
        int result = this.key.hashCode();
        // The key hash is multiplied by 31, and CommonUtils.hashBoolean then folds the enabled
        // flag into it.
        result = CommonUtils.hashBoolean(result * 31, 31, this.enabled);
        // A null auth contributes 0 to the hash, while equals still treats null and a non-null
        // auth as different.
        return (this.auth == null ? 0 : this.auth.hashCode()) + result;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CapabilityInstallation(key=");
        sb.append(this.key);
        sb.append(", enabled=");
        sb.append(this.enabled);
        sb.append(", auth=");
        sb.append(this.auth);
        sb.append(')');
        return sb.toString();
    }
}

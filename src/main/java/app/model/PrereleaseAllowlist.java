/*
 * Decides whether an update identity is on a prerelease allowlist. The allowlist holds two sets of
 * hashed keys, one for devices and one for accounts. matches hashes the trimmed ids with
 * PayloadMapper.sha256Hex and looks them up, accounts first.
 */
package app.model;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PrereleaseAllowlist {

    public final Set devices;
    public final Set accounts;

    public PrereleaseAllowlist(Set devices, Set accounts) {
        this.devices = devices;
        this.accounts = accounts;
    }

    public final boolean matches(UpdateIdentity v) {
        if (v == null) {
            return false;
        }
        String accountId = v.accountId;
        // A blank id becomes an empty key, which the length checks skip, so it never matches. A
        // non-blank id is trimmed first, so " abc " and "abc" hash alike.
        String accountKey = StringsKt.isBlank(accountId) ? "" : PayloadMapper.sha256Hex(StringsKt.trim(accountId).toString());
        String deviceId = v.deviceId;
        String deviceKey = StringsKt.isBlank(deviceId) ? "" : PayloadMapper.sha256Hex(StringsKt.trim(deviceId).toString());
        // An account hit returns at once. The device set is consulted only when the account key is
        // empty or not in the set.
        if (accountKey.length() > 0 && this.accounts.contains(accountKey)) {
            return true;
        }
        return deviceKey.length() > 0 && this.devices.contains(deviceKey);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrereleaseAllowlist)) {
            return false;
        }
        PrereleaseAllowlist other = (PrereleaseAllowlist) obj;
        if (!Intrinsics.areEqual(this.devices, other.devices)) {
            return false;
        }
        return Intrinsics.areEqual(this.accounts, other.accounts);
    }

    public final int hashCode() {
        // Gives devices weight 31 and adds accounts, the same fields equals compares.
        return this.accounts.hashCode() + (this.devices.hashCode() * 31);
    }

    public final String toString() {
        return "PrereleaseAllowlist(devices=" + this.devices + ", accounts=" + this.accounts + ")";
    }
}

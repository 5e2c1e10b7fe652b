/*
 * Pairs an account id with a device id as an immutable value whose equality, hash and text form
 * all use both fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import app.ui2.CommonUtils;

public final class UpdateIdentity {
    public final String accountId;
    public final String deviceId;

    public UpdateIdentity(String accountId, String deviceId) {
        this.accountId = accountId;
        this.deviceId = deviceId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateIdentity)) {
            return false;
        }
        UpdateIdentity updateIdentity = (UpdateIdentity) obj;
        // Both ids must match, and Intrinsics.areEqual compares them null-safely.
        return Intrinsics.areEqual(this.accountId, updateIdentity.accountId) && Intrinsics.areEqual(this.deviceId, updateIdentity.deviceId);
    }

    @Override
    public final int hashCode() {
        // Computes accountId's hash times 31 plus deviceId's hash, so swapping the two ids usually
        // yields a different hash.
        return this.deviceId.hashCode() + (this.accountId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return new StringBuilder("UpdateIdentity(accountId=").append(this.accountId).append(", deviceId=").append(this.deviceId).append(")").toString();
    }
}

/*
 * Immutable pair of a key and a success flag with value equality: two instances are equal only
 * when key matches through Intrinsics.areEqual and ok matches.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class CapabilityOAuthReturn {
    public final String key;
    public final boolean ok;

    public CapabilityOAuthReturn(String key, boolean ok) {
        this.key = key;
        this.ok = ok;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CapabilityOAuthReturn)) {
            return false;
        }
        CapabilityOAuthReturn capabilityOAuthReturn = (CapabilityOAuthReturn) obj;
        String otherKey = capabilityOAuthReturn.key;
        String key = this.key;
        if (!Intrinsics.areEqual(key, otherKey)) {
            return false;
        }
        return this.ok == capabilityOAuthReturn.ok;
    }

    public int hashCode() {
        // Uses 31 * key hash + ok hash over the same two fields equals compares, so equal
        // instances give equal hashes.
        return Boolean.hashCode(this.ok) + (this.key.hashCode() * 31);
    }

    public String toString() {
        return "CapabilityOAuthReturn(key=" + this.key + ", ok=" + this.ok + ")";
    }
}

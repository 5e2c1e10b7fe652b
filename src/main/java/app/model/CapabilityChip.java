/*
 * Immutable pair of two required strings with value equality over both. The constructor rejects
 * null for either one and throws before any field is set.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class CapabilityChip {
    public final String key;
    public final String name;

    public CapabilityChip(String key, String name) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(name, "name");
        this.key = key;
        this.name = name;
    }

    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CapabilityChip)) return false;
        CapabilityChip that = (CapabilityChip) o;
        if (!Intrinsics.areEqual(key, that.key)) return false;
        if (!Intrinsics.areEqual(name, that.name)) return false;
        return true;
    }

    /**
     * Combines the hashes as 31 * key hash + name hash, so swapping the key and the name usually
     * gives a different hash.
     */
    @Override public final int hashCode() {
        int result = key.hashCode();
        result = 31 * result + name.hashCode();
        return result;
    }

    @Override public final String toString() {
        return "CapabilityChip(key=" + key + ", name=" + name + ")";
    }
}

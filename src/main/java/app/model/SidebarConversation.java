/*
 * Immutable sidebar entry made of a required key, a lastAt long and a needsYou flag, with value
 * equality over all three.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class SidebarConversation {
    public final String key;
    public final long lastAt;
    public final boolean needsYou;

    /**
     * Takes lastAt before key, unlike the field order. A null key throws before any field is set.
     */
    public SidebarConversation(long lastAt, String key, boolean needsYou) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
        this.lastAt = lastAt;
        this.needsYou = needsYou;
    }

    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SidebarConversation)) return false;
        SidebarConversation that = (SidebarConversation) o;
        if (!Intrinsics.areEqual(key, that.key)) return false;
        if (lastAt != that.lastAt) return false;
        if (needsYou != that.needsYou) return false;
        return true;
    }

    /**
     * Folds key's hash, then Long.hashCode(lastAt), then Boolean.hashCode(needsYou), each step
     * with multiplier 31.
     */
    @Override public final int hashCode() {
        int result = key.hashCode();
        result = 31 * result + Long.hashCode(lastAt);
        result = 31 * result + Boolean.hashCode(needsYou);
        return result;
    }

    @Override public final String toString() {
        return "SidebarConversation(key=" + key + ", lastAt=" + lastAt + ", needsYou=" + needsYou + ")";
    }
}

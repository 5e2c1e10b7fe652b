/*
 * Immutable sidebar group holding an id, a name, a sort position and a creation timestamp. equals,
 * hashCode and toString cover all four fields.
 */
package app.model;

import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SidebarGroup {

    public final int sortOrder;
    public final long createdAt;
    public final String id;
    public final String name;

    public SidebarGroup(String id, String name, int sortOrder, long createdAt) {
        this.id = id;
        this.name = name;
        this.sortOrder = sortOrder;
        this.createdAt = createdAt;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SidebarGroup)) {
            return false;
        }
        SidebarGroup other = (SidebarGroup) obj;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (this.sortOrder != other.sortOrder) {
            return false;
        }
        // createdAt is a primitive long, so it is compared with == directly.
        return this.createdAt == other.createdAt;
    }

    public final int hashCode() {
        // id is dereferenced without a null check, so hashing requires a non-null id. name goes
        // through CommonUtils.hashObject instead.
        int hash = CommonUtils.hashObject(this.id.hashCode() * 31, 31, this.name);
        // Folds sortOrder and then createdAt with multiplier 31, following the field order that
        // equals checks.
        return Long.hashCode(this.createdAt) + (this.sortOrder + hash) * 31;
    }

    public final String toString() {
        return "SidebarGroup(id=" + this.id + ", name=" + this.name + ", sortOrder=" + this.sortOrder + ", createdAt=" + this.createdAt + ")";
    }
}

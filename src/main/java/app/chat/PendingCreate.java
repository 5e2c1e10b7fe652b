/*
 * Holds the name, title, description and tag list of an item waiting to be created, with value
 * equality and hashing over all four.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import app.ui2.CommonUtils;

public final class PendingCreate {
    public final String name;
    public final String title;
    public final String description;
    public final List tags;

    /**
     * Nothing is null-checked here, but hashCode dereferences name and tags, so callers must pass
     * non-null values for those two.
     */
    public PendingCreate(String name, String title, String description, List tags) {
        this.name = name;
        this.title = title;
        this.description = description;
        this.tags = tags;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingCreate)) {
            return false;
        }
        PendingCreate other = (PendingCreate) obj;
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, other.description)) {
            return false;
        }
        // Tags compare by list equality, so the same tags in a different order make two instances
        // unequal.
        if (!Intrinsics.areEqual(this.tags, other.tags)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fold order is name, title, description, then tags; the tags hash is added last without a
        // further multiply by 31.
        int hash = CommonUtils.hashObject(CommonUtils.hashObject(this.name.hashCode() * 31, 31, this.title), 31, this.description);
        return this.tags.hashCode() + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PendingCreate(name=");
        sb.append(this.name);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", tags=");
        sb.append(this.tags);
        sb.append(")");
        return sb.toString();
    }
}

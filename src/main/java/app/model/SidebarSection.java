/*
 * Immutable pairing of a sidebar group with its list of keys, compared and hashed by both fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class SidebarSection {

    public final SidebarGroup group;
    public final ArrayList keys;

    public SidebarSection(SidebarGroup group, java.util.ArrayList keys) {
        // group is required; keys is not checked, but equals and hashCode call it directly, so it
        // must be non-null too.
        Intrinsics.checkNotNullParameter(group, "group");
        this.group = group;
        this.keys = keys;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof SidebarSection == false) return false;
        if (!Intrinsics.areEqual(this.group, ((SidebarSection) other).group)) return false;
        return this.keys.equals(((SidebarSection) other).keys);
    }

    public final int hashCode() {
        // Equals group.hashCode() * 31 + keys.hashCode(); the list's hash depends on the order of
        // its elements.
        return this.keys.hashCode() + (this.group.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SidebarSection(group=");
        sb.append(this.group);
        sb.append(", keys=");
        sb.append(this.keys);
        sb.append(')');
        return sb.toString();
    }
}

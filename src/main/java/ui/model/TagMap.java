/*
 * A value wrapper around a tag map whose equality, hash and text all come from that map.
 */
package ui.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class TagMap {
    /**
     * A shared instance over an empty map, which equals any other TagMap built from an empty map
     * because equals compares the maps.
     */
    public static final TagMap EMPTY = new TagMap(MapsKt.emptyMap());
    public final Map tags;

    public TagMap(Map tags) {
        this.tags = tags;
    }

    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof TagMap) && Intrinsics.areEqual(this.tags, ((TagMap) obj).tags));
    }

    public int hashCode() {
        return this.tags.hashCode();
    }

    public String toString() {
        return "Tags(tags=" + this.tags + ")";
    }
}

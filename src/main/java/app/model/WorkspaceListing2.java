/*
 * Addressable wrapper around one WorkspaceListing; equality and hash delegate to it, and it prints
 * itself as WorkspaceListing(listing=...).
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class WorkspaceListing2 implements Addressable {
    public final WorkspaceListing listing;
    public WorkspaceListing2(WorkspaceListing listing) {
        this.listing = listing;
    }
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof WorkspaceListing2)) {
                return false;
            }
            WorkspaceListing2 other = (WorkspaceListing2) obj;
            if (!Intrinsics.areEqual(this.listing, other.listing)) {
                return false;
            }
        }
        return true;
    }
    public int hashCode() {
        // Dereferences listing, so hashing a wrapper built with null throws.
        return this.listing.hashCode();
    }
    public String toString() {
        return "WorkspaceListing(listing=" + this.listing + ")";
    }
}

package app.ui2;

import app.chat.LoadState;
import app.chat.LoadState2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Snapshot of entry ids and two load states. Equality includes the order of ids.
 */
public final class EntryNavigationSnapshot {
    public final boolean deleted;
    public final LoadState2 history;
    public final List ids;
    public final LoadState older;

    public EntryNavigationSnapshot(List list, LoadState2 loadState2, LoadState loadState,
        boolean z) {
        Intrinsics.checkNotNullParameter(list, "ids");
        Intrinsics.checkNotNullParameter(loadState2, "history");
        Intrinsics.checkNotNullParameter(loadState, "older");
        this.ids = list;
        this.history = loadState2;
        this.older = loadState;
        this.deleted = z;
    }

    /**
     * Returns true when the other snapshot's firstOrNull(ids) value sits past index 0 in this list.
     * Example: ids [a, b, c] give true for "b" and false for "a" or an absent id (-1). If that
     * value is null, the result is true only when this list is non-empty.
     */
    public final boolean hasPrecedingId(EntryNavigationSnapshot entryNavigationSnapshot) {
        String str = (String) CollectionsKt.firstOrNull(entryNavigationSnapshot.ids);
        return str == null ? !this.ids.isEmpty() : this.ids.indexOf(str) > 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EntryNavigationSnapshot)) {
            return false;
        }
        EntryNavigationSnapshot entryNavigationSnapshot = (EntryNavigationSnapshot) obj;
        if (!Intrinsics.areEqual(this.ids, entryNavigationSnapshot.ids)) {
            return false;
        }
        // history and older are compared by reference, not with equals.
        if (this.history != entryNavigationSnapshot.history) {
            return false;
        }
        if (this.older != entryNavigationSnapshot.older) {
            return false;
        }
        return this.deleted == entryNavigationSnapshot.deleted;
    }

    @Override
    public final int hashCode() {
        // Equals ((ids·31 + history)·31 + older)·31 + deleted, so it follows the same field order
        // as equals.
        return Boolean.hashCode(this.deleted) + ((this.older.hashCode() + ((
            this.history.hashCode() + (this.ids.hashCode() * 31)) * 31))
            * 31);
    }

    @Override
    public final String toString() {
        return "EntryNavigationSnapshot(ids=" + this.ids + ", history=" + this.history + ", older=" + this.older + ", deleted=" + this.deleted + ")";
    }
}

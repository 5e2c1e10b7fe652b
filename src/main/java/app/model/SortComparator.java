package app.model;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Comparators of this package in one class; classId selects which ordering is used.
public final class SortComparator implements Comparator {
    public final int classId;

    public SortComparator(int classId) {
        this.classId = classId;
    }

    @Override // java.util.Comparator
    public final int compare(final Object t, final Object t2) {
        switch (this.classId) {
            case 22:
                // Update releases, highest build first.
                return ComparisonsKt.compareValues(((UpdateRelease) t2).build, ((UpdateRelease) t).build);
            default:
                throw new IllegalArgumentException("classId " + this.classId);
        }
    }
}

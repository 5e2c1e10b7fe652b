/*
 * Comparator that casts both items to ChatItemOwner and compares their sortKey values with the
 * arguments swapped, which reverses their natural order.
 */
package app.ui2;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

/**
 * Orders items by descending sort key.
 */
public final class ReverseValueComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T first, T second) {
        // compareValues ranks null below any value, so with the arguments swapped, items whose key
        // is null sort last.
        return ComparisonsKt.compareValues(((ChatItemOwner) second).sortKey(), ((ChatItemOwner) first).sortKey());
    }
}

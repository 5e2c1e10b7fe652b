/*
 * Value record of a mention query: an integer start and length and a filter string, compared field
 * by field.
 */
package app.model;

import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class MentionQuery {
    public final String filter;
    public final int length;
    public final int start;

    /**
     * Arguments are stored unchecked, and no relation between start, length and filter is
     * enforced.
     */
    public MentionQuery(int start, int length, String filter) {
        this.start = start;
        this.length = length;
        this.filter = filter;
    }

    public final String getFilter() {
        return this.filter;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MentionQuery)) {
            return false;
        }
        MentionQuery mentionQuery = (MentionQuery) obj;
        if (this.start != mentionQuery.start || this.length != mentionQuery.length || !Intrinsics.areEqual(this.filter, mentionQuery.filter)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Evaluates to (start * 31 + length) * 31 + the filter's hash. For example, start 2 and
        // length 3 give 65 * 31 plus the filter's hash.
        return this.filter.hashCode() + (this.length + Integer.hashCode(this.start) * 31) * 31;
    }

    @Override // java.lang.Object
    public final String toString() {
        return new StringBuilder("MentionQuery(start=").append(this.start).append(", length=")
                .append(this.length).append(", filter=").append(this.filter).append(")").toString();
    }
}

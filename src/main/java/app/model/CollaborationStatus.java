/*
 * Immutable snapshot holding a list tail, a shimmer flag, an optional recheckAt value and a
 * singleFailed flag, with value-based equals, hashCode and toString over all four fields. The
 * constructor takes a bit mask that swaps chosen arguments for fixed defaults, so a caller can
 * pass placeholder values for the fields it leaves out.
 */
package app.model;

import app.ui2.CommonUtils;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

/**
 * 协作状态快照。
 */
public final class CollaborationStatus {

    public final List tail;
    public final boolean shimmer;
    public final Long recheckAt;
    public final boolean singleFailed;

    /**
     * flags is a default mask. Bit 1 replaces tail with EmptyList.INSTANCE, bit 2 forces shimmer false, bit
     * 4 forces recheckAt null and bit 8 forces singleFailed false. A passed argument in a masked
     * position is ignored.
     */
    public CollaborationStatus(List tail, boolean shimmer, Long recheckAt, boolean singleFailed, int flags) {
        if ((flags & 1) != 0) {
            tail = EmptyList.INSTANCE;
        }
        // The null check runs after the mask step, so a null tail is accepted only when bit 1 is
        // set; with flags 0 a null tail throws here.
        Intrinsics.checkNotNullParameter(tail, "tail");
        boolean resolvedShimmer = (flags & 2) != 0 ? false : shimmer;
        Long resolvedRecheckAt = (flags & 4) != 0 ? null : recheckAt;
        boolean resolvedSingleFailed = (flags & 8) != 0 ? false : singleFailed;
        this.tail = tail;
        this.shimmer = resolvedShimmer;
        this.recheckAt = resolvedRecheckAt;
        this.singleFailed = resolvedSingleFailed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CollaborationStatus)) {
            return false;
        }
        CollaborationStatus collaborationStatus = (CollaborationStatus) obj;
        // tail is compared with Intrinsics.areEqual, which defers to the list's own equals, so two
        // different list objects holding equal elements in the same order match.
        if (!Intrinsics.areEqual(this.tail, collaborationStatus.tail)) {
            return false;
        }
        if (this.shimmer != collaborationStatus.shimmer) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recheckAt, collaborationStatus.recheckAt)) {
            return false;
        }
        return this.singleFailed == collaborationStatus.singleFailed;
    }

    @Override
    public final int hashCode() {
        int hash = CommonUtils.hashBoolean(this.tail.hashCode() * 31, 31, this.shimmer);
        Long l = this.recheckAt;
        // A null recheckAt adds 0, so null and a value whose hash is 0 hash alike, while equals
        // still tells them apart.
        return Boolean.hashCode(this.singleFailed) + (hash + (l == null ? 0 : l.hashCode())) * 31;
    }

    @Override
    public final String toString() {
        return "CollaborationStatus(tail=" + this.tail + ", shimmer=" + this.shimmer + ", recheckAt=" + this.recheckAt + ", singleFailed=" + this.singleFailed + ")";
    }
}

/*
 * Immutable arc description pairing an id and a DouRingSeed with a position t and an opacity;
 * equality covers all four. copy$default swaps the id and opacity while keeping seed and t.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import app.ui2.CommonUtils;

public final class DouArcRef {
    public final String id;
    public final DouRingSeed seed;
    public final double t;
    public final double opacity;

    public DouArcRef(String id, DouRingSeed seed, double t, double opacity) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(seed, "seed");
        this.id = id;
        this.seed = seed;
        this.t = t;
        this.opacity = opacity;
    }

    /**
     * Only id and opacity come from the arguments. seed and t are reused from douArcRef, so one
     * seed object may be shared by many copies.
     */
    public static DouArcRef copy$default(DouArcRef douArcRef, String id, double opacity) {
        Intrinsics.checkNotNullParameter(id, "id");
        DouRingSeed douRingSeed = douArcRef.seed;
        Intrinsics.checkNotNullParameter(douRingSeed, "seed");
        return new DouArcRef(id, douRingSeed, douArcRef.t, opacity);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DouArcRef)) {
            return false;
        }
        DouArcRef douArcRef = (DouArcRef) other;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with Double.hashCode in hashCode.
        return Intrinsics.areEqual(id, douArcRef.id) && Intrinsics.areEqual(seed, douArcRef.seed) && Double.compare(t, douArcRef.t) == 0 && Double.compare(opacity, douArcRef.opacity) == 0;
    }

    public final int hashCode() {
        return Double.hashCode(opacity) + CommonUtils.hashDouble(t, (seed.hashCode() + (id.hashCode() * 31)) * 31, 31);
    }

    public final String toString() {
        return "DouArcRef(id=" + id + ", seed=" + seed + ", t=" + t + ", opacity=" + opacity + ")";
    }
}

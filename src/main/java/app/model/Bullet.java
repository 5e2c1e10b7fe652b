/*
 * Immutable value for a bullet list item: its nesting depth, marker text and a list of spans.
 * Equality and hashing cover all three fields.
 */
package app.model;

import app.ui2.CommonUtils;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Bullet implements Marker {
    public final int depth;
    public final String marker;
    public final List spans;

    public Bullet(int depth, String marker, List spans) {
        // Only marker is null-checked here; spans is stored as given.
        Intrinsics.checkNotNullParameter(marker, "marker");
        this.depth = depth;
        this.marker = marker;
        this.spans = spans;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof Bullet)) {
            return false;
        } else {
            Bullet bullet = (Bullet)obj;
            if (this.depth != bullet.depth) {
                return false;
            } else if (!Intrinsics.areEqual(this.marker, bullet.marker)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.spans, bullet.spans);
            }
        }
    }

    @Override
    public int hashCode() {
        // Starts from depth times 31 and folds in marker through CommonUtils.hashObject, then adds
        // the spans hash, so Bullets that are equal under equals share a hash.
        int i = CommonUtils.hashObject(Integer.hashCode(this.depth) * 31, 31, this.marker);
        return this.spans.hashCode() + i;
    }

    @Override
    public String toString() {
        return "Bullet(depth=" + this.depth + ", marker=" + this.marker + ", spans=" + this.spans + ")";
    }
}

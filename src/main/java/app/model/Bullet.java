package app.model;

import java.util.List;

public final class Bullet implements Marker {
    public final int depth;
    public final String marker;
    public final List spans;

    /**
     * marker is checked for null, but spans is not. A null spans passes equals yet makes hashCode
     * throw.
     */
    public Bullet(int depth, String marker, List spans) {
        A2.k_2.e(marker, "marker");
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
            // depth, marker and spans must all match, with spans compared using the list's own
            // equals.
            if (this.depth != bullet.depth) {
                return false;
            } else if (!A2.k_2.a(this.marker, bullet.marker)) {
                return false;
            } else {
                return A2.k_2.a(this.spans, bullet.spans);
            }
        }
    }

    @Override
    public int hashCode() {
        int i = A0.Y_2.a(Integer.hashCode(this.depth) * 31, 31, this.marker);
        return this.spans.hashCode() + i;
    }

    @Override
    public String toString() {
        return "Bullet(depth=" + this.depth + ", marker=" + this.marker + ", spans=" + this.spans + ")";
    }
}

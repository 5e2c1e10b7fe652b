/*
 * Value holder for a list viewport snapshot: an index, an offset, and the two flags atBottom and
 * scrolling. equals compares all four fields, and hashCode combines the same four, so equal probes
 * hash alike.
 */
package app.ui2;

public final class ViewportProbe {
    public final int index;
    public final int offset;
    public final boolean atBottom;
    public final boolean scrolling;

    public ViewportProbe(int index, int offset, boolean atBottom, boolean scrolling) {
        this.index = index;
        this.offset = offset;
        this.atBottom = atBottom;
        this.scrolling = scrolling;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewportProbe)) {
            return false;
        }
        ViewportProbe other = (ViewportProbe) obj;
        if (this.index != other.index) {
            return false;
        }
        if (this.offset != other.offset) {
            return false;
        }
        if (this.atBottom != other.atBottom) {
            return false;
        }
        return this.scrolling == other.scrolling;
    }

    @Override
    public final int hashCode() {
        // Combines index, offset and atBottom through CommonUtils.hashBoolean with factor 31, then
        // adds the hash of scrolling, so every field that equals compares feeds in.
        return Boolean.hashCode(this.scrolling) + CommonUtils.hashBoolean((this.offset + Integer.hashCode(this.index) * 31) * 31, 31, this.atBottom);
    }

    @Override
    public final String toString() {
        // Example output: ViewportProbe(index=2, offset=0, atBottom=true, scrolling=false).
        return "ViewportProbe(index=" + this.index + ", offset=" + this.offset + ", atBottom=" + this.atBottom + ", scrolling=" + this.scrolling + ")";
    }
}

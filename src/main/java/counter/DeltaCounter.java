/*
 * Mutable counter whose equality and hash follow its current count, so changing count after it is
 * stored in a hash set or used as a map key breaks lookups.
 */
package counter;

public final class DeltaCounter {
    public int count;

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof DeltaCounter == false) return false;
        return this.count == ((DeltaCounter) other).count;
    }

    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DeltaCounter(count=");
        sb.append(this.count);
        sb.append(')');
        return sb.toString();
    }
}

/*
 * Immutable pair of long counters, downloaded and total, compared by value. No ratio is computed
 * here and nothing requires downloaded to stay at or below total.
 */
package app.model;

public final class UpdateProgress {
    public final long downloaded;
    public final long total;
    
    public UpdateProgress(long downloaded, long total) {
        this.downloaded = downloaded;
        this.total = total;
    }
    
    @java.lang.Override
    public final boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateProgress)) {
            return false;
        }
        UpdateProgress that = (UpdateProgress) other;
        if (this.downloaded != that.downloaded) {
            return false;
        }
        return total == that.total;
    }
    
    @java.lang.Override
    public final int hashCode() {
        // Long.hashCode XORs the high and low 32 bits, so small values hash to themselves.
        // Example: downloaded 5 and total 10 give 5*31 + 10 = 165.
        int result = Long.hashCode(downloaded) * 31;
        return Long.hashCode(total) + result;
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public final java.lang.String toString() {
        return "UpdateProgress(downloaded=" + downloaded + ", total=" + total + ")";
    }
}

/*
 * Holds a retry delay in seconds and a queue-full flag, implementing Marker2, with equality,
 * hashing and text form over both fields.
 */
package app.model;

public final class Transcoding implements Marker2 {
    public final int retryAfterSeconds;
    public final boolean queueFull;

    public Transcoding(int retryAfterSeconds, boolean queueFull) {
        this.retryAfterSeconds = retryAfterSeconds;
        this.queueFull = queueFull;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Transcoding)) {
            return false;
        }
        Transcoding transcoding = (Transcoding) other;
        if (this.retryAfterSeconds != transcoding.retryAfterSeconds) {
            return false;
        }
        return this.queueFull == transcoding.queueFull;
    }

    @Override
    public final int hashCode() {
        // Computes retryAfterSeconds*31 plus the boolean hash, so instances equal on both fields
        // hash alike.
        return Boolean.hashCode(this.queueFull) + (Integer.hashCode(this.retryAfterSeconds) * 31);
    }

    @Override
    public final String toString() {
        return "Transcoding(retryAfterS=" + this.retryAfterSeconds + ", queueFull=" + this.queueFull + ")";
    }
}

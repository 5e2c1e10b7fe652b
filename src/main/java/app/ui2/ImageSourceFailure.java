/*
 * Value type that pairs an ImageLoadError with a stopFallback flag. equals, hashCode and toString
 * each use both fields.
 */
package app.ui2;

public final class ImageSourceFailure {
    public final boolean stopFallback;
    public final ImageLoadError failure;

    public ImageSourceFailure(ImageLoadError failure, boolean stopFallback) {
        this.failure = failure;
        this.stopFallback = stopFallback;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageSourceFailure)) {
            return false;
        }
        ImageSourceFailure otherFailure = (ImageSourceFailure) other;
        // failure is compared by identity (==), not with equals.
        return this.failure == otherFailure.failure && this.stopFallback == otherFailure.stopFallback;
    }

    @Override
    public int hashCode() {
        int failureHash = this.failure.hashCode();
        // The failure hash is multiplied by 31 and the flag hash is added, so the hash covers the
        // same two fields that equals checks.
        return (failureHash * 31) + Boolean.hashCode(this.stopFallback);
    }

    @Override
    public String toString() {
        return "ImageSourceFailure(failure=" + this.failure + ", stopFallback=" + this.stopFallback + ")";
    }
}

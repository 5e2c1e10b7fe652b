package app.ui;

/**
 * Image state with an optional painter and no result.
 */
public final class LoadingState extends ImageState {
    public final m0.b_2 painter;

    /**
     * The painter may be null; equals and hashCode both tolerate null.
     */
    public LoadingState(m0.b_2 painter) {
        this.painter = painter;
    }

    @Override
    public final m0.b_2 getPainter() {
        return painter;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoadingState)) {
            return false;
        }
        LoadingState loadingState = (LoadingState) o;
        if (!A2.Intrinsics.areEqual(this.painter, loadingState.painter)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        m0.b_2 current = this.painter;
        // A null painter hashes to 0, so it matches another null-painter LoadingState.
        return current == null ? 0 : current.hashCode();
    }

    @Override
    public final String toString() {
        return "Loading(painter=" + this.painter + ")";
    }
}

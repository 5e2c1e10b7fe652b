package app.ui;

/**
 * Image state holding a successful result and its painter.
 */
public final class SuccessState extends ImageState {
    public final m0.b_2 painter;
    public final M1.q_2 result;

    /**
     * Neither argument may be null: hashCode dereferences both, even though equals accepts nulls.
     */
    public SuccessState(m0.b_2 painter, M1.q_2 result) {
        this.painter = painter;
        this.result = result;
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
        if (!(o instanceof SuccessState)) {
            return false;
        }
        SuccessState successState = (SuccessState) o;
        m0.b_2 otherPainter = successState.painter;
        if (!A2.Intrinsics.areEqual(this.painter, otherPainter)) {
            return false;
        }
        if (!A2.Intrinsics.areEqual(this.result, successState.result)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Same combination as ErrorState: painter hash 2 and result hash 5 give 67.
        int hash = this.painter.hashCode() * 31;
        return this.result.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "Success(painter=" + this.painter + ", result=" + this.result + ")";
    }
}

/*
 * Image state for a failed load, pairing an optional painter with the coil ErrorResult; equality,
 * hash and text cover both fields in the manner of a Kotlin data class.
 */
package app.ui;

import androidx.compose.ui.graphics.painter.Painter;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorState extends ImageState {
    public final Painter painter;
    public final coil.request.ErrorResult result;

    public ErrorState(Painter painter, coil.request.ErrorResult result) {
        this.painter = painter;
        this.result = result;
    }

    @Override
    public final Painter getPainter() {
        return painter;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ErrorState)) {
            return false;
        }
        ErrorState errorState = (ErrorState) o;
        Painter otherPainter = errorState.painter;
        if (!Intrinsics.areEqual(this.painter, otherPainter)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.result, errorState.result)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Painter current = this.painter;
        // A null painter counts as 0 while result is dereferenced, so result must be non-null;
        // e.g. painter hash 7 and result hash 5 give 7 * 31 + 5 = 222.
        int hash = (current == null ? 0 : current.hashCode()) * 31;
        return this.result.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "Error(painter=" + this.painter + ", result=" + this.result + ")";
    }
}

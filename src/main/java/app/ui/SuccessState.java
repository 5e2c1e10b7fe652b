/*
 * Image state for a completed load, pairing a painter with the coil SuccessResult; equality, hash
 * and text cover both fields like a Kotlin data class.
 */
package app.ui;

import androidx.compose.ui.graphics.painter.Painter;
import kotlin.jvm.internal.Intrinsics;

public final class SuccessState extends ImageState {
    public final Painter painter;
    public final coil.request.SuccessResult result;

    public SuccessState(Painter painter, coil.request.SuccessResult result) {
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
        if (!(o instanceof SuccessState)) {
            return false;
        }
        SuccessState successState = (SuccessState) o;
        Painter otherPainter = successState.painter;
        if (!Intrinsics.areEqual(this.painter, otherPainter)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.result, successState.result)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced, so both must be non-null; e.g. painter hash 3 and result
        // hash 4 give 3 * 31 + 4 = 97.
        int hash = this.painter.hashCode() * 31;
        return this.result.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "Success(painter=" + this.painter + ", result=" + this.result + ")";
    }
}

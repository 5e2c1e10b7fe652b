/*
 * Image state for a load in progress, optionally carrying a painter; equality, hash and text
 * depend only on that painter.
 */
package app.ui;

import androidx.compose.ui.graphics.painter.Painter;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingState extends ImageState {
    public final Painter painter;

    public LoadingState(Painter painter) {
        this.painter = painter;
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
        if (!(o instanceof LoadingState)) {
            return false;
        }
        LoadingState loadingState = (LoadingState) o;
        if (!Intrinsics.areEqual(this.painter, loadingState.painter)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Painter current = this.painter;
        // A null painter hashes to 0, so two loading states without a painter compare equal and
        // hash alike.
        return current == null ? 0 : current.hashCode();
    }

    @Override
    public final String toString() {
        return "Loading(painter=" + this.painter + ")";
    }
}

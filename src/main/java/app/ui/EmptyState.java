/*
 * Singleton image state with no painter; equality is by type alone, so any EmptyState equals
 * INSTANCE, which the constant hash and text match.
 */
package app.ui;

import androidx.compose.ui.graphics.painter.Painter;

public final class EmptyState extends ImageState {
    public static final EmptyState INSTANCE = new EmptyState();

    @Override
    public final Painter getPainter() {
        return null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EmptyState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed hash, consistent with equality that ignores fields.
        return -1515560141;
    }

    @Override
    public final String toString() {
        return "Empty";
    }
}

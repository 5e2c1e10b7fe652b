/*
 * Keeps the kind string, colour, size and changed mask of one showFileTypeIcon call and replays
 * them when Compose re-runs the scope.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of CallScreenKt.showFileTypeIcon.
 */
public final class FileTypeIconContent implements Function2 {
    public final String kind;
    public final long color;
    public final int size;
    public final int changed;

    public FileTypeIconContent(String kind, long color, int size, int changed) {
        this.kind = kind;
        this.color = color;
        this.size = size;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object forceArg) {
        ((Integer) forceArg).intValue();
        // The arguments are reordered for the callee as size, updated flags, colour, composer,
        // then kind; bit 0 is set on changed first.
        CallScreenKt.showFileTypeIcon(this.size, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.color, (Composer) composerArg, this.kind);
        return Unit.INSTANCE;
    }
}

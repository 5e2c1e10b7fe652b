/*
 * Captures one of two composable calls so Compose can re-run it on restart. The constructor that
 * is used fixes kind, and invoke branches on kind to call showFilePreview or ItemList with the
 * stored values and the composer it is handed.
 */
package app.ui2;

import app.model.WorkspaceEntry;
import app.model.WorkspaceFile;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of the two file views: the preview (entry, file, color) built by the first
 * constructor, the item list (entries, now, onClick) built by the second.
 */
public final class DualModeContent implements Function2 {
    /**
     * 0 from the preview constructor and 1 from the list constructor; invoke treats any value
     * other than 0 as the list.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * Holds the colour for kind 0 and now for kind 1. Both are longs, so one field serves both
     * calls.
     */
    public final long value;
    public final Function1 onClick;
    public final int changed;

    public DualModeContent(WorkspaceEntry entry, WorkspaceFile file, long color, int changed) {
        this.kind = 0;
        this.first = entry;
        this.second = file;
        this.value = color;
        this.onClick = null;
        this.changed = changed;
    }

    public DualModeContent(List entries, long now, Function1 onClick, int changed) {
        this.kind = 1;
        this.first = entries;
        this.second = null;
        this.value = now;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object forceArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) forceArg).intValue();
        // Computed once for either branch: bit 0 is set on the caller's changed mask before
        // updateChangedFlags runs.
        int updated = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        if (this.kind == 0) {
            CallScreenKt.showFilePreview((WorkspaceEntry) this.first, (WorkspaceFile) this.second, this.value, composer, updated);
        } else {
            CallScreenKt.ItemList((List) this.first, this.value, this.onClick, composer, updated);
        }
        return Unit.INSTANCE;
    }
}

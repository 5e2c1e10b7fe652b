/*
 * Holds the arguments of one DualColorCanvas call so Compose can run that composable again when
 * its scope restarts; invoke replays them with the composer it receives.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of CallScreenKt.DualColorCanvas.
 */
public final class DualColorCanvasRestart implements Function2 {
    public final int size;
    public final int changed;
    public final long firstColor;
    public final long secondColor;

    public DualColorCanvasRestart(int size, int changed, long firstColor, long secondColor) {
        this.size = size;
        this.changed = changed;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
    }

    @Override
    public final Object invoke(Object composerArg, Object forceArg) {
        ((Integer) forceArg).intValue();
        // The stored fields go back in the callee's order, colours before size, and bit 0 is set
        // on the changed mask before updateChangedFlags adjusts it.
        CallScreenKt.DualColorCanvas(this.firstColor, this.secondColor, this.size, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}

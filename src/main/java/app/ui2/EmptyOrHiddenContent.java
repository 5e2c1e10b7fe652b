/*
 * Stores the arguments of one showEmptyOrHiddenState call so invoke can replay it when Compose
 * restarts that scope.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of CallScreenKt.showEmptyOrHiddenState.
 */
public final class EmptyOrHiddenContent implements Function2 {
    public final int changed;
    public final boolean hasHiddenFiles;

    public EmptyOrHiddenContent(int changed, boolean hasHiddenFiles) {
        this.changed = changed;
        this.hasHiddenFiles = hasHiddenFiles;
    }

    @Override
    public final Object invoke(Object composerArg, Object forceArg) {
        ((Integer) forceArg).intValue();
        // The callee takes the flags first and the hidden-files switch last, which is not the
        // constructor's order.
        CallScreenKt.showEmptyOrHiddenState(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) composerArg, this.hasHiddenFiles);
        return Unit.INSTANCE;
    }
}

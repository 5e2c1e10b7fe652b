package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class RoutineSectionContent implements Function2 {
    public final int titleRes;
    public final int changed;
    public final int index;

    public RoutineSectionContent(int keyPrefix, int startIndex, int extra) {
        this.titleRes = keyPrefix;
        this.changed = startIndex;
        this.index = extra;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Bit 0 of the stored flags is forced on before updateChangedFlags, and the second invoke argument
        // is ignored. titleRes and index go through unchanged.
        final int i = RecomposeScopeImplKt.updateChangedFlags(1 | this.changed);
        CallScreenKt.dot(this.titleRes, composer, i, this.index);
        return Unit.INSTANCE;
    }
}

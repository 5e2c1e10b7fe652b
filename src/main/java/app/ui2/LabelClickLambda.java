package app.ui2;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of UpdateScreens.actionRow: recomposes it with the same arguments and the
 * original $changed with bit 0 set. kind only tells the call sites apart.
 */
public final class LabelClickLambda implements Function2 {
    public final String label;
    public final Function0 onClick;
    public final int changed;
    public final int kind;

    public LabelClickLambda(String label, Function0 onClick, int changed, int kind) {
        this.label = label;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        UpdateScreens.actionRow(this.label, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}

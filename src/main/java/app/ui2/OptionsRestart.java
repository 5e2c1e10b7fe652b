package app.ui2;

import java.util.List;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of ChatRowKt.SelectableOptions: recomposes it with the same arguments and the
 * original $changed with bit 0 set. kind only tells the call sites apart.
 */
public final class OptionsRestart implements Function2 {
    public final List options;
    public final String selected;
    public final Function1 onSelect;
    public final int changed;
    public final int kind;

    public OptionsRestart(List options, String selected, Function1 onSelect, int changed, int kind) {
        this.options = options;
        this.selected = selected;
        this.onSelect = onSelect;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        ChatRowKt.SelectableOptions(this.options, this.selected, this.onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}

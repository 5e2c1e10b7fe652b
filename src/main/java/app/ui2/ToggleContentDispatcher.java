package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Variant 0 draws a toggle button, and any other variant draws a toggle row, both from the same
 * captured values.
 */
public final class ToggleContentDispatcher implements Function2 {
    public final int variant;
    public final boolean $it;
    public final int $value;
    public final Function0 $action;
    public final int $$changed;

    /**
     * The constructor takes three ints in a row: value, mask and variant. Only their position
     * tells them apart.
     */
    public ToggleContentDispatcher(boolean z, int i, Function0 function0, int i2, int variant) {
        this.variant = variant;
        this.$it = z;
        this.$value = i;
        this.$action = function0;
        this.$$changed = i2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        Composer composer = (Composer) p1;
        switch (variant) {
            case 0:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                    // Both targets take value, mask, composer, action and flag in this order, with
                    // the composer in the middle rather than last.
                    // Left out: nothing constructs variant 0 and no composable ToggleButton of this shape exists.
                    // ChatUtilsKt.ToggleButton(this.$value, changed, composer, this.$action, this.$it);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                    boolean it = this.$it;
                    CallScreenKt.devicesHeader(this.$value, changed, composer, this.$action, it);
                    return Unit.INSTANCE;
                }
        }
    }
}

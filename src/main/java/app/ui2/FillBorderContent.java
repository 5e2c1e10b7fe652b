/*
 * Stores two colour longs, a float amount and a changed word. On invoke, it replays
 * AttachmentComposablesKt.AttachmentDivider with them and the given Composer.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class FillBorderContent implements Function2 {
    public final long primary;
    public final long secondary;
    public final float amount;
    public final int changed;

    public FillBorderContent(long primary, long secondary, float amount, int changed) {
        this.primary = primary;
        this.secondary = secondary;
        this.amount = amount;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Number) p2).intValue();
        // changed | 1 sets bit 0 before updateChangedFlags. The int in p2 is read and ignored.
        AttachmentComposablesKt.AttachmentDivider(this.primary, this.secondary, this.amount, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}

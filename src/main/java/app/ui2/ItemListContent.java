/*
 * Replays ChatComponents.ProgressCard with a stored item list and changed word when invoked with a
 * Composer. variant is stored, but both branches make the same call, so its value does not change
 * the result.
 */
package app.ui2;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ItemListContent implements Function2 {
    public final int variant;
    public final List items;
    public final int changed;

    public ItemListContent(List items, int changed, int variant) {
        this.variant = variant;
        this.items = items;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Number) p2).intValue();
                // items is forwarded as held, so changes made to that list object are seen on the
                // next invoke. The changed word gets bit 0 set first.
                ChatComponents.ProgressCard(this.items, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) p1;
                ((Number) p2).intValue();
                ChatComponents.ProgressCard(this.items, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}

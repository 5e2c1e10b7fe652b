/*
 * Replays one of six small composables that each take a colour long, an int size, a Composer and a
 * changed word. variant selects the target: 0 SizedTintedIcon, 1 SmallTintedIcon, 2 ColoredSpacer,
 * 3 glyph, 4 Indicator, and any other value ColorSwatch. Each branch sets bit 0 of changed before
 * updateChangedFlags, so a changed of 0 enters updateChangedFlags as 1.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class IdActionContent implements Function2 {
    public final int variant;
    public final long tint;
    public final int size;
    public final int changed;

    /**
     * The constructor order is tint, size, changed, variant, which differs from the field order.
     * All four values are fixed after construction.
     */
    public IdActionContent(long tint, int size, int changed, int variant) {
        this.variant = variant;
        this.tint = tint;
        this.size = size;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Number) p2).intValue();
                AvatarUiKt.SizedTintedIcon(this.tint, this.size, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) p1;
                ((Number) p2).intValue();
                AvatarUiKt.SmallTintedIcon(this.tint, this.size, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) p1;
                ((Number) p2).intValue();
                ChatActions.ColoredSpacer(this.tint, this.size, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) p1;
                ((Number) p2).getClass();
                CallScreenKt.glyph(this.tint, this.size, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 4:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) p1;
                ((Number) p2).getClass();
                CallScreenKt.Indicator(this.tint, this.size, composer5, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) p1;
                ((Number) p2).intValue();
                CallScreenKt.ColorSwatch(this.tint, this.size, composer6, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}

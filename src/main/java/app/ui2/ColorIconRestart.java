package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of AvatarUiKt.SizedTintedIcon, AvatarUiKt.SmallTintedIcon: composes the same call again with the captured
 * arguments and the caller's changed flags (bit 0 set).
 */
public final class ColorIconRestart implements Function2 {
    public final long color;
    public final int size;
    public final int changed;
    public final int kind;

    public ColorIconRestart(long color, int size, int changed, int kind) {
        this.color = color;
        this.size = size;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObj, Object force) {
        Composer composer = (Composer) composerObj;
        ((Number) force).intValue();
        switch (this.kind) {
            case 1:
                AvatarUiKt.SmallTintedIcon(this.color, this.size, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                AvatarUiKt.SizedTintedIcon(this.color, this.size, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}

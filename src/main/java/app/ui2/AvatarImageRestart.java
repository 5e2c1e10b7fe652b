package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of AvatarUiKt.AvatarImage: composes the same call again with the captured
 * arguments and the caller's changed flags (bit 0 set).
 */
public final class AvatarImageRestart implements Function2 {
    public final int size;
    public final int changed;
    public final int defaults;
    public final boolean circular;

    public AvatarImageRestart(int size, int changed, int defaults, boolean circular) {
        this.size = size;
        this.changed = changed;
        this.defaults = defaults;
        this.circular = circular;
    }

    @Override
    public final Object invoke(Object composerObj, Object force) {
        Composer composer = (Composer) composerObj;
        ((Number) force).intValue();
        AvatarUiKt.AvatarImage(this.size, this.circular, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}

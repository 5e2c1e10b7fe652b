/*
 * Holds the arguments of one MyAvatar call so the runtime can redraw just that call when its scope
 * is invalidated.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of AvatarUiKt.MyAvatar: recomposes it with the same arguments and the original
 * $changed with bit 0 set.
 */
public final class MyAvatarRestart implements Function2 {
    public final int size;
    public final int changed;
    public final String name;

    public MyAvatarRestart(int size, int changed, String name) {
        this.size = size;
        this.changed = changed;
        this.name = name;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Arguments go back in the target's order, name before size, which differs from the
        // constructor's order. The flags are the captured ones with bit 0 set, not the runtime's
        // argument.
        AvatarUiKt.MyAvatar(this.name, this.size, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}

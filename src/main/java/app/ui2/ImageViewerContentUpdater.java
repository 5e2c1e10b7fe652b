/*
 * Re-runs RegisterScreen with the four arguments captured at construction, acting as a Function2
 * of a Composer and an Integer. Every field is set once and only read in invoke.
 */
package app.ui2;

import app.chat.RegisterUi;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

public final class ImageViewerContentUpdater implements Function2 {
    /**
     * Selects a branch, but both branches make the same call, so every value behaves the same.
     */
    public final int mode;
    public final RegisterUi config;
    public final Function1 onAction;
    public final Function5 modifier;
    public final Function0 onTap;
    public final int changed;

    public ImageViewerContentUpdater(RegisterUi config, Function1 onAction, Function5 modifier, Function0 onTap, int changed,
            int mode) {
        this.mode = mode;
        this.config = config;
        this.onAction = onAction;
        this.modifier = modifier;
        this.onTap = onTap;
        this.changed = changed;
    }

    // Recomposes the screen with the stored arguments and refreshed change flags.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    // The lowest bit is set before updateChangedFlags, so changed 4 becomes 5. obj2 is not used,
                    // but a non-Integer value still throws a ClassCastException.
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    // The stored Function5 named modifier goes in the third argument position and
                    // onTap in the fourth.
                    AgentScreens.RegisterScreen(this.config, this.onAction, this.modifier, this.onTap, composer,
                            updatedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer2 = (Composer) obj;
                    ((Integer) obj2).intValue();
                    // Identical to the mode-0 branch, including the flag adjustment and the
                    // ClassCastException for a non-Integer obj2.
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    AgentScreens.RegisterScreen(this.config, this.onAction, this.modifier, this.onTap, composer2,
                            updatedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}

/*
 * Recomposition entry that calls StarIconBox again with a captured modifier and width. Bit 0 is
 * set on flags before updateChangedFlags, and defaults is passed unchanged as the last argument.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SizedContent implements Function2 {

    public final Modifier modifier;
    public final int width;
    public final int flags;
    public final int defaults;

    public SizedContent(Modifier modifier, int width, int flags, int defaults) {
        this.modifier = modifier;
        this.width = width;
        this.flags = flags;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ChatActions.StarIconBox(this.modifier, this.width, (Composer) obj, updatedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}

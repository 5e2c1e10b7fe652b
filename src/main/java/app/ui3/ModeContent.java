/*
 * Wraps a themed content call in the two-argument function shape that Compose uses for
 * recomposition callbacks. It stores the mode, scale, content lambda and change flags so that
 * ThemeDefaults.ThemedContent can be called again with them.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ModeContent implements Function2 {
    public final ThemeMode mode;
    public final float scale;
    public final ComposableLambdaImpl content;
    public final int changed;

    public ModeContent(ThemeMode mode, float scale, ComposableLambdaImpl content, int changed) {
        this.mode = mode;
        this.scale = scale;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming flags argument is only checked for null; the stored flags, with their
        // lowest bit set, go through updateChangedFlags and are used instead.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComposableLambdaImpl content = this.content;
        ThemeDefaults.ThemedContent(this.mode, this.scale, content, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}

/*
 * Captures the four arguments of one showTitledScreen call, together with its change bits and
 * default mask. Invoking it with a Composer repeats that call on the Composer, so the screen comes
 * back with the same title, callbacks and content.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of CallScreenKt.showTitledScreen: composes the same call again with the captured
 * arguments and the caller's changed flags (bit 0 set).
 */
public final class ComposeDialogLambda implements Function2 {
    public final String title;
    public final Function0 onBack;
    public final Function0 refreshAction;
    public final ComposableLambdaImpl content;
    public final int changed;
    /**
     * Passed through to showTitledScreen exactly as captured. Only changed is altered: it gets bit
     * 0 set and goes through updateChangedFlags.
     */
    public final int defaults;

    public ComposeDialogLambda(String title, Function0 onBack, Function0 refreshAction, ComposableLambdaImpl content, int changed, int defaults) {
        this.title = title;
        this.onBack = onBack;
        this.refreshAction = refreshAction;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object force) {
        Composer composer = (Composer) composerObj;
        ((Number) force).intValue();
        // Arguments go back in their captured order, with the Composer placed after content and
        // before the two ints. A wrong order here would shift the flags into the wrong slots.
        CallScreenKt.showTitledScreen(this.title, this.onBack, this.refreshAction, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}

/*
 * Replays a composable call during recomposition: when Compose invokes it with a composer, it
 * calls SelectableRow again with the label, duration, enabled flag, click handler and content
 * captured when it was built.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Recomposition lambda that calls SelectableRow again with the captured arguments.
 */
public final class ComposableRunner implements Function2 {
    public final String label;
    public final long durationMillis;
    public final boolean enabled;
    public final Function0 onClick;
    public final ComposableLambdaImpl content;
    public final int flags;

    public ComposableRunner(String label, long durationMillis, boolean enabled, Function0 onClick, ComposableLambdaImpl content, int flags) {
        this.label = label;
        this.durationMillis = durationMillis;
        this.enabled = enabled;
        this.onClick = onClick;
        this.content = content;
        this.flags = flags;
    }

    @Override public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // The changed argument is ignored; the captured flags get their lowest bit set and are
        // passed through updateChangedFlags before the call.
        CallScreenKt.SelectableRow(label, durationMillis, enabled, onClick, content, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}

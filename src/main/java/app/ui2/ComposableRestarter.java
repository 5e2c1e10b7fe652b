/*
 * Stores a stage and a modifier as plain objects next to the caller's change bits. Invoking it
 * with a Composer casts them back and composes LoadingIndicator.showLoading again, with the bits
 * ored with 1 and passed through updateChangedFlags.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.model.UpdateStage;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of a composable: recomposes it with the original arguments and change bits. Kind
 * 13 is LoadingIndicator.showLoading(stage, modifier).
 */
public final class ComposableRestarter implements Function2 {
    public final int changed;
    public final int kind;
    public final Object first;
    public final Object second;

    public ComposableRestarter(int changed, int kind, Object first, Object second) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // first must be an UpdateStage and second a Modifier or null; otherwise the casts throw
        // ClassCastException before showLoading runs.
        LoadingIndicator.showLoading((UpdateStage) this.first, (Modifier) this.second, (Composer) obj,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}

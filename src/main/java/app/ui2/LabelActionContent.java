/*
 * Pairs a label string with a Function0 action and replays one of five composables that take both,
 * plus a Composer and a changed word. variant picks the target: 0 sectionTitle, 1 QuoteBar, 2
 * showRegisterSuccess, 3 UpdateScreens.actionRow, and any other value
 * CallScreenKt.showErrorWithRetry. The action is only forwarded here and never run.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class LabelActionContent implements Function2 {
    public final int variant;
    public final String label;
    public final Function0 onAction;
    public final int changed;

    /**
     * variant comes last in the constructor but is the first field set. Values above 3, and
     * negative values, all reach the default branch.
     */
    public LabelActionContent(String label, Function0 onAction, int changed, int variant) {
        this.variant = variant;
        this.label = label;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Number) p2).intValue();
                // Every branch forwards changed | 1 through updateChangedFlags; for a changed of
                // 2, that is 3.
                ChatActions.sectionTitle(this.label, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) p1;
                ((Number) p2).intValue();
                ChatActions.QuoteBar(this.label, this.onAction, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) p1;
                ((Number) p2).intValue();
                ChatActions.showRegisterSuccess(this.label, this.onAction, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) p1;
                ((Number) p2).intValue();
                UpdateScreens.actionRow(this.label, this.onAction, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) p1;
                ((Number) p2).intValue();
                CallScreenKt.showErrorWithRetry(this.label, this.onAction, composer5, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}

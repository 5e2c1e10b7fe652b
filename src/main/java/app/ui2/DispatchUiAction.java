/*
 * Holds one string with a kind and a changed mask. invoke passes that string, the composer and the
 * updated mask to the composable the kind selects.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of the one-text composables: kind 6 is UpdateScreens.label, kind 7
 * CallScreenKt.Caption, any other kind CallScreenKt.Label.
 */
public final class DispatchUiAction implements Function2 {
    public final int changed;
    public final int kind;
    public final String text;

    public DispatchUiAction(int changed, int kind, String text) {
        this.changed = changed;
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object forceArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) forceArg).intValue();
        // Bit 0 is ORed in before updateChangedFlags, so a captured mask of 0 becomes 1.
        int updated = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 6:
                UpdateScreens.label(this.text, composer, updated);
                break;
            case 7:
                CallScreenKt.Caption(this.text, composer, updated);
                break;
            // Kinds 8 and 9 share this branch, so for example kind 9 with text x calls
            // WorkspaceImage(x, composer, updated).
            case 8:
            case 9:
                CallScreenKt.WorkspaceImage(this.text, composer, updated);
                break;
            // Any kind other than 6 through 9, including negative ones, falls here.
            default:
                CallScreenKt.Label(this.text, composer, updated);
                break;
        }
        return Unit.INSTANCE;
    }
}

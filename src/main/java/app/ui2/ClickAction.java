/*
 * Recomposition entry that redraws either a computer dialog or a computer viewer for a captured
 * ComputerUi, label and run callback. kind chooses which composable is called, and bit 0 of the
 * stored flags is set before updateChangedFlags.
 */
package app.ui2;

import app.chat.ComputerUi;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClickAction implements Function2 {

    public final int kind;
    public final String label;
    public final Function0 onRun;
    public final int flags;
    public final ComputerUi target;

    public ClickAction(ComputerUi target, String label, Function0 onRun, int flags, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                // Reading AccountStyles.style makes the JVM initialise AccountStyles if that has
                // not happened yet. The value is discarded and the case falls through to the
                // shared field assignments, so every kind stores all four arguments.
                ComposableLambdaImpl style = AccountStyles.style;
            default:
                this.target = target;
                this.label = label;
                this.onRun = onRun;
                this.flags = flags;
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ((Integer) obj2).intValue();
                // Kind 0 redraws computerDialog; every other kind redraws computerViewer after the
                // same static read as in the constructor.
                ChatActions.computerDialog(this.target, this.label, this.onRun, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return unit;
            default:
                ((Integer) obj2).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ComposableLambdaImpl style = AccountStyles.style;
                ChatActions.computerViewer(this.target, this.label, this.onRun, (Composer) obj, updatedFlags);
                return unit;
        }
    }
}

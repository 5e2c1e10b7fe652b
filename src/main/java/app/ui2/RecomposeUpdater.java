/*
 * Function2 that calls ChatActions.AgentTab again with the captured arguments when given a
 * Composer, as a recompose callback does. The nine constructor values are stored as they are. The
 * Integer second argument is unboxed but not used, and either mode makes the same call with the
 * same arguments and with flags derived from changedBits.
 */
package app.ui2;

import app.chat.ComputerTabUi;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RecomposeUpdater implements Function2 {
    /**
     * Changed-flag bits from the original composition call; invoke combines and remaps them rather
     * than passing them on raw.
     */
    public final int changedBits;
    public final boolean enabled;
    public final Function0 onFirst;
    public final Function0 onFourth;
    public final Function0 onSecond;
    public final Function0 onThird;
    public final ComputerTabUi model;
    public final String title;
    public final int mode;

    public RecomposeUpdater(String str, ComputerTabUi model, boolean z, Function0 function0, Function0 function02, Function0 function03, Function0 function04, int i, int mode) {
        this.mode = mode;
        this.title = str;
        this.model = model;
        this.enabled = z;
        this.onFirst = function0;
        this.onSecond = function02;
        this.onThird = function03;
        this.onFourth = function04;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 1 is always set on changedBits before it goes through updateChangedFlags.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                // For example, changedBits 6 becomes 7 before remapping; the composer comes from
                // this call, not from construction.
                ChatActions.AgentTab(this.title, this.model, this.enabled, this.onFirst, this.onSecond, this.onThird, this.onFourth, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                ChatActions.AgentTab(this.title, this.model, this.enabled, this.onFirst, this.onSecond, this.onThird, this.onFourth, composer2, updatedFlags2);
                return Unit.INSTANCE;
        }
    }
}

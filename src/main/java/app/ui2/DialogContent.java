/*
 * Re-invokes UpdateScreens.updateDialog with the arguments captured at construction. It serves as
 * a callback that takes a Composer and an Integer whose value is not used.
 */
package app.ui2;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogContent implements Function2 {
    public final BoxWithConstraintsScope viewState;
    public final app.chat.UpdateState resources;
    public final Function0 onBack;
    public final Function0 onSave;
    public final Function0 onCancel;
    public final Function0 onFirst;
    public final Function0 onSecond;
    /**
     * The changed flags of the original call, reused each time this runs.
     */
    public final int flags;

    public DialogContent(BoxWithConstraintsScope viewState, app.chat.UpdateState resources, Function0 onBack, Function0 onSave, Function0 onCancel, Function0 onFirst, Function0 onSecond, int flags) {
        this.viewState = viewState;
        this.resources = resources;
        this.onBack = onBack;
        this.onSave = onSave;
        this.onCancel = onCancel;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // Bit 1 is always set before updateChangedFlags, for example flags 4 becomes updateChangedFlags(5).
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1 | this.flags);
        Function0 onFirst = this.onFirst;
        Function0 onSecond = this.onSecond;
        // The two callbacks are copied to locals first, and all seven captured values are
        // forwarded in constructor order.
        UpdateScreens.updateDialog(this.viewState, this.resources, this.onBack, this.onSave, this.onCancel, onFirst, onSecond, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}

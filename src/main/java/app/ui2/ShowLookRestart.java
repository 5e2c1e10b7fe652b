/*
 * Replays one DrawingUtils.showLook call. The constructor stores the look, size, modifier, pet
 * state and two flag ints, and invoke passes them back with the Composer its caller supplies.
 */
package app.ui2;

import app.model.DouLook;
import app.model.PetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of DrawingUtils.showLook: replays the call with the captured arguments, the
 * changed flags with bit 0 forced on and the defaults mask as given.
 */
public final class ShowLookRestart implements Function2 {
    public final DouLook look;
    public final int size;
    public final Modifier modifier;
    public final PetState petState;
    public final int changed;
    public final int defaults;

    public ShowLookRestart(DouLook look, int size, Modifier modifier, PetState petState, int changed, int defaults) {
        this.look = look;
        this.size = size;
        this.modifier = modifier;
        this.petState = petState;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedObject) {
        ((Number) changedObject).intValue();
        // The cast to Number accepts any boxed number and its value is dropped. The defaults mask
        // goes through as captured, so omitted parameters stay defaulted on every replay.
        DrawingUtils.showLook(this.look, this.size, this.modifier, this.petState, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}

/*
 * Restart callback shared by two composables: the list constructor sets variant 0 and the PetLook
 * constructor sets variant 1, and invoke uses that variant to pick AgentScreens.renderNameRow or
 * DrawingUtils.showLook. The Object fields first, second and third hold different types in each
 * variant. Because variant is final and set only by the constructors, each cast in invoke matches
 * what that constructor stored.
 */
package app.ui2;

import app.model.PetLook;
import app.model.PetState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ItemCompose implements Function2 {
    public final int variant;
    public final Object first;
    /**
     * index and defaults go through unchanged in both variants; only changed is adjusted.
     */
    public final int index;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int defaults;

    public ItemCompose(List firstList, List secondList, List thirdList, int index, int changed, int defaults) {
        this.variant = 0;
        this.first = firstList;
        this.second = secondList;
        this.third = thirdList;
        this.index = index;
        this.changed = changed;
        this.defaults = defaults;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The lowest bit of changed is always forced on before updateChangedFlags.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                List list = (List) this.first;
                int index = this.index;
                int defaults = this.defaults;
                // The three lists are passed in stored order, followed by index, the composer and
                // the two flag ints.
                AgentScreens.renderNameRow(list, (List) this.second, (List) this.third, index, composer, flags, defaults);
                return Unit.INSTANCE;
            // Variant 1 takes first as the look, second as the modifier and third as the state,
            // matching the parameter order of showLook.
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PetState state = (PetState) this.third;
                int defaults2 = this.defaults;
                DrawingUtils.showLook((PetLook) this.first, this.index, (Modifier) this.second, state, composer2, flags2, defaults2);
                return Unit.INSTANCE;
        }
    }

    public ItemCompose(PetLook look, int index, Modifier modifier, PetState state, int changed, int defaults) {
        this.variant = 1;
        this.first = look;
        this.index = index;
        this.second = modifier;
        this.third = state;
        this.changed = changed;
        this.defaults = defaults;
    }
}

/*
 * Supplies composable content for a slot that takes a Composer and a changed-flags Integer,
 * choosing one of three branches by mode. Mode 0 and any value other than 1 remember a click
 * callback tied to stateHolder and draw a TextButton with a fixed label lambda. Mode 1 instead
 * reads stateHolder's value as a Function3 and calls it with app.chat.Screen.LIST. The mode is
 * fixed at construction, so one instance renders the same branch on every call.
 */
package app.ui2;

import androidx.compose.material3.ButtonKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ButtonContent implements Function2 {
    /**
     * Selects the branch in invoke: 0, 1, or anything else for the default branch. It is never
     * range-checked, so for example 7 behaves like 2.
     */
    public final int mode;
    /**
     * Held as a raw MutableState. Mode 1 casts its value to Function3, so that mode needs a state
     * holding a three-argument composable.
     */
    public final MutableState stateHolder;

    public ButtonContent(MutableState stateHolder, int mode) {
        this.mode = mode;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) o;
                // The body is skipped only when the two low bits equal 2 and getSkipping() is true. For
                // example, 2 can skip, while 3 always draws.
                if ((((Number) o2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(1880344056);
                    MutableState stateHolder = this.stateHolder;
                    boolean stateChanged = composer.changed(stateHolder);
                    Object remembered = composer.rememberedValue();
                    // The callback is rebuilt when stateHolder is a different object from the last
                    // composition or when nothing is cached yet. That way a new state object never
                    // reaches an older StateActions instance.
                    if (stateChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new StateActions(stateHolder, 18);
                        composer.updateRememberedValue(remembered);
                    }
                    // The remembered value is cast to Function0. Whatever sits in this group's
                    // slot must therefore be the StateActions created above.
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (Function3) ComposableSingletons.lambda3, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) o;
                if ((((Number) o2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    ((Function3) this.stateHolder.getValue()).invoke(app.chat.Screen.LIST, composer2, 6);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer3 = (Composer) o;
                if ((((Number) o2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Follows the same remember pattern as mode 0, with its own group key and a
                    // StateUpdateAction built with index 15. It pairs with
                    // ActionLabelLambdas.lambda5 as the label.
                    composer3.startReplaceGroup(499533616);
                    MutableState stateHolder2 = this.stateHolder;
                    boolean stateChanged2 = composer3.changed(stateHolder2);
                    Object remembered2 = composer3.rememberedValue();
                    if (stateChanged2 || remembered2 == Composer.Companion.getEmpty()) {
                        remembered2 = new StateUpdateAction(stateHolder2, 15);
                        composer3.updateRememberedValue(remembered2);
                    }
                    Function0 onClick2 = (Function0) remembered2;
                    composer3.endReplaceGroup();
                    ButtonKt.TextButton(onClick2, null, false, null, null, null, null, null, null, (Function3) ActionLabelLambdas.lambda5, composer3, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

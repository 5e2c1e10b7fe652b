/*
 * Replays one of two composables with a stored text, two booleans and a callback. Mode 0 calls
 * AvatarUiKt.DoneButton with the callback cast to Function0. Any other mode calls
 * AgentScreens.showAllAgentsRow with it cast to Function1. Both force bit 0 of the flags.
 */
package app.ui2;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TextFieldRenderer implements Function2 {
    public final int mode;
    public final String text;
    public final boolean bold;
    public final boolean italic;
    public final int flags;
    /**
     * Typed as the base Function so either arity fits; the mode given to the constructor must
     * match its arity, or the cast in invoke throws ClassCastException.
     */
    public final Function callback;

    public TextFieldRenderer(String text, boolean bold, boolean italic, Function callback, int flags, int mode) {
        this.mode = mode;
        this.text = text;
        this.bold = bold;
        this.italic = italic;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Function0 function0 = (Function0) this.callback;
                AvatarUiKt.DoneButton(this.text, this.bold, this.italic, function0, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Same flag step as mode 0: bit 0 forced on, so for example 2 becomes 3.
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                AgentScreens.showAllAgentsRow(this.text, this.bold, this.italic, (Function1) this.callback, composer2, iUpdateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}

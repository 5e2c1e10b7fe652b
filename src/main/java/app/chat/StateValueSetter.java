/*
 * A Function1 callback that writes its numeric argument into a MutableState as a boxed Integer.
 */
package app.chat;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Tab selection callback: stores the selected tab's index in the state.
 */
public final class StateValueSetter implements Function1 {
    public final int kind;
    public final MutableState state;

    public StateValueSetter(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any Number is accepted and truncated by intValue, so a float 2.7 is stored as 2.
        this.state.setValue(Integer.valueOf(((Number) obj).intValue()));
        return Unit.INSTANCE;
    }
}

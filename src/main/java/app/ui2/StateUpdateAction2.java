/*
 * No-argument action that feeds a MutableState into a callback. Kind 0 passes the state's current
 * List to callback; any other kind calls callback with false and then sets the state to true.
 */
package app.ui2;

import java.util.List;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateUpdateAction2 implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final MutableState state;

    public StateUpdateAction2(Function1 callback, MutableState state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        Function1 function1 = this.callback;
        switch (this.kind) {
            case 0:
                function1.invoke((List) mutableState.getValue());
                break;
            default:
                // The callback runs with false before the state is set to true.
                function1.invoke(Boolean.FALSE);
                float bubbleMaxWidth = ChatUtilsKt.BubbleMaxWidth;
                mutableState.setValue(Boolean.TRUE);
                break;
        }
        return unit;
    }
}

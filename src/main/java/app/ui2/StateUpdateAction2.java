package app.ui2;

import java.util.List;

/**
 * kind 0 passes the state's current list to callback. Any other kind passes false to callback and
 * only then sets the state to true.
 */
public final class StateUpdateAction2 implements z2.a_2 {
    public final int kind;
    public final z2.c_2 callback;
    public final O.c0_2 state;

    public StateUpdateAction2(z2.c_2 callback, O.c0_2 state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object a() {
        m2.z_2 unit = m2.z_2.a;
        O.c0_2 mutableState = this.state;
        z2.c_2 function1 = this.callback;
        switch (this.kind) {
            case 0:
                function1.i((List) mutableState.getValue());
                break;
            default:
                function1.i(Boolean.FALSE);
                float bubbleMaxWidth = ChatUtilsKt.BubbleMaxWidth;
                mutableState.setValue(Boolean.TRUE);
                break;
        }
        return unit;
    }
}

package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Writes the received Integer into the int state. Every value of state leads to the same h call.
 */
public final class IntStateSetter implements Function1 {
    public final int state;
    public final O.h0_2 value;

    public IntStateSetter(O.h0_2 intState, int i) {
        this.state = i;
        this.value = intState;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        O.h0_2 intState = this.value;
        int state = this.state;
        // A null or non-Integer argument throws here, before the state is touched.
        int iIntValue = ((Integer) obj).intValue();
        switch (state) {
            case 0:
                intState.h(iIntValue);
                break;
            case 1:
                intState.h(iIntValue);
                break;
            case 2:
                {
                    // Reading this static field forces AvatarComponentsKt to be initialized. The
                    // value itself is not used.
                    O.A_2 localState = AvatarComponentsKt.localState;
                    intState.h(iIntValue);
                    break;
                }
            default:
                {
                    O.A_2 localState = AvatarComponentsKt.localState;
                    intState.h(iIntValue);
                    break;
                }
        }
        return unit;
    }
}

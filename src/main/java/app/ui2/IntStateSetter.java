/*
 * Function1 that writes the Integer it receives into the held MutableIntState. The int field named
 * state picks a switch case, but every case performs the same setIntValue. Cases 2 and above first
 * read ChatRowKt.DefaultStyle.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.MutableIntState;

public final class IntStateSetter implements Function1 {
    /**
     * Case selector: 0 and 1 write directly, while 2 and any other value, negatives included, take
     * the branch that reads ChatRowKt.DefaultStyle first.
     */
    public final int state;
    public final MutableIntState value;

    /**
     * The constructor takes the state object first and the selector second, the reverse of the
     * field order.
     */
    public IntStateSetter(MutableIntState intState, int i) {
        this.state = i;
        this.value = intState;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MutableIntState intState = this.value;
        int state = this.state;
        // A non-Integer argument throws ClassCastException, and null throws NullPointerException
        // on unboxing, before any case runs.
        int iIntValue = ((Integer) obj).intValue();
        switch (state) {
            case 0:
                intState.setIntValue(iIntValue);
                break;
            case 1:
                intState.setIntValue(iIntValue);
                break;
            case 2:
                {
                    // Reading this static field forces ChatRowKt to be initialized. The
                    // value itself is not used.
                    DynamicProvidableCompositionLocal localState = ChatRowKt.DefaultStyle;
                    intState.setIntValue(iIntValue);
                    break;
                }
            default:
                {
                    DynamicProvidableCompositionLocal localState = ChatRowKt.DefaultStyle;
                    intState.setIntValue(iIntValue);
                    break;
                }
        }
        return unit;
    }
}

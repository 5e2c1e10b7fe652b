/*
 * Wraps a one-argument callback as a no-argument action whose kind picks the value passed to it:
 * false for 0, true for 1 and 3, null for 2 and the empty string otherwise.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateSetterAction implements Function0 {
    public final int kind;
    public final Function1 stateHolder;

    public StateSetterAction(int kind, Function1 mutableState) {
        this.kind = kind;
        this.stateHolder = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Boolean bool = Boolean.FALSE;
                this.stateHolder.invoke(bool);
                return Unit.INSTANCE;
            case 1:
                Boolean bool2 = Boolean.TRUE;
                this.stateHolder.invoke(bool2);
                return Unit.INSTANCE;
            case 2:
                // The callback receives null here, so it must accept a nullable value.
                this.stateHolder.invoke(null);
                return Unit.INSTANCE;
            case 3:
                Boolean bool3 = Boolean.TRUE;
                this.stateHolder.invoke(bool3);
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 to 3, negatives included, passes the empty string.
                this.stateHolder.invoke("");
                return Unit.INSTANCE;
        }
    }
}
